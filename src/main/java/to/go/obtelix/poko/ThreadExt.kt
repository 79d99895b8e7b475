/*
 * Applies partial updates to thread records and merges such updates into one, field by field with
 * the elvis operator, so a null in a patch always means "keep the current value". As a result, no
 * patch can set a field back to null. Since each field resolves as right ?: left ?: thread,
 * applying a + b gives the same thread as applying a and then b. Any field added to either type
 * needs a line in both functions.
 */
package to.go.obtelix.poko

// Fields set in the patch replace the thread's values; unset ones keep the thread's.
fun Thread.patch(threadPatch: ThreadPatch): Thread {
    // copy builds a new Thread and leaves the receiver's fields untouched. For example, with
    // unreadCount 3 and a patch holding only starCount 1, the result keeps unreadCount 3 and gets
    // starCount 1. A patched folderIds replaces the whole list; it is not merged.
    return copy(
        id = threadPatch.id ?: this.id,
        unreadCount = threadPatch.unreadCount ?: this.unreadCount,
        starCount = threadPatch.starCount ?: this.starCount,
        uniqueMessageCount = threadPatch.uniqueMessageCount ?: this.uniqueMessageCount,
        attachmentCount = threadPatch.attachmentCount ?: this.attachmentCount,
        draftCount = threadPatch.draftCount ?: this.draftCount,
        subject = threadPatch.subject ?: this.subject,
        snippet = threadPatch.snippet ?: this.snippet,
        folderIds = threadPatch.folderIds ?: this.folderIds,
        lastMessageReceivedTimestamp = threadPatch.lastMessageReceivedTimestamp ?: this.lastMessageReceivedTimestamp,
        lastMessageSentTimestamp = threadPatch.lastMessageSentTimestamp ?: this.lastMessageSentTimestamp,
        lastMessageDraftTimestamp = threadPatch.lastMessageDraftTimestamp ?: this.lastMessageDraftTimestamp,
        firstScheduledTimestamp = threadPatch.firstScheduledTimestamp ?: this.firstScheduledTimestamp,
        v = threadPatch.v ?: this.v,
        state = threadPatch.state ?: this.state,
        threadParticipant = threadPatch.threadParticipant ?: this.threadParticipant,
        transactionId = threadPatch.transactionId ?: this.transactionId,
    )
}

// Merges two patches; fields set in the right-hand patch win.
operator fun ThreadPatch.plus(threadPatch: ThreadPatch): ThreadPatch {
    // For example, a left subject "a" with a right subject of null gives "a", and if both are set
    // the right one wins.
    return copy(
        id = threadPatch.id ?: this.id,
        unreadCount = threadPatch.unreadCount ?: this.unreadCount,
        starCount = threadPatch.starCount ?: this.starCount,
        uniqueMessageCount = threadPatch.uniqueMessageCount ?: this.uniqueMessageCount,
        attachmentCount = threadPatch.attachmentCount ?: this.attachmentCount,
        draftCount = threadPatch.draftCount ?: this.draftCount,
        subject = threadPatch.subject ?: this.subject,
        snippet = threadPatch.snippet ?: this.snippet,
        folderIds = threadPatch.folderIds ?: this.folderIds,
        lastMessageReceivedTimestamp = threadPatch.lastMessageReceivedTimestamp ?: this.lastMessageReceivedTimestamp,
        lastMessageSentTimestamp = threadPatch.lastMessageSentTimestamp ?: this.lastMessageSentTimestamp,
        lastMessageDraftTimestamp = threadPatch.lastMessageDraftTimestamp ?: this.lastMessageDraftTimestamp,
        firstScheduledTimestamp = threadPatch.firstScheduledTimestamp ?: this.firstScheduledTimestamp,
        v = threadPatch.v ?: this.v,
        state = threadPatch.state ?: this.state,
        threadParticipant = threadPatch.threadParticipant ?: this.threadParticipant,
        transactionId = threadPatch.transactionId ?: this.transactionId,
    )
}
