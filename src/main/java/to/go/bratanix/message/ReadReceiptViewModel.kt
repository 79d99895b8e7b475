/*
 * Holds one message's read-receipt state as observable fields for data binding. getMessageReceipt
 * fetches the receipts on the io scheduler and updates the spinner and icon on the main thread. A
 * tap forwards the message ids only after receipts have been stored.
 */
package to.go.bratanix.message

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import to.go.bratanix.R
import to.go.ixvatra.poko.ReadReceipt

@AutoFactory
class ReadReceiptViewModel(
    @Provided private val messageProcessor: MessageProcessor,
    private val uiMessage: UIMessage,
    private val readRecipientsClickListener: (id: String, messageId: String) -> Unit
) {
    val showReadReceiptProgressBar = ObservableBoolean()
    val showReadReceiptIcon = ObservableBoolean()
    val readReceiptIconResource = ObservableInt(0)
    var readRecipients = mutableListOf<ReadReceipt>()


    /**
     * Both start hidden, so nothing shows until a fetch starts.
     */
    init {
        showReadReceiptProgressBar.set(false)
        showReadReceiptIcon.set(false)
    }

    fun getMessageReceipt() {
        // A fetch needs a tracked, non-draft, expanded message with a messageID. Otherwise the
        // icon stays hidden and nothing changes.
        if (!messageProcessor.isDraft(uiMessage.message) && uiMessage.message.isTracked && uiMessage.message.headers.messageID != null && uiMessage.shouldExpand) {
            showReadReceiptProgressBar.set(true)
            messageProcessor.getMessageReceipt(
                    uiMessage.message.id,
                    uiMessage.message.headers.messageID!!,
                    uiMessage.message.threadId
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ receipts ->
                        showReadReceiptProgressBar.set(false)
                        // The icon appears on both success and error. An empty list shows the same
                        // unread icon as a failure.
                        showReadReceiptIcon.set(true)
                        if (receipts.isNotEmpty()) {
                            readReceiptIconResource.set(R.drawable.message_read)
                            // Receipts are appended to any already held.
                            readRecipients.addAll(receipts)
                        } else {
                            readReceiptIconResource.set(R.drawable.message_unread)

                        }
                    }, {
                        // on error
                        showReadReceiptProgressBar.set(false)
                        showReadReceiptIcon.set(true)
                        readReceiptIconResource.set(R.drawable.message_unread)
                    })
        }
    }

    fun readRecipientsClickListener() {
        // Receipts exist only after a fetch, which needed a non-null messageID, so this does
        // nothing until some have arrived.
        if (readRecipients.isEmpty()) return
        readRecipientsClickListener(
                uiMessage.message.id,
                uiMessage.message.headers.messageID!!
        )
    }
}
