/*
 * Creates SwitchAccountDialogViewModel instances from a sessions manager provider and an event
 * manager provider. The providers are null-checked once when the factory is built. create then
 * reads and checks both values anew on each call, throwing with index 1 or 2 before any view model
 * is made.
 */
package to.go.bratanix.account;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class SwitchAccountDialogViewModelFactory {
  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  @Inject
  public SwitchAccountDialogViewModelFactory(Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 1);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 2);
  }

  public SwitchAccountDialogViewModel create() {
    return new SwitchAccountDialogViewModel(checkNotNull(sessionsManagerProvider.get(), 1), checkNotNull(medusaEventManagerProvider.get(), 2));
  }

  /**
   * Returns the reference so the checks fit inline; the index only labels the exception message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
