/*
 * Assembles BannerFactory objects from four providers: TitanBannerFactory, DnsBannerFactory,
 * DnsBannerDetailsHelper and TitanMaxBannerFactory. The providers are stored at construction and
 * resolved together inside provideInstance each time get is called, so each BannerFactory receives
 * whatever those providers return at that moment. The create method builds this wrapper from
 * providers, while newBannerFactory accepts the four dependencies already resolved. The argument
 * order is the same in every method and must match the BannerFactory constructor.
 */
package to.go.bratanix.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.DnsBannerDetailsHelper;

public final class BannerFactory_Factory implements Factory<BannerFactory> {
  private final Provider<TitanBannerFactory> titanBannerFactoryProvider;

  private final Provider<DnsBannerFactory> dnsBannerFactoryProvider;

  private final Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

  private final Provider<TitanMaxBannerFactory> titanMaxBannerFactoryProvider;

  public BannerFactory_Factory(Provider<TitanBannerFactory> titanBannerFactoryProvider,
      Provider<DnsBannerFactory> dnsBannerFactoryProvider,
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<TitanMaxBannerFactory> titanMaxBannerFactoryProvider) {
    this.titanBannerFactoryProvider = titanBannerFactoryProvider;
    this.dnsBannerFactoryProvider = dnsBannerFactoryProvider;
    this.dnsBannerDetailsHelperProvider = dnsBannerDetailsHelperProvider;
    this.titanMaxBannerFactoryProvider = titanMaxBannerFactoryProvider;
  }

  @Override
  public BannerFactory get() {
    // get delegates to the static path, so Dagger and direct callers share one construction
    // routine.
    return provideInstance(titanBannerFactoryProvider, dnsBannerFactoryProvider, dnsBannerDetailsHelperProvider, titanMaxBannerFactoryProvider);
  }

  public static BannerFactory provideInstance(
      Provider<TitanBannerFactory> titanBannerFactoryProvider,
      Provider<DnsBannerFactory> dnsBannerFactoryProvider,
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<TitanMaxBannerFactory> titanMaxBannerFactoryProvider) {
    // Providers are called left to right in parameter order; an exception from any one stops the
    // rest from being requested, and no BannerFactory is built. BannerFactory gets a
    // DnsBannerDetailsHelper directly, and also through DnsBannerFactory, which resolves its own
    // helper from a separate provider on each create.
    return new BannerFactory(titanBannerFactoryProvider.get(), dnsBannerFactoryProvider.get(), dnsBannerDetailsHelperProvider.get(), titanMaxBannerFactoryProvider.get());
  }

  public static BannerFactory_Factory create(
      Provider<TitanBannerFactory> titanBannerFactoryProvider,
      Provider<DnsBannerFactory> dnsBannerFactoryProvider,
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider,
      Provider<TitanMaxBannerFactory> titanMaxBannerFactoryProvider) {
    return new BannerFactory_Factory(titanBannerFactoryProvider, dnsBannerFactoryProvider, dnsBannerDetailsHelperProvider, titanMaxBannerFactoryProvider);
  }

  public static BannerFactory newBannerFactory(TitanBannerFactory titanBannerFactory,
      DnsBannerFactory dnsBannerFactory, DnsBannerDetailsHelper dnsBannerDetailsHelper,
      TitanMaxBannerFactory titanMaxBannerFactory) {
    return new BannerFactory(titanBannerFactory, dnsBannerFactory, dnsBannerDetailsHelper, titanMaxBannerFactory);
  }
}
