/*
 * Builds ScheduleMessageWorker objects from a message service, a draft service and a SendHelper,
 * all held as providers. get() hands them to provideInstance, which resolves each one in
 * constructor order and creates a new worker per call. newScheduleMessageWorker takes the three
 * values directly.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;

public final class ScheduleMessageWorker_Factory implements Factory<ScheduleMessageWorker> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<DraftService> draftServiceProvider;

  /**
   * SendHelper_Factory, in this package, builds SendHelper from database, folder, message and
   * thread providers. This class only receives the finished helper through its provider.
   */
  private final Provider<SendHelper> sendHelperProvider;

  public ScheduleMessageWorker_Factory(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.sendHelperProvider = sendHelperProvider;
  }

  @Override
  public ScheduleMessageWorker get() {
    return provideInstance(messageServiceProvider, draftServiceProvider, sendHelperProvider);
  }

  public static ScheduleMessageWorker provideInstance(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider) {
    // A provider that throws stops construction before the later ones run.
    return new ScheduleMessageWorker(messageServiceProvider.get(), draftServiceProvider.get(), sendHelperProvider.get());
  }

  public static ScheduleMessageWorker_Factory create(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider) {
    return new ScheduleMessageWorker_Factory(messageServiceProvider, draftServiceProvider, sendHelperProvider);
  }

  public static ScheduleMessageWorker newScheduleMessageWorker(MessageService messageService,
      DraftService draftService, SendHelper sendHelper) {
    return new ScheduleMessageWorker(messageService, draftService, sendHelper);
  }
}
