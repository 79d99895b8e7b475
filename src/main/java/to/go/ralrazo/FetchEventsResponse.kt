/*
 * Holds one page of fetched events, together with the page and sync tokens that came back with it.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

import to.go.ralrazo.poko.CalendarEventResponse

data class FetchEventsResponse(@SerializedName("pageToken") var pageToken: String?,
                               @SerializedName("syncToken") var syncToken: String?,
                               @SerializedName("events") var calendarEventsResponse: List<CalendarEventResponse>)
