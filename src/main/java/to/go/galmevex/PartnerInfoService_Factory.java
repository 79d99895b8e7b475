/*
 * Assembles PartnerInfoService objects from four dependencies: a PartnerInfoAPI, a String partner
 * id, a WorkQueue and a PartnerInfoStore, each held as a Provider. The factory keeps only the
 * providers, so nothing is resolved until get runs, and every get resolves all four again.
 * newPartnerInfoService lets a caller pass values that are already built.
 */
package to.go.galmevex;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;

public final class PartnerInfoService_Factory implements Factory<PartnerInfoService> {
  private final Provider<PartnerInfoAPI> partnerInfoApiProvider;

  private final Provider<String> partnerIdProvider;

  private final Provider<WorkQueue> workQueueProvider;

  private final Provider<PartnerInfoStore> storeProvider;

  public PartnerInfoService_Factory(Provider<PartnerInfoAPI> partnerInfoApiProvider,
      Provider<String> partnerIdProvider, Provider<WorkQueue> workQueueProvider,
      Provider<PartnerInfoStore> storeProvider) {
    this.partnerInfoApiProvider = partnerInfoApiProvider;
    this.partnerIdProvider = partnerIdProvider;
    this.workQueueProvider = workQueueProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PartnerInfoService get() {
    return provideInstance(partnerInfoApiProvider, partnerIdProvider, workQueueProvider, storeProvider);
  }

  public static PartnerInfoService provideInstance(
      Provider<PartnerInfoAPI> partnerInfoApiProvider,
      Provider<String> partnerIdProvider, Provider<WorkQueue> workQueueProvider,
      Provider<PartnerInfoStore> storeProvider) {
    // Providers are called in argument order: api, partner id, work queue, then store. This order
    // matters only if one of them has side effects when it is asked.
    return new PartnerInfoService(partnerInfoApiProvider.get(), partnerIdProvider.get(), workQueueProvider.get(), storeProvider.get());
  }

  public static PartnerInfoService_Factory create(
      Provider<PartnerInfoAPI> partnerInfoApiProvider,
      Provider<String> partnerIdProvider, Provider<WorkQueue> workQueueProvider,
      Provider<PartnerInfoStore> storeProvider) {
    // create only stores the providers; no dependency is fetched at this point.
    return new PartnerInfoService_Factory(partnerInfoApiProvider, partnerIdProvider, workQueueProvider, storeProvider);
  }

  public static PartnerInfoService newPartnerInfoService(
      PartnerInfoAPI partnerInfoApi, String partnerId, WorkQueue workQueue,
      PartnerInfoStore store) {
    return new PartnerInfoService(partnerInfoApi, partnerId, workQueue, store);
  }
}
