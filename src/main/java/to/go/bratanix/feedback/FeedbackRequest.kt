/*
 * Carries a session-scoped feedback submission. Gson writes each property under its SerializedName
 * key, so sessionId becomes "session" and environment becomes "env". requestType is sent as
 * "TICKET" unless a caller passes another value.
 */
package to.go.bratanix.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(@SerializedName("session")
                           val sessionId: String,
                           @SerializedName("subject")
                           val subject: String,
                           @SerializedName("body")
                           val body: String,
                           @SerializedName("logFiles")
                           val logFiles: List<String>,
                           @SerializedName("env")
                           val environment: String,
                           @SerializedName("receiverEmail")
                           val receiverEmail: String,
                           @SerializedName("requestType")
                           val requestType: String = "TICKET")
