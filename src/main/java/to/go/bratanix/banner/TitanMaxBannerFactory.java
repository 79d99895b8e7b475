/*
 * Creates TitanMaxBanner objects for a caller-chosen TitanMaxBannerType, combining it with the
 * application Context and a TitanMaxBannerDetailsHelper resolved from providers on each create
 * call. Providers are null-checked at construction; the resolved values and the banner type are
 * null-checked at creation.
 */
package to.go.bratanix.banner;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.TitanMaxBannerDetailsHelper;
import to.go.synetra.annotations.context.ApplicationContext;

public final class TitanMaxBannerFactory {
  private final Provider<Context> contextProvider;

  private final Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider;

  @Inject
  public TitanMaxBannerFactory(@ApplicationContext Provider<Context> contextProvider,
      Provider<TitanMaxBannerDetailsHelper> bannerDetailsHelperProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.bannerDetailsHelperProvider = checkNotNull(bannerDetailsHelperProvider, 2);
  }

  public TitanMaxBanner create(TitanMaxBannerType bannerType) {
    // Indexes follow constructor order: context 1, helper 2, bannerType 3. A null bannerType
    // throws NullPointerException reporting index 3, only after both providers have already been
    // called.
    return new TitanMaxBanner(checkNotNull(contextProvider.get(), 1), checkNotNull(bannerDetailsHelperProvider.get(), 2), checkNotNull(bannerType, 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
