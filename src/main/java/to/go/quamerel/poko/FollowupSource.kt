/*
 * Origin of a reminder, sent as its lowercase value in reminder_source.
 */
package to.go.quamerel.poko

enum class FollowupSource(val value: String) {
    SENT("sent"),
    COMPOSER("composer")
}
