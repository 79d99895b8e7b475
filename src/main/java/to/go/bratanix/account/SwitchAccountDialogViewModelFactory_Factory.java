/*
 * Supplies SwitchAccountDialogViewModelFactory objects from the sessions manager and event manager
 * providers it stores. Each get goes through provideInstance and returns a new factory around the
 * same providers. create builds this supplier, and newSwitchAccountDialogViewModelFactory builds
 * the target directly from providers, just as provideInstance does.
 */
package to.go.bratanix.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class SwitchAccountDialogViewModelFactory_Factory implements Factory<SwitchAccountDialogViewModelFactory> {
  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public SwitchAccountDialogViewModelFactory_Factory(
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // Stored unchecked; a null provider is first rejected by the factory's constructor during get,
    // with index 1 for the sessions manager and 2 for the event manager.
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public SwitchAccountDialogViewModelFactory get() {
    // No caching: each call yields a separate factory, and every factory reads the same two
    // providers.
    return provideInstance(sessionsManagerProvider, medusaEventManagerProvider);
  }

  public static SwitchAccountDialogViewModelFactory provideInstance(
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new SwitchAccountDialogViewModelFactory(sessionsManagerProvider, medusaEventManagerProvider);
  }

  public static SwitchAccountDialogViewModelFactory_Factory create(
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new SwitchAccountDialogViewModelFactory_Factory(sessionsManagerProvider, medusaEventManagerProvider);
  }

  public static SwitchAccountDialogViewModelFactory newSwitchAccountDialogViewModelFactory(
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new SwitchAccountDialogViewModelFactory(sessionsManagerProvider, medusaEventManagerProvider);
  }
}
