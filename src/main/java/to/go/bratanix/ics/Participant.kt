/*
 * Gson model that pairs a participant's email with their response string.
 */
package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

class Participant(@SerializedName("email") val email: String,
                  @SerializedName("response") val response: String)
