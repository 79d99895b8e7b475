/*
 * Choices for a reminder time; only CUSTOM is reported as custom, others as default.
 */
package to.go.quamerel.poko

enum class FollowupTimeChosen {
    TOMORROW,
    DAY_AFTER_TOMORROW,
    NEXT_WEEK,
    CUSTOM
}
