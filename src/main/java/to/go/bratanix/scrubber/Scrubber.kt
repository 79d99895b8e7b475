/*
 * Masks sensitive values in log text, such as message bodies, session tokens, passwords, subjects,
 * snippets and event fields, by replacing each with a fixed marker. All field patterns are joined
 * into one alternation. scrubText scans the text once and rewrites each match according to which
 * capture group is non-null. The group constants must follow the order of alternatives in
 * SCRUB_PATTERN.
 */
package to.go.bratanix.scrubber

import java.util.regex.Pattern

/**
 * Contains no $ or backslash, so appendReplacement inserts it literally.
 */
private const val HIDDEN = "~~hidden~~"

// Capture group indices within SCRUB_PATTERN
private const val MESSAGE_BODY_GROUP = 1
/**
 * Indices follow each alternative's position in SCRUB_PATTERN, where the URL token comes second,
 * not the declaration order; reordering the alternation requires renumbering these.
 */
private const val RESPONSE_SESSION_TOKEN_GROUP = 3
private const val URL_SESSION_TOKEN_GROUP = 2
private const val PASSWORD_GROUP = 4
private const val NESTED_SUBJECT_GROUP = 5
private const val NESTED_SNIPPET_GROUP = 6
private const val SUBJECT_GROUP = 7
private const val SNIPPET_GROUP = 8
private const val OLD_PASSWORD_GROUP = 9
private const val NEW_PASSWORD_GROUP = 10
private const val EVENT_TITLE_GROUP = 11
private const val EVENT_DESCRIPTION_GROUP = 12
private const val LOCATION_NAME_GROUP = 13
private const val CONFERENCE_LINK_GROUP = 14
private const val PHONE_NUMBER_GROUP = 15

/**
 * The value part is optional and lazy, so "body":"" matches. The closing quote must follow a
 * non-backslash character, so an escaped quote as in a\"b stays inside the match.
 */
private const val MESSAGE_BODY_PATTERN = "(\"body\"[ ]*:[ ]*\"(?:.*?[^\\\\])??\")"
/**
 * Unlike the body pattern, the lazy .*? ends at the first following quote, whatever character
 * precedes it.
 */
private const val RESPONSE_SESSION_TOKEN_PATTERN = "(\"session\"[ ]*:[ ]*\".*?\")"
/**
 * Takes everything up to the next & or the end of input, e.g. token=abc&x=1 matches token=abc.
 */
private const val URL_SESSION_TOKEN_PATTERN = "(token=[^&]*)"
private const val EVENT_TITLE_PATTERN = "(\"title\"[ ]*:[ ]*\".*?\")"
private const val EVENT_DESCRIPTION_PATTERN = "(\"description\"[ ]*:[ ]*\".*?\")"
private const val LOCATION_NAME_PATTERN = "(\"locationName\"[ ]*:[ ]*\".*?\")"
private const val CONFERENCE_LINK_PATTERN = "(\"conferenceLink\"[ ]*:[ ]*\".*?\")"
private const val PHONE_NUMBER_PATTERN = "(\"phoneNumber\"[ ]*:[ ]*\".*?\")"

private const val PASSWORD_PATTERN = "(\"password\"[ ]*:[ ]*\".*?\")"
private const val OLD_PASSWORD_PATTERN = "(\"oldPassword\"[ ]*:[ ]*\".*?\")"
private const val NEW_PASSWORD_PATTERN = "(\"newPassword\"[ ]*:[ ]*\".*?\")"

/**
 * Matches a key inside JSON that is itself escaped into a string, e.g. \"subject\":\"hi\". Each
 * \\\\\\\" in the Kotlin literal yields the regex \\\", a literal backslash followed by a quote.
 */
private const val NESTED_SUBJECT_PATTERN = "(\\\\\\\"subject\\\\\\\"[ ]*:[ ]*\\\\\\\"(?:.*?[^\\\\\\\\])??\\\\\\\")"
private const val NESTED_SNIPPET_PATTERN = "(\\\\\\\"snippet\\\\\\\"[ ]*:[ ]*\\\\\\\"(?:.*?[^\\\\\\\\])??\\\\\\\")"

