/*
 * Holds a request that Gson maps to compact JSON keys: a request id, a payload string, a payload
 * type tag and an optional transaction id. The payload is a plain string, kept apart from the
 * typed Payload classes, and PayloadType.create picks the tag that matches a Payload instance.
 */
package to.go.lorronia.service.tasks

import com.google.gson.annotations.SerializedName

data class Request(

        @SerializedName("crid")
        val requestId: String,

        @SerializedName("p")
        val payload: String,

        @SerializedName("pt")
        val payloadType: PayloadType,

        @SerializedName("ctid")
        val transactionId: Long? = null) {

    /**
     * Gson writes each constant as its two-letter SerializedName value, so renaming a constant
     * keeps the JSON form but changing an annotation does not.
     */
    enum class PayloadType {
        @SerializedName("TF")
        TrashFolder,

        @SerializedName("TT")
        TrashThread,

        @SerializedName("MT")
        MoveThread,

        @SerializedName("UT")
        UpdateThread,

        @SerializedName("DD")
        DeleteDraft;

        companion object {
            /**
             * The when is exhaustive over the sealed Payload, so a new subclass without a branch
             * will not compile; StarThread and UnreadThread both give UpdateThread.
             */
            fun create(payload: Payload): PayloadType = when (payload) {
                is Payload.TrashFolder -> TrashFolder
                is Payload.TrashThread -> TrashThread
                is Payload.MoveThread -> MoveThread
                is Payload.UpdateThread -> UpdateThread
                is Payload.DeleteDraft -> DeleteDraft
            }
        }
    }

    sealed class Payload {
        data class TrashFolder(
                @SerializedName("fid")
                val folderId: Int) : Payload()

        data class TrashThread(
                @SerializedName("ttxn")
                val threadInfoList: List<ThreadInfo>) : Payload()

        data class MoveThread(
                @SerializedName("ttxn")
                val threadInfoList: List<ThreadInfo>,

                @SerializedName("fid")
                val folderId: Int) : Payload()

        /**
         * Every thread-list field here shares the "ttxn" key, as in TrashThread and MoveThread.
         */
        sealed class UpdateThread : Payload() {
            data class StarThread(
                    @SerializedName("ttxn")
                    val threadInfoList: List<ThreadInfo>,

                    @SerializedName("s")
                    val star: Boolean) : UpdateThread() {

                /**
                 * Wraps one thread in a one-element list, so StarThread(info, true) equals
                 * StarThread(listOf(info), true).
                 */
                constructor(threadInfo: ThreadInfo, star: Boolean) : this(listOf(threadInfo), star)
            }

            data class UnreadThread(
                    @SerializedName("ttxn")
                    val threadInfoList: List<ThreadInfo>,

                    @SerializedName("u")
                    val unread: Boolean) : UpdateThread()

        }

        data class DeleteDraft(
                @SerializedName("thread_id")
                val threadId: Long,

                @SerializedName("mid")
                val mid: String,

                @SerializedName("mhid")
                val mhid: String) : Payload()
    }
}
