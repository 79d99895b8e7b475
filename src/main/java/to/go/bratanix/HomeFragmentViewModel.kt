/*
 * View model for the shared drawer actions, built by an AutoFactory-generated factory whose
 * @Provided dependencies come from injection. Each method forwards to one service: feedback
 * reporting, partner settings, or a URL lookup that opens a browser.
 */
package to.go.bratanix

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.galmevex.PartnerInfoService
import to.go.bratanix.feedback.FeedbackReporter
import to.go.bratanix.session.SessionsManager
import to.go.velrotia.MedusaEventManager

@AutoFactory
class HomeFragmentViewModel(@Provided private val feedbackReporter: FeedbackReporter,
                            @Provided private val sessionsManager: SessionsManager,
                            @Provided private val medusaEventManager: MedusaEventManager,
                            @Provided private val partnerInfoService: PartnerInfoService) : ViewModel() {

    fun openBrowserForFeatureRequest(context: Context) {
        // Asks the oldest session's service for the URL. Results are observed on the main thread,
        // so both the browser launch and the error toast run on the UI thread.
        sessionsManager.oldestSessionComponent().cannyService.getUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    with(BrowserUtils) { context.openBrowser(it) }
                }, Consumer {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                })
        // Logged right after subscribing, whether or not the URL lookup later succeeds.
        medusaEventManager.featureRequestClicked("Hamburger menu")
    }

    fun sendFeedback(activity: Activity) {
        // The request code lets HomeActivity recognise the result.
        feedbackReporter.sendFeedback(activity, HomeActivity.FEEDBACK_REQUEST_CODE)
    }

    fun shouldEnableChangePassword(): Boolean {
        return partnerInfoService.shouldEnableChangePassword()
    }
}
