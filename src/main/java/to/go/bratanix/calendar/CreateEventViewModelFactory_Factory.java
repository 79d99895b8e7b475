/*
 * Builds CreateEventViewModelFactory objects for the Dagger graph from three providers: a Context,
 * a self email String and a CalendarService. get() forwards to the static provideInstance, and
 * create() wraps the providers in a reusable factory object. Unlike the other factories here, this
 * one hands over the Provider objects themselves without calling get() on them, so when each
 * dependency gets resolved is left to CreateEventViewModelFactory.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;

public final class CreateEventViewModelFactory_Factory implements Factory<CreateEventViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public CreateEventViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    this.contextProvider = contextProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CreateEventViewModelFactory get() {
    return provideInstance(contextProvider, selfEmailProvider, calendarServiceProvider);
  }

  public static CreateEventViewModelFactory provideInstance(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    // Passes the Provider objects, not their values, so no provider's get() runs at this point and
    // construction cannot fail on a dependency.
    return new CreateEventViewModelFactory(contextProvider, selfEmailProvider, calendarServiceProvider);
  }

  public static CreateEventViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
    return new CreateEventViewModelFactory_Factory(contextProvider, selfEmailProvider, calendarServiceProvider);
  }

  /**
   * Same construction as provideInstance, for callers that already hold the providers; each call
   * returns a new object.
   */
  public static CreateEventViewModelFactory newCreateEventViewModelFactory(
      Provider<Context> contextProvider, Provider<String> selfEmailProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new CreateEventViewModelFactory(contextProvider, selfEmailProvider, calendarServiceProvider);
  }
}
