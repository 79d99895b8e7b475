/*
 * Builds CreateDraftWorker objects from three service providers and a String provider. get() goes
 * through provideInstance, which resolves all four providers in constructor order and passes the
 * values to the worker. newCreateDraftWorker does the same from values the caller already has.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class CreateDraftWorker_Factory implements Factory<CreateDraftWorker> {
  private final Provider<DraftService> draftServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  /**
   * The String is whatever this provider yields. The factory passes it on unchanged and applies no
   * check, so a null or empty value reaches the worker as is.
   */
  private final Provider<String> emailProvider;

  public CreateDraftWorker_Factory(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<String> emailProvider) {
    this.draftServiceProvider = draftServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public CreateDraftWorker get() {
    return provideInstance(draftServiceProvider, messageServiceProvider, threadServiceProvider, emailProvider);
  }

  public static CreateDraftWorker provideInstance(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<String> emailProvider) {
    // emailProvider.get() runs last, after the three services have been resolved, so a failure in
    // an earlier provider means it is never called.
    return new CreateDraftWorker(draftServiceProvider.get(), messageServiceProvider.get(), threadServiceProvider.get(), emailProvider.get());
  }

  public static CreateDraftWorker_Factory create(Provider<DraftService> draftServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<ThreadService> threadServiceProvider, Provider<String> emailProvider) {
    return new CreateDraftWorker_Factory(draftServiceProvider, messageServiceProvider, threadServiceProvider, emailProvider);
  }

  public static CreateDraftWorker newCreateDraftWorker(DraftService draftService,
      MessageService messageService, ThreadService threadService, String email) {
    return new CreateDraftWorker(draftService, messageService, threadService, email);
  }
}
