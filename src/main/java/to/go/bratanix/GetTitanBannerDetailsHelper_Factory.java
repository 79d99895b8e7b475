/*
 * Builds GetTitanBannerDetailsHelper objects from three Providers: a context, a banner store and a
 * sessions manager. get() passes the providers to provideInstance, which resolves each one once
 * and calls the helper's constructor, so every get() returns a new helper.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.session.SessionsManager;

public final class GetTitanBannerDetailsHelper_Factory implements Factory<GetTitanBannerDetailsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public GetTitanBannerDetailsHelper_Factory(Provider<Context> contextProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.bannerStoreProvider = bannerStoreProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public GetTitanBannerDetailsHelper get() {
    // No caching happens here; scoping, if any, has to come from whoever wraps this factory.
    return provideInstance(contextProvider, bannerStoreProvider, sessionsManagerProvider);
  }

  public static GetTitanBannerDetailsHelper provideInstance(Provider<Context> contextProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // Providers are resolved in constructor order: context, banner store, then sessions manager.
    return new GetTitanBannerDetailsHelper(contextProvider.get(), bannerStoreProvider.get(), sessionsManagerProvider.get());
  }

  public static GetTitanBannerDetailsHelper_Factory create(Provider<Context> contextProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new GetTitanBannerDetailsHelper_Factory(contextProvider, bannerStoreProvider, sessionsManagerProvider);
  }

  /**
   * Builds a helper from ready values, for callers that do not go through providers.
   */
  public static GetTitanBannerDetailsHelper newGetTitanBannerDetailsHelper(Context context,
      BannerStore bannerStore, SessionsManager sessionsManager) {
    return new GetTitanBannerDetailsHelper(context, bannerStore, sessionsManager);
  }
}
