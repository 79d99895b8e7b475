/*
 * Names the view a thread move started from, and each entry carries its string value.
 */
package to.go.velrotia

enum class ThreadMoveSource(val value: String) {
    DETAILED_VIEW("detailed_view"),
    INBOX_VIEW("inbox_view")
}
