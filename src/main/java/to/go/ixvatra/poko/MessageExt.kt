/*
 * Applies partial updates to messages and merges partial updates together. A MessagePatch carries
 * nullable fields, where null means leave the value unchanged. Message.patch overlays one patch
 * onto a full message, and plus folds two patches into one so several updates can be combined
 * before applying. Headers are not replaced outright but go through the headers' own patch and
 * plus operations.
 */
package to.go.ixvatra.poko

import to.go.ixvatra.poko.HeadersPatch
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch

/**
 * Returns a copy where each non-null patch field replaces the current value and each null keeps
 * it, so a patch can never set a field to null; for example, a subject of null keeps "A", while a
 * subject of "B" yields "B".
 */
fun Message.patch(messagePatch: MessagePatch): Message {

		return this.copy(
				cid = messagePatch.cid ?: this.cid,
				id = messagePatch.id ?: this.id,
				folderId = messagePatch.folderId ?: this.folderId,
				threadId = messagePatch.threadId ?: this.threadId,
				subject = messagePatch.subject ?: this.subject,
				snippet = messagePatch.snippet ?: this.snippet,
				to = messagePatch.to ?: this.to,
				from = messagePatch.from ?: this.from,
				bcc = messagePatch.bcc ?: this.bcc,
				cc = messagePatch.cc ?: this.cc,
				body = messagePatch.body ?: this.body,
				replyTo = messagePatch.replyTo ?: this.replyTo,
				files = messagePatch.files ?: this.files,
				isUnread = messagePatch.isUnread ?: this.isUnread,
				isStarred = messagePatch.isStarred ?: this.isStarred,
				isDraft = messagePatch.isDraft ?: this.isDraft,
				isTracked = messagePatch.isTracked ?: this.isTracked,
				headers = messagePatch.headers?.let(this.headers::patch) ?: this.headers,
				state = messagePatch.state ?: this.state,
				additionalInfo = messagePatch.additionalInfo ?: this.additionalInfo,
				flowId = messagePatch.flowId ?: this.flowId,
				queued = messagePatch.queued ?: this.queued
		)

}

/**
 * The right-hand patch wins: each field takes its non-null value, otherwise the left one. For
 * fields other than headers, applying a + b equals applying a then b, since (b ?: a) ?: m matches
 * b ?: (a ?: m).
 */
operator fun MessagePatch.plus(messagePatch: MessagePatch): MessagePatch {

		return this.copy(
				cid = messagePatch.cid ?: this.cid,
				id = messagePatch.id ?: this.id,
				folderId = messagePatch.folderId ?: this.folderId,
				threadId = messagePatch.threadId ?: this.threadId,
				subject = messagePatch.subject ?: this.subject,
				snippet = messagePatch.snippet ?: this.snippet,
				to = messagePatch.to ?: this.to,
				from = messagePatch.from ?: this.from,
				bcc = messagePatch.bcc ?: this.bcc,
				cc = messagePatch.cc ?: this.cc,
				body = messagePatch.body ?: this.body,
				replyTo = messagePatch.replyTo ?: this.replyTo,
				files = messagePatch.files ?: this.files,
				isUnread = messagePatch.isUnread ?: this.isUnread,
				isStarred = messagePatch.isStarred ?: this.isStarred,
				isDraft = messagePatch.isDraft ?: this.isDraft,
				isTracked = messagePatch.isTracked ?: this.isTracked,
				headers = listOfNotNull(this.headers, messagePatch.headers).let {
					// At most two headers can be present. With 0, neither patch touches headers
					// and the result stays null; with 1, whichever is present is kept; with 2,
					// they are combined left then right through HeadersPatch plus.
					when (it.size) {
						0 -> null
						1 -> it.single()
						else -> it.reduce(HeadersPatch::plus)
					}
				},
				state = messagePatch.state ?: this.state,
				additionalInfo = messagePatch.additionalInfo ?: this.additionalInfo,
				flowId = messagePatch.flowId ?: this.flowId,
				queued = messagePatch.queued ?: this.queued
		)

}
