/*
 * Holds an email draft as a mutable record that Gson can serialize, with volatile fields so
 * different threads can read and write them. Until the server supplies ids, the negative creation
 * timestamp in internalId stands in for the message id, thread id and header id. Attachment
 * metadata sits in a private list that is replaced whole under a lock. updateMessageFiles appends
 * one entry, and addFiles swaps in a new list and rewrites the files id list to match. Two drafts
 * are equal when their local ids or their server ids agree.
 */
package to.go.alvalix.poko

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.MessageAdditionalInfo
import java.util.Calendar
import java.util.Collections

data class Draft(
        @Volatile var internalId: Long = -Calendar.getInstance().timeInMillis,
        @Volatile @SerializedName("id") var id: String? = null,
        @Volatile @SerializedName("rmhi") var replyMessageHeaderId: String? = null,
        @Volatile @SerializedName("mhi") var messageHeaderId: String? = null,
        @Volatile @SerializedName("midh") var messageHeaderIdHash: String? = null,
        @Volatile @SerializedName("thread_id") var threadId: Long? = null,
        @Volatile @SerializedName("to") var to: List<Address>? = null,
        @Volatile @SerializedName("cc") var cc: List<Address>? = null,
        @Volatile @SerializedName("bcc") var bcc: List<Address>? = null,
        @Volatile @SerializedName("files") var files: MutableList<String> = Collections.synchronizedList(ArrayList()),
        @Volatile @SerializedName("tracked") var tracked: Boolean? = null,
        @Volatile @SerializedName("pmhid") var parentMessageHeaderId: String? = null,
        @Volatile @SerializedName("refs") var referenceIds: List<String> = emptyList(),
        @Volatile @SerializedName("source_hook") var sourceHook: String? = null,
        @Volatile @SerializedName("additionalInfo") var additionalInfo: MessageAdditionalInfo? = null,

        @Volatile var folderId: Int,
        @Volatile var date: Long = Calendar.getInstance().timeInMillis,
        @Volatile var from: List<Address>? = null,

        private var internalMessageFiles: List<FileInfo> = emptyList()

) {
    @Volatile
    @SerializedName("flowId")
    var flowId: String? = null

    var parentMessageId: String? = null

    @Volatile
    var snippet: String? = null

    @Volatile @SerializedName("subject")
    var subject: String? = null

    @Volatile @SerializedName("body")
    var body: String? = ""

    private val messageFilesLock = Any()

    /**
     * Returns the current list reference. Writers install a new list instead of changing the old
     * one, so a caller's list stays unchanged.
     */
    val messageFiles get() = internalMessageFiles

    fun updateMessageFiles(id: String, fileName: String, disposition: Disposition, contentType: String, size: Long, encoding: String) {
        synchronized(messageFilesLock) {
            // Copies the list and uses its size as the new entry's index, so with two files
            // already present the new FileInfo gets index 2.
            val fileInfoList = internalMessageFiles.toMutableList()
            fileInfoList.add(FileInfo(id, fileInfoList.size, fileName, disposition, contentType, size, encoding))
            internalMessageFiles = fileInfoList
        }
    }

    fun addFiles(files: List<FileInfo>) {
        synchronized(messageFilesLock) {
            internalMessageFiles = files
            // Keeps the files ids in the same order as the FileInfo list just installed.
            this.files = files
                    .map { fileInfo ->
                        fileInfo.id
                    }
                    .toMutableList()
        }
    }

    val messageId: String get() {
        return id ?: internalId.toString()
    }

    fun threadIdAsLong(): Long {
        return threadId ?: internalId
    }

    val messageHeaderID: String get() {
        return messageHeaderId ?: internalId.toString()
    }

    fun isServerThreadIdPresent(): Boolean {
        // A zero or negative thread id does not count as coming from the server.
        return threadId != null && threadId!! > 0
    }

    /**
     * Drafts match when either the local internalId or a present server id is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        else {
            return if (other is Draft) {
                // A local draft that later gets a server id still equals its earlier copy through
                // internalId.
                other.internalId == internalId || (id != null && other.id == id)
            } else false
        }
    }

    override fun hashCode(): Int {
        return 31 * internalId.hashCode() + (id?.hashCode() ?: 0)
    }
}
