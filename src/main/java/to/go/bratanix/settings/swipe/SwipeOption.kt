/*
 * Lists the swipe actions a user can pick, each with the string stored as its list entry value.
 */
package to.go.bratanix.settings.swipe

enum class SwipeOption(val value: String) {
    MARK_READ_UNREAD("mark_as_read_unread"),
    MOVE_TO_FOLDER("move_to_folder"),
    ARCHIVE("archive"),
    DELETE("delete"),
    NONE("none");

    companion object {
        /**
         * Scans every constant; for example, "archive" gives ARCHIVE, and an unmatched string
         * gives null.
         */
        fun getEnum(value: String): SwipeOption? {
            for (swipeOption in values()) {
                if (swipeOption.value == value) {
                    return swipeOption
                }
            }
            return null
        }
    }
}
