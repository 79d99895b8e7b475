/*
 * Outcome of one operation: an id, or a file URI with its error.
 */
package to.go.bratanix.feedback

import android.net.Uri

sealed class Result {
    data class Success(val id:String) : Result()
    data class Error(val fileURI: Uri, val throwable: Throwable) : Result()
}
