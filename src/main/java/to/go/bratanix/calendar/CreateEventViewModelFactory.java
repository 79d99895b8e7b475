/*
 * Builds CreateEventViewModel instances from an application context, an @Email string and a
 * calendar service, each reached through a provider. The providers are null-checked once here.
 * create asks each provider anew and checks every value, so a null fails with a
 * NullPointerException naming its one-based position. The create-event activity, fragments and
 * dialogs each receive this factory through their injectors.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.ralrazo.CalendarService;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.context.ApplicationContext;

/**
 * @see CreateEventViewModel
 */
public final class CreateEventViewModelFactory {

    private final Provider<Context> contextProvider;
    private final Provider<String> selfEmailProvider;
    private final Provider<CalendarService> calendarServiceProvider;

    @Inject
    public CreateEventViewModelFactory(@ApplicationContext Provider<Context> contextProvider, @Email Provider<String> selfEmailProvider, Provider<CalendarService> calendarServiceProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.selfEmailProvider = checkNotNull(selfEmailProvider, 2);
        this.calendarServiceProvider = checkNotNull(calendarServiceProvider, 3);
    }

    /**
     * Example: if selfEmailProvider returns null, the exception message ends with index 2 and no
     * view model is built.
     */
    public CreateEventViewModel create() {
        return new CreateEventViewModel(checkNotNull(contextProvider.get(), 1), checkNotNull(selfEmailProvider.get(), 2), checkNotNull(calendarServiceProvider.get(), 3));
    }

    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
