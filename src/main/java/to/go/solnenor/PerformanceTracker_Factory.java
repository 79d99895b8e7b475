/*
 * Creates a PerformanceTracker around a MedusaEventManager taken from the stored provider. get()
 * forwards to provideInstance, which resolves the manager at that moment, so a new tracker is
 * built on each call. Whether trackers share one manager depends on what its provider returns.
 */
package to.go.solnenor;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;

public final class PerformanceTracker_Factory implements Factory<PerformanceTracker> {
  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public PerformanceTracker_Factory(Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public PerformanceTracker get() {
    return provideInstance(medusaEventManagerProvider);
  }

  public static PerformanceTracker provideInstance(
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new PerformanceTracker(medusaEventManagerProvider.get());
  }

  public static to.go.solnenor.PerformanceTracker_Factory create(
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new to.go.solnenor.PerformanceTracker_Factory(medusaEventManagerProvider);
  }

  /**
   * Builds a tracker from a manager already in hand, without going through a provider.
   */
  public static PerformanceTracker newPerformanceTracker(MedusaEventManager medusaEventManager) {
    return new PerformanceTracker(medusaEventManager);
  }
}
