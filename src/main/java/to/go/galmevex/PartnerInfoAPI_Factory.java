/*
 * Supplies PartnerInfoAPI objects to Dagger from an IPartnerInfoApi provider and a
 * FixedTimeDelayedRetrialFactory provider. get runs construction through provideInstance. create
 * is the static entry point that stores both providers, and newPartnerInfoAPI serves callers that
 * already hold the two dependencies.
 */
package to.go.galmevex;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory;

public final class PartnerInfoAPI_Factory implements Factory<PartnerInfoAPI> {
  private final Provider<IPartnerInfoApi> apiProvider;

  private final Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider;

  public PartnerInfoAPI_Factory(Provider<IPartnerInfoApi> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    this.apiProvider = apiProvider;
    this.retrialFactoryProvider = retrialFactoryProvider;
  }

  @Override
  public PartnerInfoAPI get() {
    return provideInstance(apiProvider, retrialFactoryProvider);
  }

  public static PartnerInfoAPI provideInstance(
      Provider<IPartnerInfoApi> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    // Java evaluates arguments left to right, so the api provider is asked before the retrial
    // factory provider, once each per call.
    return new PartnerInfoAPI(apiProvider.get(), retrialFactoryProvider.get());
  }

  public static PartnerInfoAPI_Factory create(
      Provider<IPartnerInfoApi> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    return new PartnerInfoAPI_Factory(apiProvider, retrialFactoryProvider);
  }

  public static PartnerInfoAPI newPartnerInfoAPI(IPartnerInfoApi api,
      FixedTimeDelayedRetrialFactory retrialFactory) {
    return new PartnerInfoAPI(api, retrialFactory);
  }
}
