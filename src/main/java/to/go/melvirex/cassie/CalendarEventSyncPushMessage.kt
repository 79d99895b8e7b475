/*
 * Push payload that Gson fills from JSON by the @SerializedName keys and that carries an event
 * start time; mailId is its only nullable field.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CalendarEventSyncPushMessage(
    @SerializedName("calendarId")
    val calendarId: String,

    @SerializedName("eventStartTime")
    val eventStartTime: Date,

    @SerializedName("type")
    val type: String,

    @SerializedName("entity")
    val entity: String,

    @SerializedName("mailId")
    val mailId: Long?
)
