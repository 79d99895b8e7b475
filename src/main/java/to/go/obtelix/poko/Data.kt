/*
 * Adds read-only timestamp accessors and scheduled-flag helpers to Thread.
 */
package to.go.obtelix.poko

private const val HIDDEN = "~~hidden~~"

// Bit in Thread.state marking a thread that holds a scheduled message
const val SCHEDULED = 32

/**
 * Takes the later of sent and received when both are set, otherwise whichever one is set; for
 * example, sent 100 and received 250 give 250, and if both are null it throws
 * NullPointerException.
 */
public val Thread.latestTime: Long
	get() = (lastMessageSentTimestamp to lastMessageReceivedTimestamp).let { (sent, received) ->
		if (sent != null && received != null) maxOf(sent, received) else null
	}
		?: lastMessageReceivedTimestamp ?: lastMessageSentTimestamp
		?: throw NullPointerException()

public val Thread.lastDraftTs: Long?
	get() = lastMessageDraftTimestamp

public val Thread.lastSentTs: Long?
	get() = lastMessageSentTimestamp

public val Thread.lastReceivedTs: Long?
	get() = lastMessageReceivedTimestamp

public val Thread.firstScheduledTs: Long?
	get() = firstScheduledTimestamp

fun Thread.isScheduled(): Boolean = (state and SCHEDULED) == SCHEDULED

fun Thread.setScheduled() {
	state = state or SCHEDULED
}

fun Thread.clearScheduled() {
	// Clears only the scheduled bit and leaves the other state bits unchanged.
	state = state and SCHEDULED.inv()
}
