/*
 * Wraps ICalendarApi as a session-scoped class. Each method forwards its arguments to the
 * same-named call on the injected api and adapts the result with toHot. The exception is
 * getEvents, which converts with toObservable instead. Callers get ConnectableObservable or
 * Completable values and never reach ICalendarApi directly.
 */
package to.go.ralrazo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventResponse
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class CalendarApi @Inject constructor(private val api: ICalendarApi) {

    fun getCalendars(): ConnectableObservable<List<Calendar>> = api.getCalendars().toHot()

    fun fetchCalendar(calendarId: String): ConnectableObservable<FetchCalendarResponse> =
            api.fetchCalendar(calendarId).toHot()

    /**
     * This is the only method that returns a plain Observable instead of passing its result
     * through toHot.
     */
    fun getEvents(calendarId: String, fetchEventsRequest: FetchEventsRequest): Observable<FetchEventsResponse> =
            api.getEvents(calendarId, fetchEventsRequest).toObservable()

    fun fetchEvent(calendarId: String, eventID: String, startTime: String): ConnectableObservable<CalendarEventResponse> =
            api.fetchEvent(calendarId, eventID, startTime).toHot()

    fun updateRsvp(calendarId: String, eventID: String, updateRsvpRequest: UpdateRsvpRequest): Completable =
            api.updateRsvp(calendarId, eventID, updateRsvpRequest).toHot()

    fun addEvent(calendarId: String, addEventRequest: AddEventRequest): ConnectableObservable<String> =
            api.addEvent(calendarId, addEventRequest).toHot()

    /**
     * Takes the whole CalendarEvent and pulls out its calendarId and id for the call, so callers
     * need not split them apart.
     */
    fun deleteEvent(calendarEvent: CalendarEvent, deleteEventRequest: DeleteEventRequest): Completable =
            api.deleteEvent(calendarEvent.calendarId, calendarEvent.id, deleteEventRequest).toHot()

    fun updateEvent(calendarId: String, eventID: String, updateEventRequest: UpdateEventRequest): ConnectableObservable<String> =
            api.updateEvent(calendarId, eventID, updateEventRequest).toHot()
}
