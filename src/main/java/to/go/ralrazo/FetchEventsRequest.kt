/*
 * Holds the body sent to fetch a calendar's events between two times, serialized by Gson under the
 * listed keys. Unset optional fields stay null. By default, events are expanded, 200 records are
 * asked for, and times use the "rfc" format.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FetchEventsRequest(@SerializedName("startTime") var startTime: Date,
                              @SerializedName("endTime") var endTime: Date,
                              @SerializedName("timeZone") var timeZone: String? = null,
                              @SerializedName("syncToken") var syncToken: String? = null,
                              @SerializedName("pageToken") var pageToken: String? = null,
                              @SerializedName("expandEvents") var expandEvents: Boolean = true,
                              @SerializedName("numRecords") var numRecords: Int = 200,
                              @SerializedName("timeFormat") var timeFormat: String = "rfc")
