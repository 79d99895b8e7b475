/*
 * Attaches the activity's web scroll listener to the body WebView's layout events.
 */
package to.go.bratanix

import android.webkit.WebView

internal class WebScrollRunnable constructor(client: ComposerWebViewClient) : Runnable {
    private val activity: ComposerActivity = client.activity

    override fun run() {
        // Removing first leaves a single registration even if this runs more than once.
        activity.findViewById<WebView>(R.id.bodyQuotedText).viewTreeObserver.removeOnGlobalLayoutListener(activity.webScrollListener)
        activity.findViewById<WebView>(R.id.bodyQuotedText).viewTreeObserver.addOnGlobalLayoutListener(activity.webScrollListener)
    }
}
