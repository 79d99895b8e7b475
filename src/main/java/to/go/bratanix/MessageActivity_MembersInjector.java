/*
 * Sets the injectable fields of an already-created MessageActivity from ten providers.
 * injectMembers first sets the data service and task events publisher through
 * BaseLoggedInActivity_MembersInjector's static methods, then assigns the eight remaining fields
 * one by one through this class's static setters. Each provider is asked for one value per
 * injectMembers call. Injecting the same activity twice may therefore replace fields with new
 * instances, depending on what the providers return. The public static setters allow a single
 * field to be assigned without running the whole sequence.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.attachments.DownloadHelperFactory;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.message.MessageActivityViewModelFactory;
import to.go.bratanix.message.MessageItemViewModelFactory;
import to.go.bratanix.message.ReadReceiptViewModelFactory;
import to.go.bratanix.reminder.FollowupReminderMessageViewModelFactory;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  /**
   * Providers are held instead of values so that each injection draws its dependencies when it
   * runs, not when this injector is built.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<MessageActivityViewModelFactory> messageActivityViewModelFactoryProvider;

  private final Provider<MessageItemViewModelFactory> messageItemViewModelFactoryProvider;

  private final Provider<ReadReceiptViewModelFactory> readReceiptViewModelFactoryProvider;

  private final Provider<FollowupReminderMessageViewModelFactory>
      followupReminderMessageViewModelFactoryProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<DownloadHelperFactory> downloadHelperFactoryProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

  /**
   * No null checks are made on the providers. A null provider surfaces only when injectMembers
   * calls get on it.
   */
  public MessageActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<MessageActivityViewModelFactory> messageActivityViewModelFactoryProvider,
      Provider<MessageItemViewModelFactory> messageItemViewModelFactoryProvider,
      Provider<ReadReceiptViewModelFactory> readReceiptViewModelFactoryProvider,
      Provider<FollowupReminderMessageViewModelFactory>
          followupReminderMessageViewModelFactoryProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DownloadHelperFactory> downloadHelperFactoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.messageActivityViewModelFactoryProvider = messageActivityViewModelFactoryProvider;
    this.messageItemViewModelFactoryProvider = messageItemViewModelFactoryProvider;
    this.readReceiptViewModelFactoryProvider = readReceiptViewModelFactoryProvider;
    this.followupReminderMessageViewModelFactoryProvider =
        followupReminderMessageViewModelFactoryProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.downloadHelperFactoryProvider = downloadHelperFactoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
  }

  /**
   * A static alternative to the constructor that returns the injector typed as
   * MembersInjector<MessageActivity>, so callers depend only on the interface.
   */
  public static MembersInjector<MessageActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<MessageActivityViewModelFactory> messageActivityViewModelFactoryProvider,
      Provider<MessageItemViewModelFactory> messageItemViewModelFactoryProvider,
      Provider<ReadReceiptViewModelFactory> readReceiptViewModelFactoryProvider,
      Provider<FollowupReminderMessageViewModelFactory>
          followupReminderMessageViewModelFactoryProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DownloadHelperFactory> downloadHelperFactoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider) {
    // Passes the ten providers in constructor order; none of them is invoked until injectMembers
    // runs.
    return new MessageActivity_MembersInjector(
        dataServiceProvider,
        taskEventsPublisherProvider,
        messageActivityViewModelFactoryProvider,
        messageItemViewModelFactoryProvider,
        readReceiptViewModelFactoryProvider,
        followupReminderMessageViewModelFactoryProvider,
        medusaEventManagerProvider,
        downloadHelperFactoryProvider,
        performanceTrackerProvider,
        featurePaywallSnackbarHelperProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The base-activity fields are set before the MessageActivity ones. Each get call happens just
    // before its assignment, so a provider that throws leaves the later fields unset while the
    // earlier ones keep their new values.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
        instance, taskEventsPublisherProvider.get());
    // Each of these four lines fetches a view-model factory object from its provider and stores
    // it; no view model is created here.
    injectMessageActivityViewModelFactory(instance, messageActivityViewModelFactoryProvider.get());
    injectMessageItemViewModelFactory(instance, messageItemViewModelFactoryProvider.get());
    injectReadReceiptViewModelFactory(instance, readReceiptViewModelFactoryProvider.get());
    injectFollowupReminderMessageViewModelFactory(
        instance, followupReminderMessageViewModelFactoryProvider.get());
    // The event manager, download helper factory, performance tracker and paywall snackbar helper
    // are assigned last, in the order their fields are declared.
    injectMedusaEventManager(instance, medusaEventManagerProvider.get());
    injectDownloadHelperFactory(instance, downloadHelperFactoryProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectFeaturePaywallSnackbarHelper(instance, featurePaywallSnackbarHelperProvider.get());
  }

  /**
   * The setters write straight to the activity's fields, so those fields cannot be private for
   * this class to reach them. Each assignment replaces any previous value without checks, and a
   * null argument is stored as null.
   */
  public static void injectMessageActivityViewModelFactory(
      MessageActivity instance, MessageActivityViewModelFactory messageActivityViewModelFactory) {
    instance.messageActivityViewModelFactory = messageActivityViewModelFactory;
  }

  public static void injectMessageItemViewModelFactory(
      MessageActivity instance, MessageItemViewModelFactory messageItemViewModelFactory) {
    instance.messageItemViewModelFactory = messageItemViewModelFactory;
  }

  public static void injectReadReceiptViewModelFactory(
      MessageActivity instance, ReadReceiptViewModelFactory readReceiptViewModelFactory) {
    instance.readReceiptViewModelFactory = readReceiptViewModelFactory;
  }

  public static void injectFollowupReminderMessageViewModelFactory(
      MessageActivity instance,
      FollowupReminderMessageViewModelFactory followupReminderMessageViewModelFactory) {
    instance.followupReminderMessageViewModelFactory = followupReminderMessageViewModelFactory;
  }

  public static void injectMedusaEventManager(
      MessageActivity instance, MedusaEventManager medusaEventManager) {
    instance.medusaEventManager = medusaEventManager;
  }

  public static void injectDownloadHelperFactory(
      MessageActivity instance, DownloadHelperFactory downloadHelperFactory) {
    instance.downloadHelperFactory = downloadHelperFactory;
  }

  public static void injectPerformanceTracker(
      MessageActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  /**
   * Can be called on its own to set just this field without running the full injectMembers
   * sequence.
   */
  public static void injectFeaturePaywallSnackbarHelper(
      MessageActivity instance, FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {
    instance.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
  }
}
