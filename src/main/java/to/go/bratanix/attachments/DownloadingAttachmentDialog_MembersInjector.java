/*
 * Fills the performanceTracker and fileDownloader fields of an already constructed
 * DownloadingAttachmentDialog. injectMembers reads each provider once per call and assigns the
 * results through the static setters, which callers can also use directly with ready values. The
 * fields are written directly, so they must stay visible to this package.
 */
package to.go.bratanix.attachments;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;
import to.go.solnenor.PerformanceTracker;

public final class DownloadingAttachmentDialog_MembersInjector implements MembersInjector<DownloadingAttachmentDialog> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  public DownloadingAttachmentDialog_MembersInjector(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  public static MembersInjector<DownloadingAttachmentDialog> create(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    return new DownloadingAttachmentDialog_MembersInjector(performanceTrackerProvider, fileDownloaderProvider);
  }

  @Override
  public void injectMembers(DownloadingAttachmentDialog instance) {
    // The tracker is fetched and set before the downloader. If the downloader provider throws, the
    // tracker is already assigned; if the tracker provider throws, neither field is set.
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectFileDownloader(instance, fileDownloaderProvider.get());
  }

  public static void injectPerformanceTracker(DownloadingAttachmentDialog instance,
      PerformanceTracker performanceTracker) {
    // No null check: a null from the provider is stored as is.
    instance.performanceTracker = performanceTracker;
  }

  public static void injectFileDownloader(DownloadingAttachmentDialog instance,
      FileDownloader fileDownloader) {
    instance.fileDownloader = fileDownloader;
  }
}