private const val SUBJECT_PATTERN = "(\"subject\"[ ]*:[ ]*\"(?:.*?[^\\\\])??\")"
private const val SNIPPET_PATTERN = "(\"snippet\"[ ]*:[ ]*\"(?:.*?[^\\\\])??\")"

/**
 *  Alternation of all sensitive fields; each alternative is its own capture group.
 */
private val SCRUB_PATTERN = Pattern.compile(
    MESSAGE_BODY_PATTERN + "|" +
        URL_SESSION_TOKEN_PATTERN + "|" +
        RESPONSE_SESSION_TOKEN_PATTERN + "|" +
        PASSWORD_PATTERN + "|" +
        NESTED_SUBJECT_PATTERN + "|" +
        NESTED_SNIPPET_PATTERN + "|" +
        SUBJECT_PATTERN + "|" +
        SNIPPET_PATTERN + "|" +
        OLD_PASSWORD_PATTERN + "|" +
        NEW_PASSWORD_PATTERN + "|" +
        EVENT_TITLE_PATTERN + "|" +
        EVENT_DESCRIPTION_PATTERN + "|" +
        LOCATION_NAME_PATTERN + "|" +
        CONFERENCE_LINK_PATTERN + "|" +
        PHONE_NUMBER_PATTERN
)

/**
 * Null yields an empty string, and text with no match is returned unchanged as the same instance.
 * Replacements normalize spacing, so "body" : "x" becomes "body":"~~hidden~~".
 */
fun scrubText(text: String?): String {
    if (text == null) {
        return ""
    }
    val scrubMatcher = SCRUB_PATTERN.matcher(text)
    var scrubbed = text
    // Created only on the first match, so text without matches is never copied.
    var buffer: StringBuffer? = null

    // Each find resumes after the previous match, and appendReplacement copies the untouched text
    // since then plus the replacement.
    while (scrubMatcher.find()) {
        if (buffer == null) {
            buffer = StringBuffer(text.length)
        }
        when {
            // In an alternation exactly one capture group is non-null per match, so the order of
            // these branches does not change the result.
            scrubMatcher.group(MESSAGE_BODY_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"body":"$HIDDEN""""
            )

            scrubMatcher.group(URL_SESSION_TOKEN_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """token=$HIDDEN"""
            )

            scrubMatcher.group(RESPONSE_SESSION_TOKEN_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"session":"$HIDDEN""""
            )

            scrubMatcher.group(PASSWORD_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"password":"$HIDDEN""""
            )

            // In this raw string, \\ and \" are replacement escapes, producing
            // \"subject\":\"~~hidden~~\" with the backslashes kept.
            scrubMatcher.group(NESTED_SUBJECT_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """\\\"subject\\\":\\\"$HIDDEN\\\""""
            )

            scrubMatcher.group(NESTED_SNIPPET_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """\\\"snippet\\\":\\\"$HIDDEN\\\""""
            )

            scrubMatcher.group(SUBJECT_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"subject":"$HIDDEN""""
            )

            scrubMatcher.group(SNIPPET_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"snippet":"$HIDDEN""""
            )

            scrubMatcher.group(OLD_PASSWORD_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"oldPassword":"$HIDDEN""""
            )

            scrubMatcher.group(NEW_PASSWORD_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"newPassword":"$HIDDEN""""
            )

            scrubMatcher.group(EVENT_TITLE_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"title":"$HIDDEN""""
            )

            scrubMatcher.group(EVENT_DESCRIPTION_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"description":"$HIDDEN""""
            )

            scrubMatcher.group(LOCATION_NAME_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"locationName":"$HIDDEN""""
            )

            scrubMatcher.group(CONFERENCE_LINK_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"conferenceLink":"$HIDDEN""""
            )

            scrubMatcher.group(PHONE_NUMBER_GROUP) != null -> scrubMatcher.appendReplacement(
                buffer,
                """"phoneNumber":"$HIDDEN""""
            )
        }
    }

    if (buffer != null) {
        // Copies the text after the last match; without it the end of the input would be lost.
        scrubMatcher.appendTail(buffer)
        scrubbed = buffer.toString()
    }

    return scrubbed
}
