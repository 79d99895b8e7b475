/*
 * Builds PartnerInfoStore objects from an Android Context and a partner id String, each obtained
 * from a Provider that the factory holds. get delegates to provideInstance, which fetches both
 * values at call time, and newPartnerInfoStore accepts them directly.
 */
package to.go.galmevex;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerInfoStore_Factory implements Factory<PartnerInfoStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> partnerIdProvider;

  public PartnerInfoStore_Factory(Provider<Context> contextProvider,
      Provider<String> partnerIdProvider) {
    this.contextProvider = contextProvider;
    this.partnerIdProvider = partnerIdProvider;
  }

  @Override
  public PartnerInfoStore get() {
    return provideInstance(contextProvider, partnerIdProvider);
  }

  public static PartnerInfoStore provideInstance(Provider<Context> contextProvider,
      Provider<String> partnerIdProvider) {
    // The Context is fetched before the partner id, and each call constructs a new store from
    // fresh provider results.
    return new PartnerInfoStore(contextProvider.get(), partnerIdProvider.get());
  }

  public static PartnerInfoStore_Factory create(Provider<Context> contextProvider,
      Provider<String> partnerIdProvider) {
    return new PartnerInfoStore_Factory(contextProvider, partnerIdProvider);
  }

  public static PartnerInfoStore newPartnerInfoStore(Context context,
      String partnerId) {
    return new PartnerInfoStore(context, partnerId);
  }
}
