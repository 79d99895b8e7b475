/*
 * Carries an outgoing message for Gson serialization: recipients, subject, body, file references,
 * a tracking flag and several ids. Each property's JSON key is fixed by @SerializedName.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Address
import to.go.quamerel.poko.FollowupRequestData

/**
 * scheduledTime and followupRequestData default to null, so callers may leave them out. Every
 * other parameter must be passed, including medusaParams, which comes after them.
 */
data class SendMessageRequest(@SerializedName("crid") val crid: String,
                              @SerializedName("rmhid") val rmhid: String?,
                              @SerializedName("pmhid") val pmid: String?,
                              @SerializedName("draftMid") val draftMid: String?,
                              @SerializedName("thread_id") val thread_id: Long?,
                              @SerializedName("refs") val refs: List<String>,
                              @SerializedName("subject") val subject: String?,
                              @SerializedName("to") val to: List<Address>,
                              @SerializedName("cc") val cc: List<Address>,
                              @SerializedName("bcc") val bcc: List<Address>,
                              @SerializedName("body") val body: String?,
                              @SerializedName("files") val files: List<String>,
                              @SerializedName("tracked") val tracked: Boolean,
                              @SerializedName("source_hook") val sourceHook: String?,
                              @SerializedName("ctid") val ctid: Long,
                              @SerializedName("flowId") val flowId: String,
                              @SerializedName("st") val scheduledTime: ScheduledTime? = null,
                              @SerializedName("rt") val followupRequestData: FollowupRequestData? = null,
                              @SerializedName("rp") val medusaParams: Map<String, String>)
