/*
 * Builds UploadAttachmentWorker objects for Dagger from five providers: a Context, the
 * MessageService, the MedusaEventManager, a FileUploader and the IUploadMetaAPI. get() hands the
 * stored providers to provideInstance, which resolves each one and calls the worker's constructor.
 * create wraps providers into a factory, and newUploadAttachmentWorker builds a worker from values
 * already at hand.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.IUploadMetaAPI;
import to.go.ixvatra.MessageService;
import to.go.velrotia.MedusaEventManager;

/**
 * Keeps no worker between calls, so each get() yields a new UploadAttachmentWorker.
 */
public final class UploadAttachmentWorker_Factory implements Factory<UploadAttachmentWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<IUploadMetaAPI> uploadMetaAPIProvider;

  /**
   * Only stores the providers; none is resolved until get() runs, so building the factory resolves
   * no dependency.
   */
  public UploadAttachmentWorker_Factory(Provider<Context> contextProvider, Provider<MessageService> messageServiceProvider, Provider<MedusaEventManager> medusaEventManagerProvider, Provider<FileUploader> fileUploaderProvider, Provider<IUploadMetaAPI> uploadMetaAPIProvider) {
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.uploadMetaAPIProvider = uploadMetaAPIProvider;
  }

  @Override
  public UploadAttachmentWorker get() {
    return provideInstance(contextProvider, messageServiceProvider, medusaEventManagerProvider, fileUploaderProvider, uploadMetaAPIProvider);
  }

  public static UploadAttachmentWorker provideInstance(Provider<Context> contextProvider, Provider<MessageService> messageServiceProvider, Provider<MedusaEventManager> medusaEventManagerProvider, Provider<FileUploader> fileUploaderProvider, Provider<IUploadMetaAPI> uploadMetaAPIProvider) {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // the context first and the upload-meta API last. A provider that throws stops the build
    // before the later ones are asked.
    return new UploadAttachmentWorker(contextProvider.get(), messageServiceProvider.get(), medusaEventManagerProvider.get(), fileUploaderProvider.get(), uploadMetaAPIProvider.get());
  }

  public static UploadAttachmentWorker_Factory create(Provider<Context> contextProvider, Provider<MessageService> messageServiceProvider, Provider<MedusaEventManager> medusaEventManagerProvider, Provider<FileUploader> fileUploaderProvider, Provider<IUploadMetaAPI> uploadMetaAPIProvider) {
    return new UploadAttachmentWorker_Factory(contextProvider, messageServiceProvider, medusaEventManagerProvider, fileUploaderProvider, uploadMetaAPIProvider);
  }

  /**
   * Skips providers entirely; the arguments go straight to the constructor in the same order.
   */
  public static UploadAttachmentWorker newUploadAttachmentWorker(Context context, MessageService messageService, MedusaEventManager medusaEventManager, FileUploader fileUploader, IUploadMetaAPI uploadMetaAPI) {
    return new UploadAttachmentWorker(context, messageService, medusaEventManager, fileUploader, uploadMetaAPI);
  }
}
