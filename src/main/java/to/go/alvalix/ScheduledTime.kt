/*
 * Holds a local time string and a time-zone name under fixed JSON keys.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class ScheduledTime(@SerializedName("localTime") val localTime: String, @SerializedName("timeZone") val timeZone: String)
