/*
 * Makes a new FollowupReminderDialogViewModel on each create call from a reminder service and the
 * application context, both read from their providers at that moment.
 */
package to.go.bratanix.reminder;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.context.ApplicationContext;
import to.go.lanvinex.ReminderService;

public final class FollowupReminderDialogViewModelFactory {
  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<Context> contextProvider;

  @Inject
  public FollowupReminderDialogViewModelFactory(
      Provider<ReminderService> reminderServiceProvider,
      @ApplicationContext Provider<Context> contextProvider) {
    this.reminderServiceProvider = checkNotNull(reminderServiceProvider, 1);
    this.contextProvider = checkNotNull(contextProvider, 2);
  }

  public FollowupReminderDialogViewModel create() {
    // The service is argument index 1 and the context index 2, the reverse of PendoServiceFactory,
    // so a null reminder service reports index 1.
    return new FollowupReminderDialogViewModel(checkNotNull(reminderServiceProvider.get(), 1), checkNotNull(contextProvider.get(), 2));
  }

  /**
   * Pass-through null guard; the index tells which argument was null in the exception message.
   */
  private static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return reference;
  }
}
