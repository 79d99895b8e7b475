/*
 * Supplies DnsBannerConfigService instances from five dependencies: an endpoint string, a
 * DnsBannerConfigApi, a PartnerInfoService, a DnsBannerConfigStore and a BackgroundMonitor. The
 * constructor only stores the five providers. They are resolved when get calls provideInstance,
 * once each per call, in the order the service constructor receives them.
 * newDnsBannerConfigService accepts the five values directly for callers without providers.
 */
package to.go.prinezo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.galmevex.PartnerInfoService;

public final class DnsBannerConfigService_Factory implements Factory<DnsBannerConfigService> {
  /**
   * Unqualified String provider. Its value goes to the service unchanged as the endpoint argument.
   */
  private final Provider<String> endpointProvider;

  private final Provider<DnsBannerConfigApi> apiProvider;

  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  private final Provider<DnsBannerConfigStore> storeProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public DnsBannerConfigService_Factory(
      Provider<String> endpointProvider,
      Provider<DnsBannerConfigApi> apiProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigStore> storeProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.endpointProvider = endpointProvider;
    this.apiProvider = apiProvider;
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
    this.storeProvider = storeProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override
  public DnsBannerConfigService get() {
    return provideInstance(
        endpointProvider,
        apiProvider,
        partnerInfoServiceProvider,
        storeProvider,
        backgroundMonitorProvider);
  }

  public static DnsBannerConfigService provideInstance(
      Provider<String> endpointProvider,
      Provider<DnsBannerConfigApi> apiProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigStore> storeProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    // Each provider is resolved exactly once per call, from left to right, so one get call builds
    // one service from one value of each dependency.
    return new DnsBannerConfigService(
        endpointProvider.get(),
        apiProvider.get(),
        partnerInfoServiceProvider.get(),
        storeProvider.get(),
        backgroundMonitorProvider.get());
  }

  public static DnsBannerConfigService_Factory create(
      Provider<String> endpointProvider,
      Provider<DnsBannerConfigApi> apiProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigStore> storeProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new DnsBannerConfigService_Factory(
        endpointProvider,
        apiProvider,
        partnerInfoServiceProvider,
        storeProvider,
        backgroundMonitorProvider);
  }

  /**
   * Lets callers that already hold the five objects build the service without any Provider
   * wrapping.
   */
  public static DnsBannerConfigService newDnsBannerConfigService(
      String endpoint,
      DnsBannerConfigApi api,
      PartnerInfoService partnerInfoService,
      DnsBannerConfigStore store,
      BackgroundMonitor backgroundMonitor) {
    return new DnsBannerConfigService(
        endpoint, api, partnerInfoService, store, backgroundMonitor);
  }
}
