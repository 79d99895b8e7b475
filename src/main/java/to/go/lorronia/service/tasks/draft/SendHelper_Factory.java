/*
 * Builds SendHelper objects from database, folder, message and thread providers. Each get() runs
 * provideInstance, which resolves the four providers in the order of SendHelper's constructor and
 * returns a new helper. create() wires the factory from providers, and newSendHelper builds a
 * helper from values already resolved.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class SendHelper_Factory implements Factory<SendHelper> {
  /**
   * Providers are kept unresolved, so the database and services are only requested when a helper
   * is actually built.
   */
  private final Provider<MailDatabase> mailDatabaseProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  public SendHelper_Factory(Provider<MailDatabase> mailDatabaseProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    this.mailDatabaseProvider = mailDatabaseProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
  }

  @Override
  public SendHelper get() {
    return provideInstance(mailDatabaseProvider, folderServiceProvider, messageServiceProvider, threadServiceProvider);
  }

  public static SendHelper provideInstance(Provider<MailDatabase> mailDatabaseProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    // mailDatabaseProvider.get() is called first. An exception there, or in any later provider,
    // aborts construction before the remaining providers are reached.
    return new SendHelper(mailDatabaseProvider.get(), folderServiceProvider.get(), messageServiceProvider.get(), threadServiceProvider.get());
  }

  public static SendHelper_Factory create(Provider<MailDatabase> mailDatabaseProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    return new SendHelper_Factory(mailDatabaseProvider, folderServiceProvider, messageServiceProvider, threadServiceProvider);
  }

  public static SendHelper newSendHelper(MailDatabase mailDatabase, FolderService folderService,
      MessageService messageService, ThreadService threadService) {
    return new SendHelper(mailDatabase, folderService, messageService, threadService);
  }
}
