/*
 * Push payload that Gson fills from JSON by the @SerializedName keys and that has no event time;
 * mailId is its only nullable field.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

data class CalendarSyncPushMessage(
    @SerializedName("calendarId")
    val calendarId: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("entity")
    val entity: String,

    @SerializedName("mailId")
    val mailId: Long?
)
