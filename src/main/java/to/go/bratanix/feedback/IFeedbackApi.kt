/*
 * POSTs a FeedbackRequest body to the base URL's "." path, completing without a value.
 */
package to.go.bratanix.feedback

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface IFeedbackApi {

    @POST(".")
    fun sendFeedback(@Body feedbackRequest: FeedbackRequest): Completable
}
