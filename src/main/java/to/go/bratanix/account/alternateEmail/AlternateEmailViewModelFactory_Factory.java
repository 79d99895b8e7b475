/*
 * Supplies AlternateEmailViewModelFactory objects to Dagger from five providers. get delegates to
 * the static provideInstance, which calls the factory's @Inject constructor. The static create and
 * newAlternateEmailViewModelFactory build this Factory or the target directly without an existing
 * instance. Only the providers themselves are handed on, never their values, so no dependency is
 * resolved until the resulting factory's create method runs.
 */
package to.go.bratanix.account.alternateEmail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class AlternateEmailViewModelFactory_Factory
    implements Factory<AlternateEmailViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public AlternateEmailViewModelFactory_Factory(
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<String> selfEmailProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // No null checks here; the AlternateEmailViewModelFactory constructor rejects a null provider
    // with its numbered-index message.
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  /**
   * Builds a new AlternateEmailViewModelFactory on every call with no caching, so any reuse has to
   * come from whatever wraps this Factory.
   */
  @Override
  public AlternateEmailViewModelFactory get() {
    return provideInstance(
        contextProvider,
        accountServiceProvider,
        medusaEventManagerProvider,
        selfEmailProvider,
        sessionsManagerProvider);
  }

  /**
   * The context and email qualifiers do not appear here. Which Context and which String arrive
   * depends entirely on the providers the caller passed in.
   */
  public static AlternateEmailViewModelFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<String> selfEmailProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AlternateEmailViewModelFactory(
        contextProvider,
        accountServiceProvider,
        medusaEventManagerProvider,
        selfEmailProvider,
        sessionsManagerProvider);
  }

  /**
   * Only stores the five providers; nothing is resolved or checked until get is called.
   */
  public static AlternateEmailViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<String> selfEmailProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AlternateEmailViewModelFactory_Factory(
        contextProvider,
        accountServiceProvider,
        medusaEventManagerProvider,
        selfEmailProvider,
        sessionsManagerProvider);
  }

  /**
   * Same result as provideInstance. It lets code that holds the providers build the target without
   * creating this Factory.
   */
  public static AlternateEmailViewModelFactory newAlternateEmailViewModelFactory(
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<String> selfEmailProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AlternateEmailViewModelFactory(
        contextProvider,
        accountServiceProvider,
        medusaEventManagerProvider,
        selfEmailProvider,
        sessionsManagerProvider);
  }
}
