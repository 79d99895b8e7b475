/*
 * Builds a CalendarEventDao by taking a CalendarDatabase from its provider and passing it to the
 * module's provideCalendarEventsDao method. get delegates to the static provideInstance, which
 * resolves the provider and calls proxyProvideCalendarEventsDao, where a null result fails with an
 * exception instead of being returned.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.CalendarDatabase;
import to.go.db.dao.CalendarEventDao;

/**
 * A {@link Factory} that provides a {@link CalendarEventDao} from the calendar database.
 */
public final class DataBaseModule_ProvideCalendarEventsDaoFactory implements Factory<CalendarEventDao> {
    private final DataBaseModule module;

    /**
     * Resolved on each get call; this factory keeps no instance, so whether the same database
     * comes back depends on the provider's binding.
     */
    private final Provider<CalendarDatabase> dbProvider;

    public DataBaseModule_ProvideCalendarEventsDaoFactory(DataBaseModule module, Provider<CalendarDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public CalendarEventDao get() {
        return provideInstance(module, dbProvider);
    }

    public static CalendarEventDao provideInstance(DataBaseModule module, Provider<CalendarDatabase> dbProvider) {
        return proxyProvideCalendarEventsDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideCalendarEventsDaoFactory create(DataBaseModule module, Provider<CalendarDatabase> dbProvider) {
        return new DataBaseModule_ProvideCalendarEventsDaoFactory(module, dbProvider);
    }

    public static CalendarEventDao proxyProvideCalendarEventsDao(DataBaseModule instance, CalendarDatabase db) {
        return Preconditions.checkNotNull(instance.provideCalendarEventsDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
