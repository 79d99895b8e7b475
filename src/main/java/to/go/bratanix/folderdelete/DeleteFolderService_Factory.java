/*
 * Supplies DeleteFolderService instances to Dagger, built from five collaborators: the empty-trash
 * API, the mail database, and the folder, thread and message services. Each get call resolves all
 * five providers and passes the resulting objects to the DeleteFolderService constructor. The
 * service therefore receives concrete instances, not providers. The static create and
 * newDeleteFolderService methods build the same things without an existing factory, the latter
 * from objects the caller already holds.
 */
package to.go.bratanix.folderdelete;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class DeleteFolderService_Factory implements Factory<DeleteFolderService> {
    private final Provider<EmptyTrashApi> emptyTrashApiProvider;

    private final Provider<MailDatabase> mailDatabaseProvider;

    private final Provider<FolderService> folderServiceProvider;

    private final Provider<ThreadService> threadServiceProvider;

    private final Provider<MessageService> messageServiceProvider;

    /**
     * Stores the providers only. Nothing is resolved here, so constructing this factory does not
     * create the database or any of the services.
     */
    public DeleteFolderService_Factory(Provider<EmptyTrashApi> emptyTrashApiProvider,
                                       Provider<MailDatabase> mailDatabaseProvider, Provider<FolderService>
                                               folderServiceProvider,
                                       Provider<ThreadService> threadServiceProvider, Provider<MessageService>
                                               messageServiceProvider) {
        this.emptyTrashApiProvider = emptyTrashApiProvider;
        this.mailDatabaseProvider = mailDatabaseProvider;
        this.folderServiceProvider = folderServiceProvider;
        this.threadServiceProvider = threadServiceProvider;
        this.messageServiceProvider = messageServiceProvider;
    }

    @Override
    public DeleteFolderService get() {
        // No instance is cached, so every get call queries all five providers again and returns a
        // new DeleteFolderService.
        return provideInstance(emptyTrashApiProvider, mailDatabaseProvider, folderServiceProvider,
                threadServiceProvider, messageServiceProvider);
    }

    public static DeleteFolderService provideInstance(
            Provider<EmptyTrashApi> emptyTrashApiProvider, Provider<MailDatabase> mailDatabaseProvider, Provider<FolderService>
            folderServiceProvider,
            Provider<ThreadService> threadServiceProvider, Provider<MessageService> messageServiceProvider) {
        // Java evaluates arguments left to right, so the providers are queried in the order shown.
        // If one throws, the ones after it are never called. Provider results are not null-checked
        // and go straight into the constructor.
        return new DeleteFolderService(
                emptyTrashApiProvider.get(),
                mailDatabaseProvider.get(),
                folderServiceProvider.get(),
                threadServiceProvider.get(),
                messageServiceProvider.get());
    }

    public static DeleteFolderService_Factory create(Provider<EmptyTrashApi> emptyTrashApiProvider,
                                                     Provider<MailDatabase> mailDatabaseProvider, Provider<FolderService>
                                                             folderServiceProvider,
                                                     Provider<ThreadService> threadServiceProvider, Provider<MessageService>
                                                             messageServiceProvider) {
        return new DeleteFolderService_Factory(emptyTrashApiProvider, mailDatabaseProvider, folderServiceProvider, threadServiceProvider, messageServiceProvider);
    }

    /**
     * Skips providers entirely. The caller chooses the instances, and none of them is checked for
     * null.
     */
    public static DeleteFolderService newDeleteFolderService(
            EmptyTrashApi emptyTrashApi, MailDatabase mailDatabase, FolderService folderService, ThreadService threadService,
            MessageService messageService) {
        return new DeleteFolderService(emptyTrashApi, mailDatabase, folderService, threadService, messageService);
    }
}
