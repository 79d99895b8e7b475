/*
 * Hands out DownloadHelper objects on demand, each built around a FileDownloader pulled from the
 * injected provider when create runs, not when the factory is constructed. Null checks guard both
 * the provider and each downloader it returns.
 */
package to.go.bratanix.attachments;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;

public final class DownloadHelperFactory {
  private final Provider<FileDownloader> fileDownloaderProvider;

  @Inject
  public DownloadHelperFactory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = checkNotNull(fileDownloaderProvider, 1);
  }

  public DownloadHelper create() {
    return new DownloadHelper(checkNotNull(fileDownloaderProvider.get(), 1));
  }

  /**
   * Returns reference unchanged or throws NullPointerException naming argumentIndex; index 1 is
   * used for both the provider and the downloader it yields.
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
