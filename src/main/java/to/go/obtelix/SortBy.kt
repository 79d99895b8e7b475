/*
 * Enumerates four sort orders: sent, received, draft and scheduled.
 */
package to.go.obtelix

enum class SortBy {
    SENT,

    RECEIVED,

    DRAFT,

    SCHEDULED
}
