/*
 * Supplies PeriodicSenderFactory instances. Unlike the other factories here, it never calls get()
 * on its BackgroundMonitor provider and instead hands the provider itself to the constructor. When
 * or whether a monitor is resolved is therefore left to PeriodicSenderFactory.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;

public final class PeriodicSenderFactory_Factory implements Factory<PeriodicSenderFactory> {
  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public PeriodicSenderFactory_Factory(
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override
  public PeriodicSenderFactory get() {
    return provideInstance(backgroundMonitorProvider);
  }

  public static PeriodicSenderFactory provideInstance(
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new PeriodicSenderFactory(backgroundMonitorProvider);
  }

  public static to.go.velrotia.PeriodicSenderFactory_Factory create(
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new to.go.velrotia.PeriodicSenderFactory_Factory(backgroundMonitorProvider);
  }

  /**
   * Also expects a Provider rather than a BackgroundMonitor, matching the constructor's parameter
   * type, so this static path still defers resolution.
   */
  public static PeriodicSenderFactory newPeriodicSenderFactory(
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new PeriodicSenderFactory(backgroundMonitorProvider);
  }
}
