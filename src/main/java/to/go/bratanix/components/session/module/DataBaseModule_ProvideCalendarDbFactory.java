/*
 * Supplies CalendarDatabase for injection. get() resolves a Context, a prefix string and a
 * CalendarMigrationManager from their providers and passes them, in that order, to
 * DataBaseModule.provideCalendarDb. Each call repeats the lookups and the module call, as the
 * factory stores no result.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.CalendarDatabase;

public final class DataBaseModule_ProvideCalendarDbFactory implements Factory<CalendarDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * The String given to provideCalendarDb as its prefix argument; this factory forwards it without
   * inspecting it.
   */
  private final Provider<String> prefixProvider;

  /**
   * Each call to provideInstance resolves this once; through CalendarMigrationManager_Factory each
   * resolution is a new object.
   */
  private final Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

  public DataBaseModule_ProvideCalendarDbFactory(
          DataBaseModule module,
          Provider<Context> contextProvider,
          Provider<String> prefixProvider,
          Provider<CalendarMigrationManager> calendarMigrationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
    this.calendarMigrationManagerProvider = calendarMigrationManagerProvider;
  }

  @Override
  public CalendarDatabase get() {
    return provideInstance(module, contextProvider, prefixProvider, calendarMigrationManagerProvider);
  }

  public static CalendarDatabase provideInstance(
          DataBaseModule module,
          Provider<Context> contextProvider,
          Provider<String> prefixProvider,
          Provider<CalendarMigrationManager> calendarMigrationManagerProvider) {
    // Inputs are resolved left to right (context, prefix, migration manager) before
    // provideCalendarDb runs; if any provider throws, the rest are skipped and no database is
    // built.
    return proxyProvideCalendarDb(
            module,
            contextProvider.get(),
            prefixProvider.get(),
            calendarMigrationManagerProvider.get());
  }

  /**
   * Takes the same four arguments as the constructor and returns a new factory on every call.
   */
  public static DataBaseModule_ProvideCalendarDbFactory create(
          DataBaseModule module,
          Provider<Context> contextProvider,
          Provider<String> prefixProvider,
          Provider<CalendarMigrationManager> calendarMigrationManagerProvider) {
    return new DataBaseModule_ProvideCalendarDbFactory(
            module, contextProvider, prefixProvider, calendarMigrationManagerProvider);
  }

  public static CalendarDatabase proxyProvideCalendarDb(
          DataBaseModule instance,
          Context context,
          String prefix,
          CalendarMigrationManager calendarMigrationManager) {
    // A null CalendarDatabase throws NullPointerException with this message instead of reaching a
    // caller.
    return Preconditions.checkNotNull(
            instance.provideCalendarDb(context, prefix, calendarMigrationManager),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
