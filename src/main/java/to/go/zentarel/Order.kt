/*
 * Sort direction sent as a short: ASCENDING is 1, DESCENDING is -1.
 */
package to.go.zentarel

enum class Order(val value: Short) {
    ASCENDING(1),
    DESCENDING(-1)
}
