/*
 * Supplies CreateEventViewModel instances by resolving a Context, a self email String and a
 * CalendarService from their providers and passing the values to the constructor. get() forwards
 * to provideInstance and caches nothing, so each call constructs a new view model. create() is the
 * entry point for building the factory from providers.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;

public final class CreateEventViewModel_Factory implements Factory<CreateEventViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CreateEventViewModel_Factory(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    this.contextProvider = contextProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CreateEventViewModel get() {
    return provideInstance(contextProvider, selfEmailProvider, calendarServiceProvider);
  }

  public static CreateEventViewModel provideInstance(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    // Java evaluates arguments left to right, so the context provider is queried first; an
    // exception from any provider stops construction before the constructor runs.
    return new CreateEventViewModel(contextProvider.get(), selfEmailProvider.get(), calendarServiceProvider.get());
  }

  public static CreateEventViewModel_Factory create(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    return new CreateEventViewModel_Factory(contextProvider, selfEmailProvider, calendarServiceProvider);
  }

  /**
   * Bypasses the providers for callers that already hold concrete values.
   */
  public static CreateEventViewModel newCreateEventViewModel(Context context, String selfEmail,
      CalendarService calendarService) {
    return new CreateEventViewModel(context, selfEmail, calendarService);
  }
}
