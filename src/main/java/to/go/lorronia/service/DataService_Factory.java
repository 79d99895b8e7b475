/*
 * Builds DataService objects by holding one Provider per constructor dependency and pulling a
 * value from each whenever an instance is needed. The instance method get() delegates to the
 * static provideInstance. That method calls every provider once, in the constructor's parameter
 * order, and passes the results straight into the DataService constructor. create() wires a
 * factory from providers, while newDataService skips providers entirely for callers that already
 * hold all nine dependencies. The factory keeps no state beyond its final provider fields, so
 * repeated get() calls differ only in what the providers return.
 */
package to.go.lorronia.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.search.SearchService;
import to.go.db.MailDatabase;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;
import to.go.torvonex.task.TaskManager;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.obtelix.ThreadService;

public final class DataService_Factory implements Factory<DataService> {
  /**
   * Providers are stored unresolved, and none is called until get() runs, so building the factory
   * never touches FolderService or any other dependency.
   */
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<DeleteFolderService> deleteFolderServiceProvider;

  private final Provider<DeltaStore> deltaStoreProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<MailDatabase> mailDatabaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public DataService_Factory(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider,
      Provider<DeltaStore> deltaStoreProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MailDatabase> mailDatabaseProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    // The constructor does no null checks. A null provider only shows up as a NullPointerException
    // when get() later calls it.
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.deleteFolderServiceProvider = deleteFolderServiceProvider;
    this.deltaStoreProvider = deltaStoreProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.mailDatabaseProvider = mailDatabaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public DataService get() {
    // Delegating to the static method keeps one construction path, shared with callers that hold
    // providers but no factory instance.
    return provideInstance(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, deleteFolderServiceProvider, deltaStoreProvider, taskManagerProvider, mailDatabaseProvider, performanceTrackerProvider);
  }

  public static DataService provideInstance(
      Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider,
      Provider<DeltaStore> deltaStoreProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MailDatabase> mailDatabaseProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    // Java evaluates these arguments left to right, so folderServiceProvider is resolved first and
    // performanceTrackerProvider last. If any provider throws, the later ones are never called and
    // no DataService is built. Each successful call creates a new DataService object.
    return new DataService(folderServiceProvider.get(), threadServiceProvider.get(), messageServiceProvider.get(), searchServiceProvider.get(), deleteFolderServiceProvider.get(), deltaStoreProvider.get(), taskManagerProvider.get(), mailDatabaseProvider.get(), performanceTrackerProvider.get());
  }

  public static DataService_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider,
      Provider<DeltaStore> deltaStoreProvider, Provider<TaskManager> taskManagerProvider,
      Provider<MailDatabase> mailDatabaseProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    // Only stores the nine providers; nothing is resolved here.
    return new DataService_Factory(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, deleteFolderServiceProvider, deltaStoreProvider, taskManagerProvider, mailDatabaseProvider, performanceTrackerProvider);
  }

  public static DataService newDataService(FolderService folderService,
      ThreadService threadService, MessageService messageService, SearchService searchService,
      DeleteFolderService deleteFolderService, DeltaStore deltaStore, TaskManager taskManager,
      MailDatabase mailDatabase, PerformanceTracker performanceTracker) {
    // Makes the same constructor call as provideInstance but with ready values, so no provider
    // lookup happens and the caller supplies every dependency.
    return new DataService(folderService, threadService, messageService, searchService, deleteFolderService, deltaStore, taskManager, mailDatabase, performanceTracker);
  }
}
