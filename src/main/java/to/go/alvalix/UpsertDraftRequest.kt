/*
 * Holds the data for creating or updating a message draft as a Gson-mapped object; each property
 * is read from and written to the JSON key named in its annotation.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Address

/**
 * Keys come from the annotations, not the property names, so pmid maps to "pmhid"; lists, tracked,
 * ctid, flowId and crid are non-null.
 */
data class UpsertDraftRequest(
    @field:SerializedName("crid") val crid: String,

    @field:SerializedName("rmhid") val rmhid: String?,

    @field:SerializedName("pmhid") val pmid: String?,

    @field:SerializedName("mhid") val mhid: String?,

    @field:SerializedName("mid") val mid: String?,

    @field:SerializedName("thread_id") val thread_id: Long?,

    @field:SerializedName("refs") val refs: List<String>,

    @field:SerializedName("subject") val subject: String?,

    @field:SerializedName("to") val to: List<Address>,

    @field:SerializedName("cc") val cc: List<Address>,

    @field:SerializedName("bcc") val bcc: List<Address>,

    @field:SerializedName("body") val body: String?,

    @field:SerializedName("files") val files: List<String>,

    @field:SerializedName("tracked") val tracked: Boolean,

    @field:SerializedName("ctid") val ctid: Long,

    @field:SerializedName("flowId") val flowId: String
)
