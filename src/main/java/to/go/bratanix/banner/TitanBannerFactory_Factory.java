/*
 * Supplies TitanBannerFactory instances to Dagger by handing the Context and
 * GetTitanBannerDetailsHelper providers straight to the TitanBannerFactory constructor. No
 * provider is called here; lookups happen later, once per TitanBannerFactory.create. Each get
 * returns a distinct TitanBannerFactory over the same two providers, and create plus
 * newTitanBannerFactory expose the same construction for callers that manage providers themselves.
 */
package to.go.bratanix.banner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.GetTitanBannerDetailsHelper;

public final class TitanBannerFactory_Factory implements Factory<TitanBannerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<GetTitanBannerDetailsHelper> titanBannerDetailsHelperProvider;

  public TitanBannerFactory_Factory(Provider<Context> contextProvider,
      Provider<GetTitanBannerDetailsHelper> titanBannerDetailsHelperProvider) {
    this.contextProvider = contextProvider;
    this.titanBannerDetailsHelperProvider = titanBannerDetailsHelperProvider;
  }

  @Override
  public TitanBannerFactory get() {
    return provideInstance(contextProvider, titanBannerDetailsHelperProvider);
  }

  public static TitanBannerFactory provideInstance(Provider<Context> contextProvider,
      Provider<GetTitanBannerDetailsHelper> titanBannerDetailsHelperProvider) {
    // A null provider makes the TitanBannerFactory constructor throw NullPointerException, index 1
    // for the context or 2 for the helper.
    return new TitanBannerFactory(contextProvider, titanBannerDetailsHelperProvider);
  }

  public static TitanBannerFactory_Factory create(Provider<Context> contextProvider,
      Provider<GetTitanBannerDetailsHelper> titanBannerDetailsHelperProvider) {
    return new TitanBannerFactory_Factory(contextProvider, titanBannerDetailsHelperProvider);
  }

  public static TitanBannerFactory newTitanBannerFactory(Provider<Context> contextProvider,
      Provider<GetTitanBannerDetailsHelper> titanBannerDetailsHelperProvider) {
    return new TitanBannerFactory(contextProvider, titanBannerDetailsHelperProvider);
  }
}
