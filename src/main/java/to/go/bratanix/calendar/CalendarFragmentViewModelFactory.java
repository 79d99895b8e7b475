/*
 * Produces CalendarFragmentViewModel instances from a calendar database and a calendar service,
 * each reached through a provider. Both providers are null-checked when the factory is built. Each
 * create call fetches fresh values and null-checks them, with index 1 for the database and 2 for
 * the service.
 */
package to.go.bratanix.calendar;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.db.CalendarDatabase;

/**
 * @see CalendarFragmentViewModel
 */
public final class CalendarFragmentViewModelFactory {
    private final Provider<CalendarDatabase> calendarDatabaseProvider;
    private final Provider<CalendarService> calendarServiceProvider;

    @Inject
    public CalendarFragmentViewModelFactory(Provider<CalendarDatabase> calendarDatabaseProvider, Provider<CalendarService> calendarServiceProvider) {
        this.calendarDatabaseProvider = checkNotNull(calendarDatabaseProvider, 1);
        this.calendarServiceProvider = checkNotNull(calendarServiceProvider, 2);
    }

    public CalendarFragmentViewModel create() {
        return new CalendarFragmentViewModel(checkNotNull(calendarDatabaseProvider.get(), 1), checkNotNull(calendarServiceProvider.get(), 2));
    }

    /**
     * Returns its argument unchanged so the checks can sit inline inside constructor calls.
     */
    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
