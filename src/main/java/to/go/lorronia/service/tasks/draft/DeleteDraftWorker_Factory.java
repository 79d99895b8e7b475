/*
 * Creates DeleteDraftWorker objects, which need an Android Context plus message, thread, draft,
 * folder and database access. Six providers are held, and each get() resolves all of them through
 * provideInstance, in the order of the worker's constructor, so every call yields a new worker.
 * create() builds the factory from providers, while newDeleteDraftWorker builds a worker from
 * values already at hand.
 */
package to.go.lorronia.service.tasks.draft;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.alvalix.DraftService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class DeleteDraftWorker_Factory implements Factory<DeleteDraftWorker> {
  /**
   * The Context comes from a provider like every other dependency, so which Context is used
   * depends on what that provider returns, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<DraftService> draftServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<MailDatabase> mailDatabaseProvider;

  public DeleteDraftWorker_Factory(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<DraftService> draftServiceProvider,
      Provider<FolderService> folderServiceProvider, Provider<MailDatabase> mailDatabaseProvider) {
    // Only stores providers; a null one surfaces later as a NullPointerException from get().
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.mailDatabaseProvider = mailDatabaseProvider;
  }

  @Override
  public DeleteDraftWorker get() {
    return provideInstance(contextProvider, messageServiceProvider, threadServiceProvider, draftServiceProvider, folderServiceProvider, mailDatabaseProvider);
  }

  public static DeleteDraftWorker provideInstance(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<DraftService> draftServiceProvider,
      Provider<FolderService> folderServiceProvider, Provider<MailDatabase> mailDatabaseProvider) {
    // Arguments are evaluated left to right: contextProvider is resolved first and
    // mailDatabaseProvider last. An exception from any of them leaves the following providers
    // uncalled.
    return new DeleteDraftWorker(contextProvider.get(), messageServiceProvider.get(), threadServiceProvider.get(), draftServiceProvider.get(), folderServiceProvider.get(), mailDatabaseProvider.get());
  }

  public static DeleteDraftWorker_Factory create(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<DraftService> draftServiceProvider,
      Provider<FolderService> folderServiceProvider, Provider<MailDatabase> mailDatabaseProvider) {
    return new DeleteDraftWorker_Factory(contextProvider, messageServiceProvider, threadServiceProvider, draftServiceProvider, folderServiceProvider, mailDatabaseProvider);
  }

  public static DeleteDraftWorker newDeleteDraftWorker(Context context,
      MessageService messageService, ThreadService threadService, DraftService draftService,
      FolderService folderService, MailDatabase mailDatabase) {
    // No providers are involved here, so the caller chooses the Context and every service.
    return new DeleteDraftWorker(context, messageService, threadService, draftService, folderService, mailDatabase);
  }
}
