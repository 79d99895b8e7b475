/*
 * Builds AlternateEmailViewModel instances by combining five injected dependencies with an email
 * supplied on each call. The constructor only stores providers; create resolves every provider at
 * call time, so each view model gets whatever the bindings return at that moment. The application
 * context and the user's own email come from qualified bindings. Every value passed on is
 * null-checked with a numbered index, so a failure names the missing argument.
 */
package to.go.bratanix.account.alternateEmail;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.bratanix.session.SessionsManager;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.velrotia.MedusaEventManager;

public final class AlternateEmailViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  @Inject
  public AlternateEmailViewModelFactory(
      @ApplicationContext Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      @Email Provider<String> selfEmailProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // Indexes 1 to 5 follow constructor order, and a null provider fails here at injection time
    // rather than later in create.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.accountServiceProvider = checkNotNull(accountServiceProvider, 2);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 3);
    this.selfEmailProvider = checkNotNull(selfEmailProvider, 4);
    this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 5);
  }

  public AlternateEmailViewModel create(String email) {
    // Indexes 1 to 5 check the resolved provider values and 6 checks the caller's email. For
    // example, create(null) throws a NullPointerException whose message ends "Argument index: 6".
    return new AlternateEmailViewModel(checkNotNull(contextProvider.get(), 1), checkNotNull(accountServiceProvider.get(), 2), checkNotNull(medusaEventManagerProvider.get(), 3), checkNotNull(selfEmailProvider.get(), 4), checkNotNull(sessionsManagerProvider.get(), 5), checkNotNull(email, 6));
  }

  /**
   * Returns its argument unchanged so it can wrap an expression inline. A null input throws
   * instead of returning.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {

    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }

    return reference;
  }
}
