/*
 * Converts the server's RSVP request and fetch response types into the stored RsvpStatus and
 * IcsEvent models.
 */
package to.go.bratanix.ics

import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.RsvpStatus

fun RsvpRequest.toRsvpStatus(): RsvpStatus =
    when (this) {
        RsvpRequest.YES -> RsvpStatus.CONFIRMED
        RsvpRequest.NO -> RsvpStatus.NOT_GOING
        RsvpRequest.MAYBE -> RsvpStatus.MAYBE
        RsvpRequest.PENDING -> RsvpStatus.PENDING
    }

fun FetchIcsResponse.toIcsEvent(
    fetchIcsRequest: FetchIcsRequest,
    messageId: String,
    method: String,
    contributor: String?
): IcsEvent =
    IcsEvent(
        fetchIcsRequest.uid,
        fetchIcsRequest.dateTimestamp,
        messageId,
        method,
        contributor?.replace("mailto:", "", true),
        title,
        description,
        startTime,
        endTime,
        location,
        organizer,
        participants.map { p ->
            to.go.ixvatra.poko.Participant(p.email, RsvpStatus.fromString(p.response))
        },
        status ?: "",
        recurString,
        this.outDated,
        this.isAllDay,
        rsvpStatus?.let { RsvpStatus.fromString(it) },
        eventUrl
    )
