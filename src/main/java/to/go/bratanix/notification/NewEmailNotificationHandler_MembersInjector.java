/*
 * Sets the follow-up reminder handler field on an existing NewEmailNotificationHandler.
 * injectMembers resolves the provider on every call. The static method is for a value already in
 * hand, and NewEmailNotificationHandler_Factory calls it right after construction.
 */
package to.go.bratanix.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEmailNotificationHandler_MembersInjector implements MembersInjector<NewEmailNotificationHandler> {
  private final Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

  public NewEmailNotificationHandler_MembersInjector(
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    this.followupReminderNotificationHandlerProvider = followupReminderNotificationHandlerProvider;
  }

  public static MembersInjector<NewEmailNotificationHandler> create(
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    return new NewEmailNotificationHandler_MembersInjector(followupReminderNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NewEmailNotificationHandler instance) {
    injectFollowupReminderNotificationHandler(instance, followupReminderNotificationHandlerProvider.get());
  }

  public static void injectFollowupReminderNotificationHandler(
      NewEmailNotificationHandler instance,
      FollowupReminderNotificationHandler followupReminderNotificationHandler) {
    // A plain field write with no null check, so whatever is passed, including null, is stored as
    // is.
    instance.followupReminderNotificationHandler = followupReminderNotificationHandler;
  }
}
