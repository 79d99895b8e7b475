/*
 * Fills eight fields of an existing FlockMailFirebaseMessagingService. injectMembers reads each
 * field's value from its own provider and writes it through a matching static inject method, and
 * any of those methods can also be called alone to set one field. The fields are assigned
 * directly, so they must be visible from this package. The mail id arrives boxed and is stored as
 * a primitive long.
 */
package to.go.bratanix.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.ReadReceiptNotificationHandler;
import to.go.bratanix.session.SessionsManager;
import to.go.melvirex.cassie.PushService;

public final class FlockMailFirebaseMessagingService_MembersInjector implements MembersInjector<FlockMailFirebaseMessagingService> {
  /**
   * Providers are held rather than their values, and each injectMembers call asks every provider
   * again. Whether two service instances share objects therefore depends on how each binding is
   * scoped.
   */
  private final Provider<PushService> pushServiceProvider;

  private final Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

  private final Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

  private final Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  /**
   * Plain String and Long providers; which string and number they yield is decided by the bindings
   * that feed this injector.
   */
  private final Provider<String> emailProvider;

  private final Provider<Long> mailIdProvider;

  /**
   * Stores the eight providers in the order injectMembers later reads them; nothing is resolved or
   * null-checked here.
   */
  public FlockMailFirebaseMessagingService_MembersInjector(
      Provider<PushService> pushServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider,
      Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider, Provider<String> emailProvider,
      Provider<Long> mailIdProvider) {
    this.pushServiceProvider = pushServiceProvider;
    this.newEmailNotificationHandlerProvider = newEmailNotificationHandlerProvider;
    this.eventReminderNotificationHandlerProvider = eventReminderNotificationHandlerProvider;
    this.readReceiptNotificationHandlerProvider = readReceiptNotificationHandlerProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.emailProvider = emailProvider;
    this.mailIdProvider = mailIdProvider;
  }

  /**
   * Static entry point that returns the injector behind the MembersInjector interface, taking the
   * same eight providers as the constructor in the same order.
   */
  public static MembersInjector<FlockMailFirebaseMessagingService> create(
      Provider<PushService> pushServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider,
      Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider,
      Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider, Provider<String> emailProvider,
      Provider<Long> mailIdProvider) {
    return new FlockMailFirebaseMessagingService_MembersInjector(pushServiceProvider, newEmailNotificationHandlerProvider, eventReminderNotificationHandlerProvider, readReceiptNotificationHandlerProvider, calendarServiceProvider, sessionsManagerProvider, emailProvider, mailIdProvider);
  }

  @Override
  public void injectMembers(FlockMailFirebaseMessagingService instance) {
    // Fields are set one after another; if a provider throws partway, the fields before it stay
    // set and those after it keep their previous values.
    injectPushService(instance, pushServiceProvider.get());
    injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
    injectEventReminderNotificationHandler(instance, eventReminderNotificationHandlerProvider.get());
    injectReadReceiptNotificationHandler(instance, readReceiptNotificationHandlerProvider.get());
    injectCalendarService(instance, calendarServiceProvider.get());
    injectSessionsManager(instance, sessionsManagerProvider.get());
    injectEmail(instance, emailProvider.get());
    // longValue unboxes the provided Long, so a null from mailIdProvider throws a
    // NullPointerException here, after the other seven fields are already assigned.
    injectMailId(instance, mailIdProvider.get().longValue());
  }

  /**
   * Static, so other code can set this single field without building the whole injector, as the
   * reminder dialog's injector does for its paywall helper.
   */
  public static void injectPushService(FlockMailFirebaseMessagingService instance,
      PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectNewEmailNotificationHandler(FlockMailFirebaseMessagingService instance,
      NewEmailNotificationHandler newEmailNotificationHandler) {
    instance.newEmailNotificationHandler = newEmailNotificationHandler;
  }

  public static void injectEventReminderNotificationHandler(
      FlockMailFirebaseMessagingService instance,
      EventReminderNotificationHandler eventReminderNotificationHandler) {
    instance.eventReminderNotificationHandler = eventReminderNotificationHandler;
  }

  public static void injectReadReceiptNotificationHandler(FlockMailFirebaseMessagingService instance,
      ReadReceiptNotificationHandler readReceiptNotificationHandler) {
    instance.readReceiptNotificationHandler = readReceiptNotificationHandler;
  }

  public static void injectCalendarService(FlockMailFirebaseMessagingService instance,
      CalendarService calendarService) {
    instance.calendarService = calendarService;
  }

  public static void injectSessionsManager(FlockMailFirebaseMessagingService instance,
      SessionsManager sessionsManager) {
    instance.sessionsManager = sessionsManager;
  }

  /**
   * Any String is stored as is, including null or empty; no format check happens here.
   */
  public static void injectEmail(FlockMailFirebaseMessagingService instance, String email) {
    instance.email = email;
  }

  /**
   * Takes a primitive, so a caller using this method directly cannot store null.
   */
  public static void injectMailId(FlockMailFirebaseMessagingService instance, long mailId) {
    instance.mailId = mailId;
  }
}
