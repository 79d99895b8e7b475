/*
 * Lets Dagger supply CalendarEventViewModelFactory through the Factory interface. The three
 * providers are stored without checks and, on each get, handed in context, service, email order to
 * the constructor, which rejects a null provider. The static create builds this wrapper, while
 * provideInstance and newCalendarEventViewModelFactory both build the target directly.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;

public final class CalendarEventViewModelFactory_Factory implements Factory<CalendarEventViewModelFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<CalendarService> calendarServiceProvider;

    private final Provider<String> emailProvider;

    public CalendarEventViewModelFactory_Factory(Provider<Context> contextProvider, Provider<CalendarService> calendarServiceProvider, Provider<String> emailProvider) {
        this.contextProvider = contextProvider;
        this.calendarServiceProvider = calendarServiceProvider;
        this.emailProvider = emailProvider;
    }

    /**
     * Returns a new factory on each call; nothing is cached here.
     */
    @Override
    public CalendarEventViewModelFactory get() {
        return provideInstance(contextProvider, calendarServiceProvider, emailProvider);
    }

    /**
     * Argument order must match the constructor's: context, calendar service, email, which differs
     * from the context, email, service order of the detail view model factory.
     */
    public static CalendarEventViewModelFactory provideInstance(Provider<Context> contextProvider, Provider<CalendarService> calendarServiceProvider, Provider<String> emailProvider) {
        return new CalendarEventViewModelFactory(contextProvider, calendarServiceProvider, emailProvider);
    }

    public static CalendarEventViewModelFactory_Factory create(Provider<Context> contextProvider, Provider<CalendarService> calendarServiceProvider, Provider<String> emailProvider) {
        return new CalendarEventViewModelFactory_Factory(contextProvider, calendarServiceProvider, emailProvider);
    }

    public static CalendarEventViewModelFactory newCalendarEventViewModelFactory(Provider<Context> contextProvider, Provider<CalendarService> calendarServiceProvider, Provider<String> emailProvider) {
        return new CalendarEventViewModelFactory(contextProvider, calendarServiceProvider, emailProvider);
    }
}
