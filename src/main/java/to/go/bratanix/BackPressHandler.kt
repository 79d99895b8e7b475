/*
 * Declares one back-press callback whose Boolean result the caller interprets.
 */
package to.go.bratanix

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
