/*
 * Supplies SendDraftWorker objects built from message and draft services, a SendHelper and a
 * PerformanceTracker. The four providers are stored at construction and resolved only when get()
 * runs. get() works through the static provideInstance, which returns a new worker each time.
 * newSendDraftWorker is the direct path for callers that hold ready values.
 */
package to.go.lorronia.service.tasks.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.alvalix.DraftService;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;

public final class SendDraftWorker_Factory implements Factory<SendDraftWorker> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<DraftService> draftServiceProvider;

  private final Provider<SendHelper> sendHelperProvider;

  /**
   * Like the other dependencies, the tracker is passed through untouched; this factory records
   * nothing itself.
   */
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public SendDraftWorker_Factory(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.sendHelperProvider = sendHelperProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public SendDraftWorker get() {
    return provideInstance(messageServiceProvider, draftServiceProvider, sendHelperProvider, performanceTrackerProvider);
  }

  public static SendDraftWorker provideInstance(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Resolution follows the argument list, messageServiceProvider first and
    // performanceTrackerProvider last. If any get() throws, no worker is created.
    return new SendDraftWorker(messageServiceProvider.get(), draftServiceProvider.get(), sendHelperProvider.get(), performanceTrackerProvider.get());
  }

  public static SendDraftWorker_Factory create(Provider<MessageService> messageServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<SendHelper> sendHelperProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // create() resolves nothing, so building the factory stays cheap even if a dependency is
    // costly to obtain.
    return new SendDraftWorker_Factory(messageServiceProvider, draftServiceProvider, sendHelperProvider, performanceTrackerProvider);
  }

  public static SendDraftWorker newSendDraftWorker(MessageService messageService,
      DraftService draftService, SendHelper sendHelper, PerformanceTracker performanceTracker) {
    return new SendDraftWorker(messageService, draftService, sendHelper, performanceTracker);
  }
}
