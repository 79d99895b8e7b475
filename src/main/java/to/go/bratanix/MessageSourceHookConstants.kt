/*
 * String identifiers for the new-mail button, reply, reply-all and forward message sources.
 */
package to.go.bratanix

object MessageSourceHookConstants {
    const val NEW_MAIL_BUTTON: String = "new_mail_btn"
    const val REPLY: String = "reply"
    const val REPLY_ALL: String = "replyall"
    const val FORWARD: String = "forward"
}
