/*
 * Supplies DnsBannerConfigApi instances for Dagger by pairing an IDnsBannerConfigApi with a
 * FixedTimeDelayedRetrialFactory from two stored providers. get delegates to provideInstance,
 * which resolves both providers on each call and passes them to the constructor, api first and
 * retrial factory second. create and the constructor only store the providers.
 */
package to.go.prinezo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory;

public final class DnsBannerConfigApi_Factory implements Factory<DnsBannerConfigApi> {
  private final Provider<IDnsBannerConfigApi> apiProvider;

  private final Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider;

  public DnsBannerConfigApi_Factory(
      Provider<IDnsBannerConfigApi> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    this.apiProvider = apiProvider;
    this.retrialFactoryProvider = retrialFactoryProvider;
  }

  @Override
  public DnsBannerConfigApi get() {
    return provideInstance(apiProvider, retrialFactoryProvider);
  }

  public static DnsBannerConfigApi provideInstance(
      Provider<IDnsBannerConfigApi> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    // Neither provider is resolved until this point, so anything that throws while building the
    // dependencies throws from get, not from create.
    return new DnsBannerConfigApi(apiProvider.get(), retrialFactoryProvider.get());
  }

  public static DnsBannerConfigApi_Factory create(
      Provider<IDnsBannerConfigApi> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    return new DnsBannerConfigApi_Factory(apiProvider, retrialFactoryProvider);
  }

  public static DnsBannerConfigApi newDnsBannerConfigApi(
      IDnsBannerConfigApi api, FixedTimeDelayedRetrialFactory retrialFactory) {
    return new DnsBannerConfigApi(api, retrialFactory);
  }
}
