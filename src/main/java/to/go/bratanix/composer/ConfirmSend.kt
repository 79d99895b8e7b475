/*
 * Describes a send confirmation; construction fails unless the subject or body is empty.
 */
package to.go.bratanix.composer

data class ConfirmSend(val emptySubject: Boolean, val emptyBody: Boolean, val messageScheduled: Boolean) {
    init {
        require(emptySubject || emptyBody) { "Both subject and body cannot be filled" }
    }
}
