/*
 * Turns the WebView's reply to a body request into draft text and completes the waiting Single
 * with it.
 */
package to.go.bratanix

import android.util.Base64
import android.webkit.ValueCallback

import io.reactivex.SingleEmitter

import java.nio.charset.Charset

import org.apache.commons.lang.StringEscapeUtils

internal class DraftBodyCallback<T>(private val emitter: SingleEmitter<String>) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        val decodedBytes = android.util.Base64.decode(value, android.util.Base64.DEFAULT)
        // The reply is read as Base64 and decoded with the platform charset, then HTML entities
        // such as &amp; are unescaped.
        val decodedString = StringEscapeUtils.unescapeHtml(String(decodedBytes, Charset.defaultCharset()))
        var msgJson = decodedString
        // Strip the surrounding quotes of the JS string result
        if (decodedString.isNotEmpty() && decodedString[0] == '\"' && decodedString.last() == '\"') {
            // For example, the text "\"Hi\"" becomes "Hi"; text without quotes at both ends is
            // emitted unchanged.
            msgJson = decodedString.substring(1, decodedString.length - 1)
        }
        emitter.onSuccess(msgJson)
    }
}
