/*
 * Contract for anything that can repeat its last attempt through one retry call.
 */
package to.go.bratanix.login

internal interface Retriable {
    fun retry()
}
