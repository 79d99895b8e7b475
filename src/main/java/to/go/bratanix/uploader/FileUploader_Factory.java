/*
 * Dagger factory for FileUploader, which needs five collaborators: a Context, an IUploadAPI, two
 * log-file metadata objects and a UriRequestBodyFactory. The factory stores only providers. get()
 * forwards them to provideInstance, which resolves each once and calls the constructor. create()
 * builds the factory from providers, and newFileUploader skips providers entirely when the caller
 * already has the objects.
 */
package to.go.bratanix.uploader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.UriRequestBodyFactory;

public final class FileUploader_Factory implements Factory<FileUploader> {
  private final Provider<Context> contextProvider;

  /**
   * The upload API is injected as an interface, so the concrete implementation is chosen by the
   * component's binding.
   */
  private final Provider<IUploadAPI> apiProvider;

  private final Provider<UploadLogFileMeta> uploadLogFileMetaProvider;

  /**
   * Kept separate from the UploadLogFileMeta provider above; the uploader receives both metadata
   * objects side by side.
   */
  private final Provider<PreAuthUploadLogFileMeta> preAuthUploadLogFileMetaProvider;

  private final Provider<UriRequestBodyFactory> uriRequestBodyFactoryProvider;

  public FileUploader_Factory(Provider<Context> contextProvider, Provider<IUploadAPI> apiProvider,
      Provider<UploadLogFileMeta> uploadLogFileMetaProvider,
      Provider<PreAuthUploadLogFileMeta> preAuthUploadLogFileMetaProvider,
      Provider<UriRequestBodyFactory> uriRequestBodyFactoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.uploadLogFileMetaProvider = uploadLogFileMetaProvider;
    this.preAuthUploadLogFileMetaProvider = preAuthUploadLogFileMetaProvider;
    this.uriRequestBodyFactoryProvider = uriRequestBodyFactoryProvider;
  }

  @Override
  public FileUploader get() {
    // Delegates to the static method so get() and any direct static caller build uploaders the
    // same way.
    return provideInstance(contextProvider, apiProvider, uploadLogFileMetaProvider, preAuthUploadLogFileMetaProvider, uriRequestBodyFactoryProvider);
  }

  public static FileUploader provideInstance(Provider<Context> contextProvider,
      Provider<IUploadAPI> apiProvider,
      Provider<UploadLogFileMeta> uploadLogFileMetaProvider,
      Provider<PreAuthUploadLogFileMeta> preAuthUploadLogFileMetaProvider,
      Provider<UriRequestBodyFactory> uriRequestBodyFactoryProvider) {
    // Each provider is called once, in constructor order; swapping the two metadata arguments here
    // would still compile only if their types matched, so the order must follow the constructor.
    return new FileUploader(contextProvider.get(), apiProvider.get(), uploadLogFileMetaProvider.get(), preAuthUploadLogFileMetaProvider.get(), uriRequestBodyFactoryProvider.get());
  }

  public static FileUploader_Factory create(Provider<Context> contextProvider,
      Provider<IUploadAPI> apiProvider,
      Provider<UploadLogFileMeta> uploadLogFileMetaProvider,
      Provider<PreAuthUploadLogFileMeta> preAuthUploadLogFileMetaProvider,
      Provider<UriRequestBodyFactory> uriRequestBodyFactoryProvider) {
    return new FileUploader_Factory(contextProvider, apiProvider, uploadLogFileMetaProvider, preAuthUploadLogFileMetaProvider, uriRequestBodyFactoryProvider);
  }

  /**
   * Parameter order mirrors provideInstance and the constructor.
   */
  public static FileUploader newFileUploader(Context context, IUploadAPI api,
      UploadLogFileMeta uploadLogFileMeta, PreAuthUploadLogFileMeta preAuthUploadLogFileMeta,
      UriRequestBodyFactory uriRequestBodyFactory) {
    return new FileUploader(context, api, uploadLogFileMeta, preAuthUploadLogFileMeta, uriRequestBodyFactory);
  }
}
