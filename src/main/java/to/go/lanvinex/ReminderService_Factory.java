/*
 * Supplies ReminderService instances, each built around a ReminderAPI fetched from the stored
 * provider at the moment get() runs.
 */
package to.go.lanvinex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderService_Factory implements Factory<ReminderService> {
  private final Provider<ReminderAPI> reminderAPIProvider;

  public ReminderService_Factory(Provider<ReminderAPI> reminderAPIProvider) {
    this.reminderAPIProvider = reminderAPIProvider;
  }

  @Override
  public ReminderService get() {
    return provideInstance(reminderAPIProvider);
  }

  /**
   * The provider is read here rather than in the constructor, so creating this factory does not
   * yet build a ReminderAPI. The dependency is resolved once per get() call.
   */
  public static ReminderService provideInstance(Provider<ReminderAPI> reminderAPIProvider) {
    return new ReminderService(reminderAPIProvider.get());
  }

  public static ReminderService_Factory create(
      Provider<ReminderAPI> reminderAPIProvider) {
    return new ReminderService_Factory(reminderAPIProvider);
  }

  public static ReminderService newReminderService(
      ReminderAPI reminderAPI) {
    return new ReminderService(reminderAPI);
  }
}
