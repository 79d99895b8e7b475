package to.go.ixvatra.poko

/**
 * An invite participant: name holds the participant's email, status the answer given.
 */
data class Participant(
    val name: String,
    val status: RsvpStatus?
)
