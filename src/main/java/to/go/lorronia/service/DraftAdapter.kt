/*
 * Converts drafts to messages and back. toMessage swaps null subject, snippet, recipients and
 * tracked flag for empty or false values, and builds the Headers from the draft's header fields.
 * toDraft starts from a Draft that holds only the folder, then copies fields across.
 */
package to.go.lorronia.service

import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.followupReminder
import to.go.ixvatra.poko.Headers
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.setFollowupReminder

fun Draft.toMessage(): Message {
    val message = Message(
        internalId,
        messageId,
        folderId,
        threadIdAsLong(),
        subject ?: "",
        snippet ?: "",
        to ?: emptyList(),
        from ?: emptyList(),
        bcc ?: emptyList(),
        cc ?: emptyList(),
        body,
        emptyList(),
        messageFiles,
        false,
        false,
        true,
        tracked ?: false,
        Headers(
            messageID = messageHeaderID,
            replyMessageHeaderId = replyMessageHeaderId,
            messageHeaderIdHash = messageHeaderIdHash,
            date = date
        ),
        additionalInfo = additionalInfo,
        flowId = flowId
    )
    if (followupReminder != null) {
        message.setFollowupReminder()
    }
    return message
}

fun Message.toDraft(): Draft {
    val draft = Draft(folderId = folderId)
    draft.body = body
    draft.subject = subject
    // The id is copied only when isServerMessageIdPresent() is true; otherwise the draft gets
    // null.
    draft.id = if (isServerMessageIdPresent()) id else null
    draft.messageHeaderId = headers.messageID
    draft.replyMessageHeaderId = headers.replyMessageHeaderId
    // A thread id of zero or below becomes null: 0 maps to null, while 42 stays 42.
    draft.threadId = if (threadId > 0) threadId else null
    draft.addFiles(files)
    draft.tracked = isTracked
    draft.to = to
    draft.cc = cc
    draft.bcc = bcc
    draft.snippet = snippet
    draft.from = from
    draft.flowId = flowId
    draft.additionalInfo = additionalInfo
    // A missing header date or cid keeps the default already set on the new Draft.
    draft.date = headers.date ?: draft.date

    draft.internalId = cid ?: draft.internalId

    return draft
}
