/*
 * Supplies CalendarListAdapterFactory to Dagger through the Factory interface. It holds one
 * context provider and passes it on unchecked to the factory's constructor, which rejects null.
 * Each get builds a new factory.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarListAdapterFactory_Factory implements Factory<CalendarListAdapterFactory> {
    private final Provider<Context> contextProvider;

    public CalendarListAdapterFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CalendarListAdapterFactory get() {
        return provideInstance(contextProvider);
    }

    public static CalendarListAdapterFactory provideInstance(Provider<Context> contextProvider) {
        return new CalendarListAdapterFactory(contextProvider);
    }

    /**
     * create returns this wrapper; provideInstance and newCalendarListAdapterFactory return the
     * factory itself.
     */
    public static CalendarListAdapterFactory_Factory create(Provider<Context> contextProvider) {
        return new CalendarListAdapterFactory_Factory(contextProvider);
    }

    public static CalendarListAdapterFactory newCalendarListAdapterFactory(Provider<Context> contextProvider) {
        return new CalendarListAdapterFactory(contextProvider);
    }
}
