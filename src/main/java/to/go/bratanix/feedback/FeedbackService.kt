/*
 * Forwards feedback to one of two Retrofit APIs and returns their Completable unchanged. Session
 * requests go to IFeedbackApi and pre-auth requests to PreAuthFeedbackApi.
 */
package to.go.bratanix.feedback

import javax.inject.Inject
import to.go.synetra.scope.AppScope

@AppScope
class FeedbackService @Inject constructor(
        private val feedbackApi: IFeedbackApi, private val preAuthFeedbackApi: PreAuthFeedbackApi) {
    fun sendFeedback(feedbackRequest: FeedbackRequest) = feedbackApi.sendFeedback(feedbackRequest)
    fun sendPreAuthFeedback(preAuthFeedbackRequest: PreAuthFeedbackRequest) = preAuthFeedbackApi.sendPreAuthFeedback(preAuthFeedbackRequest)
}
