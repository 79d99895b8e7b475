/*
 * Builds DownloadAPI objects from one IDownloadAPI and one IDownloadMetaAPI, which the get method
 * draws from the two stored providers on every call. The create method only stores the providers
 * for later get calls. newDownloadAPI skips the providers for callers that already hold both APIs.
 */
package to.go.bratanix.downloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadAPI_Factory implements Factory<DownloadAPI> {
  private final Provider<IDownloadAPI> apiProvider;

  private final Provider<IDownloadMetaAPI> metaApiProvider;

  public DownloadAPI_Factory(Provider<IDownloadAPI> apiProvider,
      Provider<IDownloadMetaAPI> metaApiProvider) {
    this.apiProvider = apiProvider;
    this.metaApiProvider = metaApiProvider;
  }

  @Override
  public DownloadAPI get() {
    // Delegates to the static path, so a get call and a direct provideInstance call build the
    // object the same way.
    return provideInstance(apiProvider, metaApiProvider);
  }

  public static DownloadAPI provideInstance(Provider<IDownloadAPI> apiProvider,
      Provider<IDownloadMetaAPI> metaApiProvider) {
    // Each call asks both providers again, api first and then metaApi, so whether two DownloadAPI
    // objects share an underlying API depends only on how those providers are scoped.
    return new DownloadAPI(apiProvider.get(), metaApiProvider.get());
  }

  public static DownloadAPI_Factory create(Provider<IDownloadAPI> apiProvider,
      Provider<IDownloadMetaAPI> metaApiProvider) {
    return new DownloadAPI_Factory(apiProvider, metaApiProvider);
  }

  public static DownloadAPI newDownloadAPI(IDownloadAPI api, IDownloadMetaAPI metaApi) {
    return new DownloadAPI(api, metaApi);
  }
}
