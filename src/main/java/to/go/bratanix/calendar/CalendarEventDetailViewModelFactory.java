/*
 * Builds CalendarEventDetailViewModel instances on demand from an application context, an @Email
 * string and a calendar service, each held as a provider. The providers are null-checked once at
 * construction, and every value they supply is checked again in create. A null anywhere therefore
 * fails at once with a NullPointerException naming the argument's position.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.context.ApplicationContext;

/**
 * @see CalendarEventDetailViewModel
 */
public final class CalendarEventDetailViewModelFactory {

    private final Provider<Context> contextProvider;
    private final Provider<String> selfEmailProvider;
    private final Provider<CalendarService> calendarServiceProvider;

    @Inject
    public CalendarEventDetailViewModelFactory(@ApplicationContext Provider<Context> contextProvider, @Email Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.selfEmailProvider = checkNotNull(selfEmailProvider, 2);
        this.calendarServiceProvider = checkNotNull(calendarServiceProvider, 3);
    }

    /**
     * Each call asks every provider afresh, so two view models share a context, email or service
     * only if the providers return the same one.
     */
    public CalendarEventDetailViewModel create() {
        return new CalendarEventDetailViewModel(checkNotNull(contextProvider.get(), 1), checkNotNull(selfEmailProvider.get(), 2), checkNotNull(calendarServiceProvider.get(), 3));
    }

    /**
     * The index is one-based and follows parameter order, e.g. a null email from selfEmailProvider
     * reports index 2.
     */
    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
