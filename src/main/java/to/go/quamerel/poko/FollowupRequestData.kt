/*
 * Upsert time payload: formatted local time plus a time zone id.
 */
package to.go.quamerel.poko

import com.google.gson.annotations.SerializedName

data class FollowupRequestData(
    @SerializedName("localTime")
    val localTime: String,
    @SerializedName("timeZone")
    val timeZone: String
)
