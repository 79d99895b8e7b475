/*
 * Supplies FollowupReminderMessageViewModelFactory objects from a single self-email provider,
 * passed on unresolved so the email is looked up when a view model is created, not when the
 * factory is built.
 */
package to.go.bratanix.reminder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowupReminderMessageViewModelFactory_Factory implements Factory<FollowupReminderMessageViewModelFactory> {
  private final Provider<String> selfEmailProvider;

  public FollowupReminderMessageViewModelFactory_Factory(Provider<String> selfEmailProvider) {
    this.selfEmailProvider = selfEmailProvider;
  }

  @Override
  public FollowupReminderMessageViewModelFactory get() {
    // Each get builds a new factory, and all of them share the same email provider.
    return provideInstance(selfEmailProvider);
  }

  public static FollowupReminderMessageViewModelFactory provideInstance(
      Provider<String> selfEmailProvider) {
    return new FollowupReminderMessageViewModelFactory(selfEmailProvider);
  }

  public static FollowupReminderMessageViewModelFactory_Factory create(
      Provider<String> selfEmailProvider) {
    return new FollowupReminderMessageViewModelFactory_Factory(selfEmailProvider);
  }

  public static FollowupReminderMessageViewModelFactory newFollowupReminderMessageViewModelFactory(
      Provider<String> selfEmailProvider) {
    return new FollowupReminderMessageViewModelFactory(selfEmailProvider);
  }
}
