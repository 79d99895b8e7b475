/*
 * Creates UpdateDraftWorker objects from draft, message and thread service providers. get() goes
 * through the static provideInstance, which calls each provider once per invocation, in
 * constructor order, and returns a new worker. newUpdateDraftWorker takes the three services
 * directly.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class UpdateDraftWorker_Factory implements Factory<UpdateDraftWorker> {
  private final Provider<DraftService> draftServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  public UpdateDraftWorker_Factory(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    // The constructor stores the providers without checking them; a null one is only found when
    // get() calls it.
    this.draftServiceProvider = draftServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
  }

  @Override
  public UpdateDraftWorker get() {
    return provideInstance(draftServiceProvider, messageServiceProvider, threadServiceProvider);
  }

  public static UpdateDraftWorker provideInstance(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    // Because arguments are evaluated left to right, draftServiceProvider runs before
    // messageServiceProvider and threadServiceProvider, and a throwing provider stops the later
    // calls.
    return new UpdateDraftWorker(draftServiceProvider.get(), messageServiceProvider.get(), threadServiceProvider.get());
  }

  public static UpdateDraftWorker_Factory create(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    return new UpdateDraftWorker_Factory(draftServiceProvider, messageServiceProvider, threadServiceProvider);
  }

  public static UpdateDraftWorker newUpdateDraftWorker(DraftService draftService,
      MessageService messageService, ThreadService threadService) {
    return new UpdateDraftWorker(draftService, messageService, threadService);
  }
}
