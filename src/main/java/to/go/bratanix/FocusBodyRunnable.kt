package to.go.bratanix

import android.webkit.WebView

// Sets focus on the body once the composer page has loaded so the user can start typing
internal class FocusBodyRunnable constructor(client: ComposerWebViewClient) : Runnable {
    private val activity: ComposerActivity = client.activity

    override fun run() {
        // The flag is cleared first, so focus is applied only once however often this runs.
        if (activity.focusBody) {
            activity.focusBody = false
            activity.findViewById<WebView>(R.id.bodyQuotedText).loadUrl(ComposerJsFunctions.focus())
            activity.findViewById<WebView>(R.id.bodyQuotedText).requestFocus()
        }
    }
}
