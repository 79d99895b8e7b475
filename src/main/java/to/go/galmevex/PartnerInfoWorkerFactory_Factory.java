/*
 * Supplies PartnerInfoWorkerFactory to Dagger by handing it the PartnerInfoService provider itself
 * rather than a service instance. Because the provider is passed through unresolved, no
 * PartnerInfoService is built when the worker factory is created. One is requested only when that
 * factory creates a worker.
 */
package to.go.galmevex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerInfoWorkerFactory_Factory implements Factory<PartnerInfoWorkerFactory> {
  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  public PartnerInfoWorkerFactory_Factory(
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
  }

  @Override
  public PartnerInfoWorkerFactory get() {
    return provideInstance(partnerInfoServiceProvider);
  }

  public static PartnerInfoWorkerFactory provideInstance(
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    // A null provider fails here at once, in the null check inside the PartnerInfoWorkerFactory
    // constructor.
    return new PartnerInfoWorkerFactory(partnerInfoServiceProvider);
  }

  public static PartnerInfoWorkerFactory_Factory create(
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    return new PartnerInfoWorkerFactory_Factory(partnerInfoServiceProvider);
  }

  public static PartnerInfoWorkerFactory newPartnerInfoWorkerFactory(
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    return new PartnerInfoWorkerFactory(partnerInfoServiceProvider);
  }
}
