/*
 * Outcome of a per-email operation: session info for the email, or the throwable that failed it.
 */
package to.go.bratanix.login

import to.go.brimeza.MailSessionInfoResponse

sealed class Result {
    data class Success(val emailId: String,
                       val mailSessionInfoResponse: MailSessionInfoResponse) : Result()

    data class Error(val emailId: String, val throwable: Throwable) : Result()
}
