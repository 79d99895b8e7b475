/*
 * POSTs a PreAuthFeedbackRequest body to the "." path of its own base URL, completing without a
 * value.
 */
package to.go.bratanix.feedback

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PreAuthFeedbackApi {

    @POST(".")
    fun sendPreAuthFeedback(@Body preAuthFeedbackRequest: PreAuthFeedbackRequest): Completable
}
