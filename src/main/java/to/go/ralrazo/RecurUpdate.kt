/*
 * Pairs a recurrence update type with an optional date-time, which Gson omits while it is null.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

data class RecurUpdate(
        @SerializedName("type")
        val type: String,
        @SerializedName("dateTime")
        val dateTime: String? = null
)
