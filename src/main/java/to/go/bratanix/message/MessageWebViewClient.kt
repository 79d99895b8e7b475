/*
 * Renders a message's HTML inside a WebView and keeps link taps inside that page. Only http and
 * https links are handed to an external app, and the callback runs through holder.call once the
 * bundled message.html page finishes loading. The companion prepares a body for display in three
 * steps: it wraps bare URLs in anchors, adds break points in long words, and shrinks widths above
 * 380 to 100%. It then Base64-encodes the result into a javascript: URL that calls setMessage.
 */
package to.go.bratanix.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlin.text.MatchResult

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Entities

import to.go.bratanix.util.PatternUtils
import to.go.bratanix.util.call
import to.talk.logging.LoggerFactory

class MessageWebViewClient(
    private val holder: MessageItemViewHolder,
    private val callback: (Int) -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Pages that finish loading from any other URL do not trigger the callback.
        if (url == "file:///android_asset/message.html")
            holder.call(callback)

    }

    private fun tryOpeningActivity(context: Context, uri: Uri) {
        // Links that are not http or https, such as mailto: or relative links, are ignored.
        if (!URLUtil.isNetworkUrl(uri.toString()))
            return
        try {
            // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed.
            // Failures such as having no app to handle the link are logged and swallowed.
            context.applicationContext.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setData(uri)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            logger.debug("Failed to open activity", e)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        tryOpeningActivity(view.context, request.url)
        // Returning true stops the WebView from navigating, whatever the link was.
        return true
    }

    @Suppress("OverridingDeprecatedMember")
    @SuppressWarnings("deprecation")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        tryOpeningActivity(view.context, Uri.parse(url))
        return true
    }

    companion object {
        /**
         * Matches 50 characters in a row that are neither whitespace nor angle brackets.
         */
        private const val LONG_WORD_REGEX = "[^<>\\s]{50}"
        private val URL_REGEX = PatternUtils.AUTOLINK_WEB_URL
        private val logger = LoggerFactory.getTrimmer(MessageWebViewClient::class.java, "message")

        /**
         * A calc() value is never big. A plain number is compared directly, and "500px" compares
         * 500 > 380, which is true. "50%" or an empty value has no "px", so it falls back to "0",
         * which is false. Text such as "autopx" throws, and setBody catches that.
         */
        private fun String.isBig(): Boolean {
            if (startsWith("calc("))
                return false
            return (toFloatOrNull() ?: substringBefore("px", "0").toFloat()) > 380
        }

        private fun String.splitTrim(char: Char): List<String> {
            return split(char)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
        }

        /**
         * URLs are linked first; the break step then runs over the new anchors' text as well.
         */
        private fun parseBody(body: String): String {
            val document = Jsoup.parse(body)
            document.addUrlsOnTextNode()
            document.addWordBreaksOnLongText()
            val selector = "[width], [max-width], [min-width], " +
                    "[style*=width], [style*=max-width], " +
                    "[style*=white-space: pre], [style*=min-width]"
            document.select(selector).forEach {
                if (it.attr("width").isBig())
                    it.attr("width", "100%")
                if (it.attr("max-width").isBig())
                    it.attr("max-width", "100%")
                if (it.attr("min-width").isBig())
                    it.removeAttr("min-width")
                // Each declaration is split on ':' and padded with "" so destructuring cannot fail
                // on a bare "color". This drops white-space:pre (pre-wrap is kept) and min-width
                // values above 380.
                val style = it.attr("style").splitTrim(';').filterNot {
                    val (attribute, value) = it.splitTrim(':') + listOf("", "")
                    (attribute == "white-space" && value == "pre") || (attribute == "min-width" && value.isBig())
                }.joinToString(";") {
                    // A big width or max-width is rewritten, so "width : 600px" becomes
                    // "width:100%".
                    val (attribute, value) = it.splitTrim(':') + listOf("", "")
                    val shouldScale = (attribute == "width" || attribute == "max-width") && value.isBig()
                    when {
                        shouldScale && attribute == "width" -> "width:100%"
                        shouldScale -> "max-width:100%"
                        else -> it
                    }
                }
                // Elements matched only by attribute also get an empty style attribute written
                // back.
                it.attr("style", style)
            }
            return document.toString()
        }

        private fun Document.addWordBreaksOnLongText() {
            replaceTextNodes(
                body().select("*:matchesOwn($LONG_WORD_REGEX)"),
                LONG_WORD_REGEX
            ) {
                "${Entities.escape(it.value)}<wbr />"
            }
        }

        private fun Document.addUrlsOnTextNode() {
            // :not(a) skips text that is already directly inside an anchor. Both the href and the
            // link text are the escaped match.
            replaceTextNodes(
                body().select("*:matchesOwn($URL_REGEX):not(a)"),
                URL_REGEX.pattern()
            ) {
                "<a href = ${Entities.escape(it.value)}> ${Entities.escape(it.value)} </a>"
            }
        }

        /**
         * Rebuilds each own text node of the given elements as an HTML string. The text between
         * matches is escaped and each match is replaced by the transform's output. For example, a
         * 60-character word becomes its first 50 characters, then <wbr />, then the last 10.
         */
        private fun replaceTextNodes(
            elements: List<Element>,
            regexString: String,
            transform: (MatchResult) -> CharSequence
        ) {
            val regex = regexString.toRegex()
            for (element in elements) {
                for (textNode in element.textNodes()) {
                    // Text outside the matches is escaped so it stays text when re-parsed as HTML
                    val text = textNode.text()
                    val html = StringBuilder()
                    var last = 0
                    for (match in regex.findAll(text)) {
                        html.append(Entities.escape(text.substring(last, match.range.first)))
                        html.append(transform(match))
                        // match.range.last is inclusive, so the next gap starts one past it.
                        last = match.range.last + 1
                    }
                    html.append(Entities.escape(text.substring(last)))
                    // after(String) parses the markup into sibling nodes; removing the original
                    // afterwards keeps them in its place.
                    textNode.after(html.toString())
                    textNode.remove()
                }
            }
        }

        /**
         * The raw body is used if parsing throws or yields blank output. Base64 of the UTF-8 bytes
         * keeps quotes in the HTML from ending the single-quoted JavaScript argument.
         */
        fun setBody(body: String): String {
            val parsed = try {
                parseBody(body).let {
                    if (it.isNotBlank()) it else body
                }
            } catch (e: Exception) {
                logger.debug("Failed to parse body", e)
                body
            }
            return "javascript:setMessage('${Base64.encodeToString(parsed.toByteArray(), Base64.DEFAULT)}')"
        }
    }
}
