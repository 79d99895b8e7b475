/*
 * Turns JSON thread deltas into Thread objects and applies them to both the thread store and the
 * search index. create parses a payload and merges it with any stored copy of the same id, but
 * stores nothing; insert must be called afterwards to persist the result. modify is an extension
 * on Thread that applies a JSON ThreadPatch for MODIFY deltas, and delete removes a thread id from
 * both stores.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.reflect.TypeToken
import to.go.talrolor.utils.network.gson
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.dalvetec.service.delta.DeltaTransactionType.CREATE
import to.go.dalvetec.service.delta.DeltaTransactionType.DELETE
import to.go.dalvetec.service.delta.DeltaTransactionType.MODIFY
import to.go.dalvetec.service.delta.DeltaTransactionType.UNKNOWN
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadPatch
import to.go.obtelix.poko.firstScheduledTs
import to.go.obtelix.poko.lastDraftTs
import to.go.obtelix.poko.lastReceivedTs
import to.go.obtelix.poko.lastSentTs
import to.go.obtelix.poko.patch
import to.talk.logging.LoggerFactory
import javax.inject.Inject

@SessionScope
class ThreadDeltaProcessor @Inject constructor(private val threadService: ThreadService, private val searchService: SearchService) {

    fun init(data: String): Thread {
        return gson.fromJson(data, object : TypeToken<Thread>() {}.type)
    }


    /**
     * Counts, folder ids and attachment count are taken from the stored thread, while the latest
     * draft, sent and received timestamps keep the larger value and the first scheduled timestamp
     * keeps the smaller, so an older payload cannot move them back; e.g. incoming sent 100 and
     * stored sent 150 gives 150.
     */
    fun create(objectId: Long, data: String) : Thread {
       var thread : Thread = init(data)
        val existingThread = get(objectId)

        existingThread?.let {
            thread.draftCount = it.draftCount
            thread.folderIds = it.folderIds
            thread.uniqueMessageCount = it.uniqueMessageCount
            thread.lastMessageDraftTimestamp = nullableMax(thread.lastDraftTs, it.lastDraftTs)
            thread.lastMessageSentTimestamp = nullableMax(thread.lastSentTs, it.lastSentTs)
            thread.lastMessageReceivedTimestamp = nullableMax(thread.lastReceivedTs, it.lastReceivedTs)
            thread.attachmentCount = it.attachmentCount
            thread.firstScheduledTimestamp = nullableMin(thread.firstScheduledTs, it.firstScheduledTs)
        }

        return thread
    }

    fun get(objectId: Long): Thread? {
        return threadService.getThreadForIdSync(objectId)
    }

    fun insert(data: Thread) {
       // A Long.MIN_VALUE timestamp is stored as null
       if (data.lastMessageDraftTimestamp?:0 == Long.MIN_VALUE) data.lastMessageDraftTimestamp = null
       // Elvis binds tighter than ==, so a null timestamp becomes 0 for the check and stays null.
       if (data.lastMessageReceivedTimestamp?:0 == Long.MIN_VALUE) data.lastMessageReceivedTimestamp = null
       if (data.lastMessageSentTimestamp?:0 == Long.MIN_VALUE) data.lastMessageSentTimestamp = null
       // The thread store and the search index receive the same normalized object.
       threadService.insertThreadSync(data)
       searchService.storeThreadSync(data)
    }

    fun delete(objectId: Long, details: String?) {
        // Removes the id from the thread store first, then from the search index.
        threadService.deleteThreadSync(objectId)
        searchService.deleteThreadSync(objectId)
    }

    /**
     * Only MODIFY changes the thread; UNKNOWN returns the receiver itself, and DELETE or CREATE
     * throw IllegalArgumentException.
     */
    fun Thread.modify(type: DeltaTransactionType, data: String?): Thread {
        var thisModify = this
        when (type) {
            UNKNOWN -> {
            }

            MODIFY -> {
                // A MODIFY delta needs a non-null payload, otherwise !! throws a
                // NullPointerException.
                val patch = gson.fromJson<ThreadPatch>(data!!, object : TypeToken<ThreadPatch>() {}.type)
                val newThread = thisModify.patch(patch)
                logger.debug("replacing thread: $thisModify with new thread: $newThread")

                thisModify = newThread
            }

            DELETE, CREATE -> throw IllegalArgumentException("Invalid delta type: " + type)
        }
        return thisModify
    }

    /**
     * A null value counts as absent: (null, 5) gives 5, (3, 5) gives 5, and two nulls give null.
     */
    private fun nullableMax(a : Long?, b : Long?) : Long? {
        if (a != null && b != null)
            return Math.max(a, b)
        else if (a == null)
            return b
        else
            return a
    }

    /**
     * Same null handling as nullableMax, keeping the smaller value: (3, 5) gives 3.
     */
    private fun nullableMin(a: Long?, b : Long?) : Long? {
        if (a != null && b != null)
            return Math.min(a, b)
        else if (a == null)
            return b
        else
            return a
    }

    companion object {
        /**
         * One logger is shared by all instances and is used by modify.
         */
        private val logger = LoggerFactory.getTrimmer(ThreadDeltaProcessor::class.java, "thread-delta-processor")
    }
}
