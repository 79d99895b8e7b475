/*
 * Turns a FeaturePaywallApiResult into a long-duration Snackbar on the given view, with its
 * message taken from the application context's string resources.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import to.go.bratanix.R
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.synetra.annotations.context.ApplicationContext

class FeaturePaywallSnackbarHelper @Inject constructor(@ApplicationContext
    private val context: Context) {
    fun showSnackbarForFeaturePaywall(view: View, apiResult: FeaturePaywallApiResult) {
        // A Success of type TITAN_MAX_TRIAL reports a started trial and any other Success reports
        // an admin request. Error shows a generic failure message, and any other result type shows
        // nothing.
        if (apiResult is FeaturePaywallApiResult.Success) {
            if (apiResult.apiType == ApiType.TITAN_MAX_TRIAL) {
                val string = context.getString(R.string.titan_max_trial_started)
                makeSnackbar(view, string)
            } else {
                val string = context.getString(R.string.request_sent_to_admin)
                makeSnackbar(view, string)
            }
        } else if (apiResult is FeaturePaywallApiResult.Error) {
            val string = context.getString(R.string.some_error_occurred)
            makeSnackbar(view, string)
        }
    }

    private fun makeSnackbar(view: View, message: String) {
        Snackbar.make(
            view, message,
            Snackbar.LENGTH_LONG).show()
    }

}
