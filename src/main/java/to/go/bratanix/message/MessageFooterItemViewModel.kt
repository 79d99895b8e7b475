/*
 * Backs the footer's reply, reply-all and forward buttons, sending each tap to the listener with
 * the wrapped message.
 */
package to.go.bratanix.message

import androidx.databinding.ObservableBoolean

class MessageFooterItemViewModel(private val uiMessage: UIMessage, private val messageOptionsClickListener: MessageAdapter.MessageOptionsClickListener) {

    /**
     * The value is fixed when the view model is built: true only for a message that is neither
     * queued nor a draft.
     */
    val showVisibility = ObservableBoolean(!uiMessage.message.queued && !uiMessage.message.isDraft)

    fun onReplyClicked() {
        messageOptionsClickListener.onReplyClicked(uiMessage.message)
    }

    fun onReplyAllClicked() {
        messageOptionsClickListener.onReplyAllClicked(uiMessage.message)
    }

    fun onForwardClicked() {
        messageOptionsClickListener.onForwardClicked(uiMessage.message)
    }
}
