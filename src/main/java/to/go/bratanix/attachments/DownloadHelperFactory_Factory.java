/*
 * Supplies DownloadHelperFactory instances to Dagger. Unlike factories that resolve their
 * dependency at once, provideInstance passes the FileDownloader provider itself through, so the
 * downloader is fetched later, once per DownloadHelperFactory.create call. Each get builds a new
 * DownloadHelperFactory, and nothing is cached.
 */
package to.go.bratanix.attachments;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;

public final class DownloadHelperFactory_Factory implements Factory<DownloadHelperFactory> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  public DownloadHelperFactory_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public DownloadHelperFactory get() {
    return provideInstance(fileDownloaderProvider);
  }

  public static DownloadHelperFactory provideInstance(
      Provider<FileDownloader> fileDownloaderProvider) {
    // The provider is not unwrapped here; a null provider makes DownloadHelperFactory throw
    // NullPointerException with index 1.
    return new DownloadHelperFactory(fileDownloaderProvider);
  }

  public static DownloadHelperFactory_Factory create(
      Provider<FileDownloader> fileDownloaderProvider) {
    return new DownloadHelperFactory_Factory(fileDownloaderProvider);
  }

  public static DownloadHelperFactory newDownloadHelperFactory(
      Provider<FileDownloader> fileDownloaderProvider) {
    return new DownloadHelperFactory(fileDownloaderProvider);
  }
}
