package to.go.dalvetec.service.delta.processors

import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch
import to.go.obtelix.poko.Thread

fun Thread.toThreadDetail(messageDetails: MessageDetails) = toThreadDetail(
    ma = messageDetails.added,
    mu = messageDetails.updated,
    md = messageDetails.deleted,
)

/**
 * ma, mu and md hold the added, updated and deleted message maps, each keyed by a String.
 */
fun Thread.toThreadDetail(
    ma: Map<String, Message>,
    mu: Map<String, MessagePatch>,
    md: Map<String, MessagePatch>,
) = ThreadDetail(
    id, uniqueMessageCount,
    unreadCount, starCount,
    attachmentCount, draftCount,
    subject, snippet,
    folderIds, lastMessageReceivedTimestamp,
    lastMessageSentTimestamp, lastMessageDraftTimestamp,
    firstScheduledTimestamp, state,
    v, threadParticipant,
    transactionId, ma, mu, md
)
/**
 * Arguments are positional, so their order must follow Thread's constructor, which differs from
 * ThreadDetail's (unreadCount before uniqueMessageCount, v before state).
 */
fun ThreadDetail.toThread() = Thread(id, unreadCount, starCount,
    uniqueMessageCount, attachmentCount, draftCount, subject,
    snippet, folderIds, lastMessageReceivedTimestamp, lastMessageSentTimestamp,
    lastMessageDraftTimestamp, firstScheduledTimestamp, v, state,
    threadParticipant, transactionId)

/**
 * Reverses the MessageDetails overload, returning the same three maps.
 */
fun ThreadDetail.toMessageDetails() = MessageDetails(
    ma,
    mu,
    md
)
