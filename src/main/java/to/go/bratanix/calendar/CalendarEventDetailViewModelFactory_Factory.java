/*
 * Implements Dagger's Factory so the container can obtain a CalendarEventDetailViewModelFactory.
 * It keeps the three providers and, on get, passes them through provideInstance to the factory's
 * constructor, which performs the null checks. No values are pulled from the providers here, only
 * the providers themselves are forwarded. Every get call builds a new factory object, as do the
 * static provideInstance and newCalendarEventDetailViewModelFactory helpers.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;

public final class CalendarEventDetailViewModelFactory_Factory implements Factory<CalendarEventDetailViewModelFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<String> selfEmailProvider;

    private final Provider<CalendarService> calendarServiceProvider;

    public CalendarEventDetailViewModelFactory_Factory(Provider<Context> contextProvider, Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
        this.contextProvider = contextProvider;
        this.selfEmailProvider = selfEmailProvider;
        this.calendarServiceProvider = calendarServiceProvider;
    }

    /**
     * Nothing is cached: two calls return two distinct factories that share the same providers.
     */
    @Override
    public CalendarEventDetailViewModelFactory get() {
        return provideInstance(contextProvider, selfEmailProvider, calendarServiceProvider);
    }

    public static CalendarEventDetailViewModelFactory provideInstance(Provider<Context> contextProvider, Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
        return new CalendarEventDetailViewModelFactory(contextProvider, selfEmailProvider, calendarServiceProvider);
    }

    /**
     * create wraps the providers in this Factory, whereas newCalendarEventDetailViewModelFactory
     * returns the target object directly.
     */
    public static CalendarEventDetailViewModelFactory_Factory create(Provider<Context> contextProvider, Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
        return new CalendarEventDetailViewModelFactory_Factory(contextProvider, selfEmailProvider, calendarServiceProvider);
    }

    public static CalendarEventDetailViewModelFactory newCalendarEventDetailViewModelFactory(Provider<Context> contextProvider, Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
        return new CalendarEventDetailViewModelFactory(contextProvider, selfEmailProvider, calendarServiceProvider);
    }
}
