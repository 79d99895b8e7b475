/*
 * Builds javascript: URLs that the body WebView loads to call functions in the composer page, so
 * Kotlin code can push, read, focus and edit the page's content.
 */
package to.go.bratanix

import android.util.Base64

object ComposerJsFunctions {
    fun setBody(body: String): String {
        return "javascript:setData('" + encodeStringToBase64(body) + "')"
    }

    fun removeImage(data: String): String {
        // Escape the value so it stays inside the JS string literal
        val escaped = data.replace("\\", "\\\\").replace("'", "\\'")
        return "javascript:removeImage('$escaped')"
    }

    fun setDataAtCursorLocation(data: String): String {
        return "javascript:setDataAtCursorLocation('" + encodeStringToBase64(data) + "')"
    }

    /**
     * Kotlin's toByteArray uses UTF-8, so setData and setDataAtCursorLocation in the page receive
     * UTF-8 bytes as Base64 text.
     */
    private fun encodeStringToBase64(string: String): String {
        val data = string.toByteArray()
        return android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT)
    }

    fun fetchBody(): String {
        return "javascript:getData()"
    }

    fun focus(): String {
        return "javascript:document.getElementById(\"edit-box\").focus();"
    }

    fun saveSelectedTextRange(): String {
        return "javascript:saveSelectedTextRange()"
    }
}
