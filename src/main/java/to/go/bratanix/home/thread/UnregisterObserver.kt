/*
 * Declares a single-method callback whose unregister method callers invoke to unregister.
 */
package to.go.bratanix.home.thread

interface UnregisterObserver {
    fun unregister()
}
