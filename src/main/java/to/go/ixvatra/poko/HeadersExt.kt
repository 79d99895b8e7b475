/*
 * Merges header patches per field: non-null patch values win, and null values keep the current
 * value.
 */
package to.go.ixvatra.poko

/**
 * Returns a copy; a patch holding only date = 5 changes just the date.
 */
fun Headers.patch(headersPatch: HeadersPatch) = this.copy(
    messageID = headersPatch.messageID
        ?: messageID,
    replyMessageHeaderId = headersPatch.replyMessageHeaderId
        ?: replyMessageHeaderId,
    messageHeaderIdHash = headersPatch.messageHeaderIdHash
        ?: messageHeaderIdHash,
    date = headersPatch.date
        ?: date
)

/**
 * The right operand wins per field, so a null in it never clears a value.
 */
operator fun HeadersPatch.plus(
    headersPatch: HeadersPatch
) = this.copy(
    messageID = headersPatch.messageID
        ?: messageID,
    replyMessageHeaderId = headersPatch.replyMessageHeaderId
        ?: replyMessageHeaderId,
    messageHeaderIdHash = headersPatch.messageHeaderIdHash
        ?: messageHeaderIdHash,
    date = headersPatch.date
        ?: date
)
