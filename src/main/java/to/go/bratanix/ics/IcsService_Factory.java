/*
 * Supplies IcsService objects to Dagger by holding three providers: the ICS API, the event DAO and
 * the file downloader. get resolves all three each time it is called, so every call yields a new
 * IcsService. The providers themselves decide whether the dependencies inside are shared. create
 * wraps a component's providers in this factory; newIcsService skips providers and takes
 * dependencies that are already resolved.
 */
package to.go.bratanix.ics;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.downloader.FileDownloader;
import to.go.db.dao.IcsEventDao;

public final class IcsService_Factory implements Factory<IcsService> {
  private final Provider<IcsApi> icsApiProvider;

  private final Provider<IcsEventDao> icsEventDaoProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  public IcsService_Factory(Provider<IcsApi> icsApiProvider,
      Provider<IcsEventDao> icsEventDaoProvider, Provider<FileDownloader> fileDownloaderProvider) {
    this.icsApiProvider = icsApiProvider;
    this.icsEventDaoProvider = icsEventDaoProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public IcsService get() {
    return provideInstance(icsApiProvider, icsEventDaoProvider, fileDownloaderProvider);
  }

  public static IcsService provideInstance(Provider<IcsApi> icsApiProvider,
      Provider<IcsEventDao> icsEventDaoProvider, Provider<FileDownloader> fileDownloaderProvider) {
    // Java evaluates the three get calls left to right, so the API provider is resolved before the
    // DAO and downloader providers; if one of them throws, the later providers are never consulted
    // and no service is built.
    return new IcsService(icsApiProvider.get(), icsEventDaoProvider.get(), fileDownloaderProvider.get());
  }

  public static IcsService_Factory create(Provider<IcsApi> icsApiProvider,
      Provider<IcsEventDao> icsEventDaoProvider, Provider<FileDownloader> fileDownloaderProvider) {
    return new IcsService_Factory(icsApiProvider, icsEventDaoProvider, fileDownloaderProvider);
  }

  public static IcsService newIcsService(IcsApi icsApi, IcsEventDao icsEventDao,
      FileDownloader fileDownloader) {
    return new IcsService(icsApi, icsEventDao, fileDownloader);
  }
}
