/*
 * Folder categories that Gson maps from lowercase JSON strings.
 */
package to.go.dordetro.poko

import com.google.gson.annotations.SerializedName

enum class FolderType {
    @SerializedName("trash") TRASH,
    @SerializedName("spam") SPAM,
    @SerializedName("sent") SENT,
    @SerializedName("drafts") DRAFTS,
    @SerializedName("inbox") INBOX,
    @SerializedName("other") OTHER,
    @SerializedName("archive") ARCHIVE,
    @SerializedName("ignore") IGNORE,
    @SerializedName("scheduled") SCHEDULED,
    /**
     * UNKNOWN has no JSON name and is the Folder default type.
     */
    UNKNOWN
}
