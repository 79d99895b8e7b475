/*
 * Holds a thread's from, to and bcc participant lists, with counts recomputed from the lists on
 * each read.
 */
package to.go.obtelix.poko

import com.google.gson.annotations.SerializedName

data class ThreadParticipant(
    @SerializedName("from") var from: List<Participant>,
    @SerializedName("to") var to: List<Participant>,
    @SerializedName("bcc") var bcc: List<Participant>,
) {
    val recipientLength: Int get() = to.size + bcc.size
    /**
     * Participants listed twice are counted twice.
     */
    val length: Int get() = from.size + to.size + bcc.size
}
