/*
 * Builds a CalendarApi around an ICalendarApi taken from a provider; each get() resolves the
 * provider and returns a new CalendarApi.
 */
package to.go.ralrazo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarApi_Factory implements Factory<CalendarApi> {
  private final Provider<ICalendarApi> apiProvider;

  public CalendarApi_Factory(Provider<ICalendarApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CalendarApi get() {
    return provideInstance(apiProvider);
  }

  public static CalendarApi provideInstance(Provider<ICalendarApi> apiProvider) {
    return new CalendarApi(apiProvider.get());
  }

  public static CalendarApi_Factory create(Provider<ICalendarApi> apiProvider) {
    return new CalendarApi_Factory(apiProvider);
  }

  /**
   * For a caller that already holds an ICalendarApi; no provider is used.
   */
  public static CalendarApi newCalendarApi(ICalendarApi api) {
    return new CalendarApi(api);
  }
}
