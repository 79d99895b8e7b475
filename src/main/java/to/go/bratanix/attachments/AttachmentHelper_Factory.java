/*
 * Builds AttachmentHelper instances for Dagger from a FileDownloader provider. Each get call asks
 * the provider for a downloader at that moment and passes it to a new helper, so nothing is cached
 * here. The create method wraps a provider for later use, while newAttachmentHelper skips
 * providers when a downloader is already at hand.
 */
package to.go.bratanix.attachments;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;

public final class AttachmentHelper_Factory implements Factory<AttachmentHelper> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  public AttachmentHelper_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public AttachmentHelper get() {
    return provideInstance(fileDownloaderProvider);
  }

  public static AttachmentHelper provideInstance(
      Provider<FileDownloader> fileDownloaderProvider) {
    // The provider is resolved on every call, so whether helpers share one FileDownloader depends
    // on how that provider is scoped.
    return new AttachmentHelper(fileDownloaderProvider.get());
  }

  public static AttachmentHelper_Factory create(Provider<FileDownloader> fileDownloaderProvider) {
    return new AttachmentHelper_Factory(fileDownloaderProvider);
  }

  public static AttachmentHelper newAttachmentHelper(FileDownloader fileDownloader) {
    return new AttachmentHelper(fileDownloader);
  }
}
