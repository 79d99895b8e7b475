/*
 * Creates DnsBanner objects, resolving a DnsBannerDetailsHelper and the application Context from
 * their providers on each create call rather than once at construction. The providers are checked
 * for null when the factory is built, and each resolved value is checked again before the banner
 * is constructed.
 */
package to.go.bratanix.banner;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.synetra.annotations.context.ApplicationContext;

public final class DnsBannerFactory {
  private final Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

  private final Provider<Context> contextProvider;

  @Inject
  public DnsBannerFactory(Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      @ApplicationContext Provider<Context> contextProvider) {
    this.dnsBannerDetailsHelperProvider = checkNotNull(dnsBannerDetailsHelperProvider, 1);
    this.contextProvider = checkNotNull(contextProvider, 2);
  }

  public DnsBanner create() {
    // Helper is resolved first as argument 1, then context as argument 2; a null from either
    // throws NullPointerException with that index, so a null context reports index 2.
    return new DnsBanner(checkNotNull(dnsBannerDetailsHelperProvider.get(), 1), checkNotNull(contextProvider.get(), 2));
  }

  /**
   * Passes reference through unchanged; the index in the message tells which constructor argument
   * was null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
