/*
 * Supplies IDownloadMetaAPI, built by ApiModule.provideDownloadMetaAPI from a Retrofit obtained
 * through the injected provider. get forwards to provideInstance, which resolves Retrofit once per
 * call and passes it to proxyProvideDownloadMetaAPI for the module call and the null check.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.downloader.IDownloadMetaAPI;

public final class ApiModule_ProvideDownloadMetaAPIFactory implements Factory<IDownloadMetaAPI> {
  private final ApiModule module;

  /**
   * Held as a Provider rather than a Retrofit, so Retrofit is resolved only when get runs, not
   * when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDownloadMetaAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDownloadMetaAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IDownloadMetaAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideDownloadMetaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDownloadMetaAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDownloadMetaAPIFactory(module, retrofitProvider);
  }

  public static IDownloadMetaAPI proxyProvideDownloadMetaAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDownloadMetaAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
