/*
 * Carries a feedback submission that is identified by a signature rather than a session id, with
 * Gson writing each property under its SerializedName key.
 */
package to.go.bratanix.feedback

import com.google.gson.annotations.SerializedName

/**
 * Unlike FeedbackRequest, this holds both userEmail and alternateEmail, and each is a required
 * non-null String, so a caller with no alternate address must still pass some value. requestType
 * is sent as "TICKET" unless another value is given.
 */
data class PreAuthFeedbackRequest(@SerializedName("signature")
                                  val signature: String,
                                  @SerializedName("subject")
                                  val subject: String,
                                  @SerializedName("body")
                                  val body: String,
                                  @SerializedName("logFiles")
                                  val logFiles: List<String>,
                                  @SerializedName("env")
                                  val environment: String,
                                  @SerializedName("alternateEmail")
                                  val alternateEmail: String,
                                  @SerializedName("userEmail")
                                  val userEmail: String,
                                  @SerializedName("receiverEmail")
                                  val receiverEmail: String,
                                  @SerializedName("requestType")
                                  val requestType: String = "TICKET")
