/*
 * Creates TitanBanner objects from the application Context and a GetTitanBannerDetailsHelper, both
 * resolved from providers anew on each create call. Null providers are rejected when the factory
 * is built, and null values returned by them are rejected when a banner is made, with the failing
 * position named in the exception message.
 */
package to.go.bratanix.banner;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.GetTitanBannerDetailsHelper;
import to.go.synetra.annotations.context.ApplicationContext;

public final class TitanBannerFactory {
  private final Provider<Context> contextProvider;

  private final Provider<GetTitanBannerDetailsHelper> titanBannerDetailsHelperProvider;

  @Inject
  public TitanBannerFactory(@ApplicationContext Provider<Context> contextProvider,
      Provider<GetTitanBannerDetailsHelper> titanBannerDetailsHelperProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.titanBannerDetailsHelperProvider = checkNotNull(titanBannerDetailsHelperProvider, 2);
  }

  public TitanBanner create() {
    // Context is argument 1 and the helper argument 2, the reverse of the DnsBannerFactory order;
    // a null helper reports index 2, after the context has already been resolved.
    return new TitanBanner(checkNotNull(contextProvider.get(), 1), checkNotNull(titanBannerDetailsHelperProvider.get(), 2));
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
