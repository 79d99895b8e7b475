/*
 * Supplies FixedTimeDelayedRetrialFactory instances. provideInstance and
 * newFixedTimeDelayedRetrialFactory pass the two providers themselves, not provider.get() results,
 * so no monitor is resolved when the factory is built. The monitors are fetched later, once per
 * create call on the resulting FixedTimeDelayedRetrialFactory.
 */
package to.go.torvonex.scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;

public final class FixedTimeDelayedRetrialFactory_Factory implements Factory<FixedTimeDelayedRetrialFactory> {
  private final Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public FixedTimeDelayedRetrialFactory_Factory(Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider, Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.networkConnectionMonitorProvider = networkConnectionMonitorProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override 
  public FixedTimeDelayedRetrialFactory get() {
    return provideInstance(networkConnectionMonitorProvider, backgroundMonitorProvider);
  }

  public static FixedTimeDelayedRetrialFactory provideInstance(Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider, Provider<BackgroundMonitor> backgroundMonitorProvider) {
    // Because the providers are handed over as they are, a null provider is caught by the
    // FixedTimeDelayedRetrialFactory constructor check, which throws NullPointerException with
    // index 1 or 2.
    return new FixedTimeDelayedRetrialFactory(networkConnectionMonitorProvider, backgroundMonitorProvider);
  }

  public static FixedTimeDelayedRetrialFactory_Factory create(Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider, Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new FixedTimeDelayedRetrialFactory_Factory(networkConnectionMonitorProvider, backgroundMonitorProvider);
  }

  public static FixedTimeDelayedRetrialFactory newFixedTimeDelayedRetrialFactory(Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider, Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new FixedTimeDelayedRetrialFactory(networkConnectionMonitorProvider, backgroundMonitorProvider);
  }
}
