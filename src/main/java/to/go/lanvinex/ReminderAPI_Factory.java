/*
 * Supplies ReminderAPI instances by wrapping an IReminderAPI taken from the stored provider. get()
 * and provideInstance query the provider on every call, and newReminderAPI skips the provider for
 * callers that already hold an IReminderAPI.
 */
package to.go.lanvinex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderAPI_Factory implements Factory<ReminderAPI> {
  private final Provider<IReminderAPI> apiProvider;

  public ReminderAPI_Factory(Provider<IReminderAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override 
  public ReminderAPI get() {
    return provideInstance(apiProvider);
  }

  public static ReminderAPI provideInstance(Provider<IReminderAPI> apiProvider) {
    return new ReminderAPI(apiProvider.get());
  }

  public static ReminderAPI_Factory create(Provider<IReminderAPI> apiProvider) {
    return new ReminderAPI_Factory(apiProvider);
  }

  public static ReminderAPI newReminderAPI(IReminderAPI api) {
    return new ReminderAPI(api);
  }
}
