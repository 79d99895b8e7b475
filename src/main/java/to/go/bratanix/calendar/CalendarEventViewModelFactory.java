/*
 * Creates a CalendarEventViewModel for a given CalendarEvent, combining that event with a context,
 * a calendar service and an @Email string pulled from providers on every call. The constructor
 * null-checks the providers. create null-checks each provided value and the event, so any null
 * fails with a NullPointerException carrying its one-based position.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.ralrazo.poko.CalendarEvent;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.context.ApplicationContext;

/**
 * @see CalendarEventViewModel
 */
public final class CalendarEventViewModelFactory {

    private final Provider<Context> contextProvider;
    private final Provider<CalendarService> calendarServiceProvider;
    private final Provider<String> emailProvider;

    @Inject
    public CalendarEventViewModelFactory(@ApplicationContext Provider<Context> contextProvider, Provider<CalendarService> calendarServiceProvider, @Email Provider<String> emailProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.calendarServiceProvider = checkNotNull(calendarServiceProvider, 2);
        this.emailProvider = checkNotNull(emailProvider, 3);
    }

    /**
     * The event is checked as index 4, after the three provided values; because arguments are
     * evaluated left to right, a null event throws only after all three providers have been
     * called.
     */
    public CalendarEventViewModel create(CalendarEvent calendarEvent) {
        return new CalendarEventViewModel(checkNotNull(contextProvider.get(), 1), checkNotNull(calendarServiceProvider.get(), 2), checkNotNull(emailProvider.get(), 3), checkNotNull(calendarEvent, 4));
    }

    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
