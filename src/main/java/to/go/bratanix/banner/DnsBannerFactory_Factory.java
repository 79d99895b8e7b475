/*
 * Supplies DnsBannerFactory instances to Dagger, passing the DnsBannerDetailsHelper and Context
 * providers through unresolved. The banner factory resolves them only when its own create runs, so
 * building a DnsBannerFactory here triggers no dependency lookups. Each get call returns a new
 * DnsBannerFactory sharing the same two providers; create and newDnsBannerFactory offer the same
 * construction for callers holding providers.
 */
package to.go.bratanix.banner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.DnsBannerDetailsHelper;

public final class DnsBannerFactory_Factory implements Factory<DnsBannerFactory> {
  private final Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

  private final Provider<Context> contextProvider;

  public DnsBannerFactory_Factory(
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<Context> contextProvider) {
    this.dnsBannerDetailsHelperProvider = dnsBannerDetailsHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DnsBannerFactory get() {
    return provideInstance(dnsBannerDetailsHelperProvider, contextProvider);
  }

  public static DnsBannerFactory provideInstance(
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<Context> contextProvider) {
    // A null provider makes the DnsBannerFactory constructor throw NullPointerException, index 1
    // for the helper or 2 for the context.
    return new DnsBannerFactory(dnsBannerDetailsHelperProvider, contextProvider);
  }

  public static DnsBannerFactory_Factory create(
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<Context> contextProvider) {
    return new DnsBannerFactory_Factory(dnsBannerDetailsHelperProvider, contextProvider);
  }

  public static DnsBannerFactory newDnsBannerFactory(
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<Context> contextProvider) {
    return new DnsBannerFactory(dnsBannerDetailsHelperProvider, contextProvider);
  }
}
