/*
 * Loads a message's read receipts once from MessageService, orders them newest first and wraps
 * each in a ReadRecipientsViewModel. The list is published through readReceiptLiveData, or null on
 * failure. The dialog copies that list into items, which itemBinding renders with the
 * item_read_recipient layout.
 */
package to.go.bratanix.message

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.ixvatra.MessageService
import to.talk.logging.LoggerFactory

@AutoFactory
class ReadRecipientsDialogViewModel(
    @Provided val messageService: MessageService
) : ViewModel() {

    private val logger = LoggerFactory.getTrimmer(ReadRecipientsDialogViewModel::class, "ReadRecipientsViewModel")
    var items: ObservableArrayList<ReadRecipientsViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<ReadRecipientsViewModel> =
        ItemBinding.of(BR.item, R.layout.item_read_recipient)
    val readReceiptLiveData: LiveData<List<ReadRecipientsViewModel>?> = MutableLiveData()

    fun fetchReadRecipients(messageId: String, messageHeaderId: String, threadId: Long) {
        // A held list means an earlier fetch succeeded. After a failure the value is null, so
        // another call retries.
        if (readReceiptLiveData.value != null) {
            return
        }
        messageService.getMessageReceiptFromApi(messageId, messageHeaderId, threadId).subscribe(
            {
                // Timestamps 100, 300, 200 come out in the order 300, 200, 100.
                val readReceipts = it.sortedByDescending { readReceipt -> readReceipt.timestamp }
                    .map { readReceipt ->  ReadRecipientsViewModel(readReceipt)}
                (readReceiptLiveData as MutableLiveData).postValue(readReceipts)
            },
            { ex ->
                (readReceiptLiveData as MutableLiveData).postValue(null)
                logger.error("Error setting read recipients in dialog", ex)
            }
        )
    }
}
