/*
 * Builds a thread participant record from a message by turning its from, to and bcc addresses into
 * email and name participants.
 */
package to.go.lorronia.service.tasks.draft

import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Message
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.ThreadParticipant

fun Message.createThreadParticipants(): ThreadParticipant {
    val toParticipants: (List<Address>) -> List<Participant> = { it.map { Participant(it.email, it.name) } }

    return ThreadParticipant(toParticipants(from), toParticipants(to), toParticipants(bcc))
}
