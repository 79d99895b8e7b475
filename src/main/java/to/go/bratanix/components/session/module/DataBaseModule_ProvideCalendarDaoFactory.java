/*
 * Supplies CalendarDao for injection. get() resolves a CalendarDatabase from dbProvider and passes
 * it to DataBaseModule.provideCalendarDao, so the DAO is built from the database that provider
 * returns.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.CalendarDatabase;
import to.go.db.dao.CalendarDao;

public final class DataBaseModule_ProvideCalendarDaoFactory implements Factory<CalendarDao> {
  private final DataBaseModule module;

  /**
   * Read on every call, so the DAO is always derived from whatever database the provider currently
   * returns.
   */
  private final Provider<CalendarDatabase> dbProvider;

  public DataBaseModule_ProvideCalendarDaoFactory(
      DataBaseModule module, Provider<CalendarDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CalendarDao get() {
    return provideInstance(module, dbProvider);
  }

  public static CalendarDao provideInstance(
      DataBaseModule module, Provider<CalendarDatabase> dbProvider) {
    // The database is obtained before the module builds the DAO; an exception getting it prevents
    // provideCalendarDao from running.
    return proxyProvideCalendarDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideCalendarDaoFactory create(
      DataBaseModule module, Provider<CalendarDatabase> dbProvider) {
    return new DataBaseModule_ProvideCalendarDaoFactory(module, dbProvider);
  }

  public static CalendarDao proxyProvideCalendarDao(
      DataBaseModule instance, CalendarDatabase db) {
    // If provideCalendarDao returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideCalendarDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
