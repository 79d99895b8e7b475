/*
 * Declares the calendar HTTP endpoints as a Retrofit interface. Each call returns an RxJava Single
 * or Completable that yields the parsed body or signals an error. Path values are filled into the
 * relative URLs, and the request objects are serialized as the bodies.
 */
package to.go.ralrazo

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEventResponse

interface ICalendarApi {

    @GET("user/calendarList")
    fun getCalendars(): Single<List<Calendar>>

    @GET("calendars/{calendarId}")
    fun fetchCalendar(@Path("calendarId") id: String): Single<FetchCalendarResponse>

    @GET("calendars/{calendarId}/events/{eventID}")
    fun fetchEvent(@Path("calendarId") id: String,
                   @Path("eventID") eventID: String,
                   @Query("startDate") startTime: String): Single<CalendarEventResponse>

    /**
     * Events are fetched with POST, so the window, the tokens and the paging settings travel in
     * the body.
     */
    @POST("calendars/{calendarId}/events/fetch")
    fun getEvents(@Path("calendarId") id: String,
                  @Body fetchEventsRequest: FetchEventsRequest): Single<FetchEventsResponse>

    /**
     * Adding an event returns the response body as a String.
     */
    @POST("calendars/{calendarId}/events/add")
    fun addEvent(@Path("calendarId") calendarId: String,
                 @Body addEventRequest: AddEventRequest): Single<String>

    /**
     * Updating an event also returns the response body as a String.
     */
    @PUT("calendars/{calendarId}/events/{eventId}")
    fun updateEvent(@Path("calendarId") calendarId: String,
                    @Path("eventId") eventId: String,
                    @Body updateEventRequest: UpdateEventRequest): Single<String>

    /**
     * Deletion uses POST with a body and completes without a value.
     */
    @POST("calendars/{calendarId}/events/{eventId}/delete")
    fun deleteEvent(@Path("calendarId") calendarId: String,
                    @Path("eventId") eventId: String,
                    @Body deleteEventRequest: DeleteEventRequest): Completable

    @POST("calendars/{calendarId}/events/{eventId}/rsvp")
    fun updateRsvp(@Path("calendarId") calendarId: String,
                   @Path("eventId") eventId: String,
                   @Body updateRsvpRequest: UpdateRsvpRequest): Completable
}
