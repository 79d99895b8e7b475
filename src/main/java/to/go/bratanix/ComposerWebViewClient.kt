/*
 * Once the composer page finishes loading, this pushes the saved body into it, then schedules
 * focusing the body and attaching the scroll listener.
 */
package to.go.bratanix

import android.webkit.WebView
import android.webkit.WebViewClient

// Client that handles the webview loading events
class ComposerWebViewClient internal constructor(internal val activity: ComposerActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        if (url == "file:///android_asset/compose.html") {
            // A null body is sent as an empty string.
            activity.findViewById<WebView>(R.id.bodyQuotedText)
                    .loadUrl(ComposerJsFunctions.setBody(activity.viewModel.bodyString.get() ?: ""))
            onComposerPageLoaded()
        }
    }

    private fun onComposerPageLoaded() {
        // Focus runs after 100 ms and the scroll listener after 200 ms, so focus comes first.
        activity.findViewById<WebView>(R.id.bodyQuotedText).postDelayed(FocusBodyRunnable(this), 100)
        activity.findViewById<WebView>(R.id.bodyQuotedText).postDelayed(WebScrollRunnable(this), 200)
    }
}
