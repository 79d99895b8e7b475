/*
 * Adds Disposition string conversion, copies a Message into a DeltaMessage, and tests, sets or
 * clears single flag bits in a message's state integer.
 */
package to.go.ixvatra.poko

fun Disposition.Companion.toString(disposition: Disposition): String {
	return disposition.name
}

/**
 * Matching is exact and case-sensitive, so any other text, such as "inline", maps to UNKNOWN.
 */
fun Disposition.Companion.fromString(value: String): Disposition {
	return when (value) {
		"ATTACHMENT" -> Disposition.ATTACHMENT
		"INLINE" -> Disposition.INLINE
		else -> Disposition.UNKNOWN
	}
}

/**
 * Copies the shared fields; the lists and headers are the same object references, not copies.
 */
fun Message.toDeltaMessage() = DeltaMessage(
	id = id,
	folderId = folderId,
	threadId = threadId,
	subject = subject,
	snippet = snippet,
	to = to,
	from = from,
	bcc = bcc,
	cc = cc,
	replyTo = replyTo,
	files = files,
	isUnread = isUnread,
	isStarred = isStarred,
	isDraft = isDraft,
	isTracked = isTracked,
	headers = headers,
	state = state,
)

/**
 * For example, state 36 masked with SCHEDULED (32) gives 32, so this returns true.
 */
fun Message.isScheduled(): Boolean {
	return (state and SCHEDULED) == SCHEDULED
}

fun Message.setScheduled() {
	state = state or SCHEDULED
}

fun Message.clearScheduled() {
	// The inverted mask clears only bit 5, leaving the other state flags intact.
	state = state and SCHEDULED.inv()
}

fun Message.isFollowupReminderSet(): Boolean {
	return (state and FOLLOWUP_REMINDER_ACTIVE) == FOLLOWUP_REMINDER_ACTIVE
}

fun Message.setFollowupReminder() {
	state = state or FOLLOWUP_REMINDER_ACTIVE
}

fun Message.clearFollowupReminder() {
	state = state and FOLLOWUP_REMINDER_ACTIVE.inv()
}

fun Message.isFollowupMessage() = isFollowupMessage(state)

fun isFollowupMessage(state: Int): Boolean {
	return (state and IS_FOLLOWUP_MESSAGE) == IS_FOLLOWUP_MESSAGE
}

private const val FOLLOWUP_REMINDER_ACTIVE = 1 shl 6
private const val IS_FOLLOWUP_MESSAGE = 1 shl 8

const val SCHEDULED = 1 shl 5
private const val HIDDEN = "~~hidden~~"
