/*
 * Builds CalendarService from a CalendarApi, the CalendarDao, the CalendarEventDao and a
 * CalendarStore. get() forwards the four stored providers to provideInstance, which resolves them
 * and calls the constructor. create builds the factory from providers, and newCalendarService
 * builds a service from values in hand.
 */
package to.go.ralrazo;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.dao.CalendarDao;
import to.go.db.dao.CalendarEventDao;

/**
 * Holds only providers, so each get() yields a new CalendarService, and the factory stores no
 * other state.
 */
public final class CalendarService_Factory implements Factory<CalendarService> {
  private final Provider<CalendarApi> calendarApiProvider;

  private final Provider<CalendarDao> calendarDaoProvider;

  private final Provider<CalendarEventDao> calendarEventDaoProvider;

  private final Provider<CalendarStore> calendarStoreProvider;

  /**
   * Nothing is resolved here; the DAOs and the store are first requested when get() runs.
   */
  public CalendarService_Factory(Provider<CalendarApi> calendarApiProvider, Provider<CalendarDao> calendarDaoProvider, Provider<CalendarEventDao> calendarEventDaoProvider, Provider<CalendarStore> calendarStoreProvider) {
    this.calendarApiProvider = calendarApiProvider;
    this.calendarDaoProvider = calendarDaoProvider;
    this.calendarEventDaoProvider = calendarEventDaoProvider;
    this.calendarStoreProvider = calendarStoreProvider;
  }

  @Override
  public CalendarService get() {
    return provideInstance(calendarApiProvider, calendarDaoProvider, calendarEventDaoProvider, calendarStoreProvider);
  }

  public static CalendarService provideInstance(Provider<CalendarApi> calendarApiProvider, Provider<CalendarDao> calendarDaoProvider, Provider<CalendarEventDao> calendarEventDaoProvider, Provider<CalendarStore> calendarStoreProvider) {
    // Arguments are evaluated left to right: the API, then the calendar DAO, the event DAO and the
    // store. A failing provider stops the ones after it.
    return new CalendarService(calendarApiProvider.get(), calendarDaoProvider.get(), calendarEventDaoProvider.get(), calendarStoreProvider.get());
  }

  public static CalendarService_Factory create(Provider<CalendarApi> calendarApiProvider, Provider<CalendarDao> calendarDaoProvider, Provider<CalendarEventDao> calendarEventDaoProvider, Provider<CalendarStore> calendarStoreProvider) {
    return new CalendarService_Factory(calendarApiProvider, calendarDaoProvider, calendarEventDaoProvider, calendarStoreProvider);
  }

  public static CalendarService newCalendarService(CalendarApi calendarApi, CalendarDao calendarDao, CalendarEventDao calendarEventDao, CalendarStore calendarStore) {
    return new CalendarService(calendarApi, calendarDao, calendarEventDao, calendarStore);
  }
}
