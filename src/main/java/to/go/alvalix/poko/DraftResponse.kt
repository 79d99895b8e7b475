/*
 * Holds the fields of a draft response that Gson reads from JSON, mapping short wire keys such as
 * mid and rmhid to readable names; every field is nullable and defaults to null.
 */
package to.go.alvalix.poko

import com.google.gson.annotations.SerializedName

data class DraftResponse(
        @SerializedName("thread_id")
        var threadId: Long? = null,
        @SerializedName("mid")
        var id: String? = null,
        @SerializedName("folder_id")
        var folderId: Int? = null,
        @SerializedName("rmhid")
        var replyMessageHeaderId: String? = null,
        @SerializedName("rmidh")
        var replyMessageHeaderIdHash: String? = null,
        @SerializedName("mhid")
        var messageHeaderId: String? = null,
        @SerializedName("midh")
        var messageHeaderIdHash: String? = null
)
