/*
 * Pairs an id with its URL.
 */
package to.go.bratanix.attachments

data class IdUrl(
    val id: String,
    val url: String
)
