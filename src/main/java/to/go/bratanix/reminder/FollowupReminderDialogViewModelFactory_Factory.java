/*
 * Provides FollowupReminderDialogViewModelFactory objects to the injection graph, handing a
 * reminder-service provider and an application-context provider on unresolved. Every get builds a
 * new factory, so nothing is cached at this level.
 */
package to.go.bratanix.reminder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lanvinex.ReminderService;

public final class FollowupReminderDialogViewModelFactory_Factory implements Factory<FollowupReminderDialogViewModelFactory> {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<Context> contextProvider;

  public FollowupReminderDialogViewModelFactory_Factory(
      Provider<ReminderService> reminderServiceProvider, Provider<Context> contextProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupReminderDialogViewModelFactory get() {
    return provideInstance(reminderServiceProvider, contextProvider);
  }

  /**
   * Used by get; it takes providers rather than values so the built factory can defer lookups to
   * each of its own create calls.
   */
  public static FollowupReminderDialogViewModelFactory provideInstance(
      Provider<ReminderService> reminderServiceProvider, Provider<Context> contextProvider) {
    return new FollowupReminderDialogViewModelFactory(reminderServiceProvider, contextProvider);
  }

  /**
   * Only stores the providers without checking them, so a null provider surfaces later, when the
   * factory's constructor null-checks it.
   */
  public static FollowupReminderDialogViewModelFactory_Factory create(
      Provider<ReminderService> reminderServiceProvider, Provider<Context> contextProvider) {
    return new FollowupReminderDialogViewModelFactory_Factory(reminderServiceProvider, contextProvider);
  }

  /**
   * Same construction as provideInstance, for callers that have the providers but not this
   * wrapper.
   */
  public static FollowupReminderDialogViewModelFactory newFollowupReminderDialogViewModelFactory(
      Provider<ReminderService> reminderServiceProvider, Provider<Context> contextProvider) {
    return new FollowupReminderDialogViewModelFactory(reminderServiceProvider, contextProvider);
  }
}
