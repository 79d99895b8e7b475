/*
 * Creates SyncThreadWorker objects through the IWorkerFactory contract. Three service providers
 * are injected and null-checked once at construction. Each createWorker call then resolves them
 * afresh, adds the runtime Context and WorkerParameters, and builds a new worker. Any null value
 * is rejected with a NullPointerException that reports the argument's position.
 */
package to.go.dalvetec.service.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.valtelor.service.IWorkerFactory;
import to.go.bratanix.search.SearchService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class SyncThreadWorkerFactory implements IWorkerFactory {
  private final Provider<MessageService> messageService;

  private final Provider<SearchService> searchService;

  private final Provider<ThreadService> threadService;

  @Inject
  public SyncThreadWorkerFactory(Provider<MessageService> messageService,
      Provider<SearchService> searchService, Provider<ThreadService> threadService) {
    // The numbers 1 to 3 mark the provider positions in the exception message, so a null provider
    // fails here at injection time rather than on the first worker request.
    this.messageService = checkNotNull(messageService, 1);
    this.searchService = checkNotNull(searchService, 2);
    this.threadService = checkNotNull(threadService, 3);
  }

  public SyncThreadWorker create(Context context, WorkerParameters params) {
    // Arguments are checked left to right, so the three services are resolved before context and
    // params are tested. Indices 1 to 3 name the services and 4 and 5 name context and params.
    return new SyncThreadWorker(checkNotNull(messageService.get(), 1), checkNotNull(searchService.get(), 2), checkNotNull(threadService.get(), 3), checkNotNull(context, 4), checkNotNull(params, 5));
  }

  @Override
  public SyncThreadWorker createWorker(Context context, WorkerParameters params) {
    return create(context, params);
  }

  /**
   * Returns the reference unchanged so the check can wrap an argument inline; for example, a null
   * params in create throws with "Argument index: 5" before any worker is built.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
