/*
 * Says which side a swipe setting controls.
 */
package to.go.bratanix.settings.swipe

enum class Direction {
    LEFT,
    RIGHT
}
