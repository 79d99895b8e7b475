/*
 * Request body for IIcsAPI.getIcs; Gson writes each field under the key shown.
 */
package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

data class FetchIcsRequest(
    @SerializedName("uid")
    val uid: String,

    @SerializedName("dateTimestamp")
    val dateTimestamp: String,
)
