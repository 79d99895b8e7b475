/*
 * Callback for reacting when the read-receipt API call fails.
 */
package to.go.bratanix.message

interface ReadReceiptErrorHandler {
    fun onReadReceiptApiFailed()
}
