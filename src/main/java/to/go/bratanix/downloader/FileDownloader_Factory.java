/*
 * Supplies FileDownloader objects by resolving a Context and a DownloadAPI from its providers on
 * each get call and passing them to the constructor. The create method stores the two providers
 * once. newFileDownloader takes values that are already resolved, for callers that need no lookup.
 */
package to.go.bratanix.downloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadAPI> downloadApiProvider;

  public FileDownloader_Factory(Provider<Context> contextProvider,
      Provider<DownloadAPI> downloadApiProvider) {
    this.contextProvider = contextProvider;
    this.downloadApiProvider = downloadApiProvider;
  }

  @Override
  public FileDownloader get() {
    return provideInstance(contextProvider, downloadApiProvider);
  }

  public static FileDownloader provideInstance(Provider<Context> contextProvider,
      Provider<DownloadAPI> downloadApiProvider) {
    // The Context is resolved before the DownloadAPI, and nothing here caches the result, so every
    // get call yields a new FileDownloader.
    return new FileDownloader(contextProvider.get(), downloadApiProvider.get());
  }

  public static FileDownloader_Factory create(Provider<Context> contextProvider,
      Provider<DownloadAPI> downloadApiProvider) {
    return new FileDownloader_Factory(contextProvider, downloadApiProvider);
  }

  /**
   * Same construction as provideInstance, but the caller supplies both objects, so no provider is
   * consulted.
   */
  public static FileDownloader newFileDownloader(Context context, DownloadAPI downloadApi) {
    return new FileDownloader(context, downloadApi);
  }
}
