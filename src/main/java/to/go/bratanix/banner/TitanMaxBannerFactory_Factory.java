/*
 * Supplies TitanMaxBannerFactory instances to Dagger, forwarding the Context and
 * TitanMaxBannerDetailsHelper providers without resolving them. The banner type is not a
 * dependency here: it is passed per call to TitanMaxBannerFactory.create, so this class needs only
 * two providers. Each get returns a new TitanMaxBannerFactory over the same providers, and create
 * and newTitanMaxBannerFactory expose the same construction for callers holding providers.
 */
package to.go.bratanix.banner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.TitanMaxBannerDetailsHelper;

public final class TitanMaxBannerFactory_Factory implements Factory<TitanMaxBannerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider;

  public TitanMaxBannerFactory_Factory(Provider<Context> contextProvider,
      Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider) {
    this.contextProvider = contextProvider;
    this.bannerDetailsHelperProvider = bannerDetailsHelperProvider;
  }

  @Override
  public TitanMaxBannerFactory get() {
    return provideInstance(contextProvider, bannerDetailsHelperProvider);
  }

  public static TitanMaxBannerFactory provideInstance(Provider<Context> contextProvider,
      Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider) {
    // A null provider makes the TitanMaxBannerFactory constructor throw NullPointerException,
    // index 1 for the context or 2 for the helper.
    return new TitanMaxBannerFactory(contextProvider, bannerDetailsHelperProvider);
  }

  public static TitanMaxBannerFactory_Factory create(Provider<Context> contextProvider,
      Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider) {
    return new TitanMaxBannerFactory_Factory(contextProvider, bannerDetailsHelperProvider);
  }

  public static TitanMaxBannerFactory newTitanMaxBannerFactory(Provider<Context> contextProvider,
      Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider) {
    return new TitanMaxBannerFactory(contextProvider, bannerDetailsHelperProvider);
  }
}
