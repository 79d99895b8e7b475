/*
 * Exposes CalendarFragmentViewModelFactory to Dagger through its Factory interface. It stores the
 * database and service providers and, on get, passes them via provideInstance to the factory
 * constructor, which is where null providers are rejected. newCalendarFragmentViewModelFactory
 * performs the same construction as a static call, while create wraps the providers in this
 * Factory.
 */
package to.go.bratanix.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.db.CalendarDatabase;

public final class CalendarFragmentViewModelFactory_Factory implements Factory<CalendarFragmentViewModelFactory> {
    private final Provider<CalendarDatabase> calendarDatabaseProvider;

    private final Provider<CalendarService> calendarServiceProvider;

    public CalendarFragmentViewModelFactory_Factory(Provider<CalendarDatabase> calendarDatabaseProvider, Provider<CalendarService> calendarServiceProvider) {
        this.calendarDatabaseProvider = calendarDatabaseProvider;
        this.calendarServiceProvider = calendarServiceProvider;
    }

    /**
     * Each get yields a new factory; no instance is kept here.
     */
    @Override
    public CalendarFragmentViewModelFactory get() {
        return provideInstance(calendarDatabaseProvider, calendarServiceProvider);
    }

    public static CalendarFragmentViewModelFactory provideInstance(Provider<CalendarDatabase> calendarDatabaseProvider, Provider<CalendarService> calendarServiceProvider) {
        return new CalendarFragmentViewModelFactory(calendarDatabaseProvider, calendarServiceProvider);
    }

    public static CalendarFragmentViewModelFactory_Factory create(Provider<CalendarDatabase> calendarDatabaseProvider, Provider<CalendarService> calendarServiceProvider) {
        return new CalendarFragmentViewModelFactory_Factory(calendarDatabaseProvider, calendarServiceProvider);
    }

    public static CalendarFragmentViewModelFactory newCalendarFragmentViewModelFactory(Provider<CalendarDatabase> calendarDatabaseProvider, Provider<CalendarService> calendarServiceProvider) {
        return new CalendarFragmentViewModelFactory(calendarDatabaseProvider, calendarServiceProvider);
    }
}
