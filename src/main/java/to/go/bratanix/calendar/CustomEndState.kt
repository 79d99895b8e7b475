/*
 * Ways a custom repeat can end: never, at a date, or after a count.
 */
package to.go.bratanix.calendar

enum class CustomEndState {
    NEVER,
    AFTER_DATE,
    AFTER_OCCURRENCES;
}
