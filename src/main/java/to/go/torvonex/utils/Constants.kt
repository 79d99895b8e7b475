/*
 * Request-id header and query names, plus HTTP codes treated as permanent.
 */
package to.go.torvonex.utils

const val HEADER_KEY_REQUEST_ID = "X-Client-Req-ID"
const val QUERY_CLIENT_REQUEST_ID = "crid"
val permanentErrorCodes = listOf(400, 401, 402, 403, 404, 405, 429).toTypedArray()
