package to.go.bratanix.util

import java.util.regex.Pattern

object PatternUtils {
    /**
     * A web address to turn into a link: one with an http, https or ftp scheme, or one starting
     * with "www.", running up to a space, a quote or an angle bracket.
     */
    @JvmField
    val AUTOLINK_WEB_URL: Pattern = Pattern.compile("(?:(?:https?|ftp)://|www\\.)[^\\s<>\"']+", Pattern.CASE_INSENSITIVE)
}
