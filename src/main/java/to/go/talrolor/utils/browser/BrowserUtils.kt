/*
 * Opens a URL from a Context or a Fragment. It prefers a Custom Tab styled with the app's primary
 * colour and slide animations, and falls back to a plain ACTION_VIEW intent. A null or empty URL,
 * a URL no activity can view, or an ActivityNotFoundException each end in the same failure toast.
 */
package to.go.talrolor.utils.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import to.go.talrolor.utils.R
import to.talk.logging.LoggerFactory

object BrowserUtils {
    private val logger = LoggerFactory.getTrimmer(BrowserUtils::class.java, "browser-util")

    fun Context.openBrowser(url: String?) {
        logger.debug("opening url:{}", url)
        if (url.isNullOrEmpty()) {
            logger.warn("url is null or empty")
            showFailedToOpenUrlToast(this)
        } else {
            val parsedUri = Uri.parse(url)
            launchUrlInChromeCustomTab(this, parsedUri)
        }
    }

    /**
     * If the fragment is not attached, activity is null and the call does nothing, not even the
     * toast.
     */
    fun Fragment.openBrowser(url: String?) = activity?.openBrowser(url)

    private fun showFailedToOpenUrlToast(context: Context) {
        val toastString = context.getString(R.string.failed_to_open_url)
        showToast(context, toastString)
    }

    private fun showToast(context: Context, toastString: String) {
        Toast.makeText(context, toastString, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds nothing unless some activity can view parsedUri; otherwise only the failure toast is
     * shown.
     */
    private fun launchUrlInChromeCustomTab(context: Context, parsedUri: Uri) {
        val isActivityResolvable = isIntentActivityResolvable(context, parsedUri)

        if (isActivityResolvable) {
            try {
                val customTabsActivityIntentBuilder = CustomTabsIntent.Builder()
                customTabsActivityIntentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                customTabsActivityIntentBuilder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                customTabsActivityIntentBuilder.setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                val customTabsActivityIntent = customTabsActivityIntentBuilder.build()
                // NEW_TASK lets the launch work when context is not an Activity, such as an
                // application context.
                customTabsActivityIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // When nothing resolves the Custom Tab intent, the URL goes to a plain ACTION_VIEW
                // intent instead, which also carries NEW_TASK.
                val activityMightBeResolvableForCustomTab = customTabsActivityIntent.intent.resolveActivity(context.packageManager) != null
                if (activityMightBeResolvableForCustomTab) {
                    customTabsActivityIntent.launchUrl(context, parsedUri)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, parsedUri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(browserIntent)
                }
            } catch (error: ActivityNotFoundException) {
                logger.debug("Received activity not found exception. Showing error toast")
                showFailedToOpenUrlToast(context)
            }
        } else {
            logger.debug("No suitable activity found to handle intent")
            showFailedToOpenUrlToast(context)
        }
    }

    private fun isIntentActivityResolvable(context: Context, parsedUri: Uri): Boolean {
        val intentToResolve = Intent(Intent.ACTION_VIEW, parsedUri)
        val componentName = intentToResolve.resolveActivity(context.packageManager)
        return componentName != null
    }
}
