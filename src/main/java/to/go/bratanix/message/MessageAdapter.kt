/*
 * Shows one conversation thread in a RecyclerView: a header row built from the first message, one
 * row per message, and a footer row built from the last. The `messages` list is the only state the
 * rows read. Every change to the list goes through `setDataInternal`, which diffs the old list
 * against the new one and dispatches the row updates. Rows ask for partial rebinds by calling
 * `notifyItemChanged` with a `Change` payload. The payload overload of `onBindViewHolder` passes
 * that payload to the message row instead of binding it again in full.
 */
package to.go.bratanix.message

import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import to.go.bratanix.R
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.reminder.FollowupReminderMessageViewModelFactory
import to.go.bratanix.util.HeaderFooterDiffCallback
import to.go.lorronia.service.DataService
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.clearFollowupReminder
import to.go.ixvatra.poko.setFollowupReminder
import to.go.solnenor.PerformanceTracker

class MessageAdapter(private val activity: FragmentActivity,
                     private val onAttachmentClickListener: OnAttachmentClickListener,
                     private val draftClickListener: DraftClickListener,
                     private val messageOptionsClickListener: MessageOptionsClickListener,
                     private val inviteInteractionListener: MessageItemViewHolder.InviteInteractionListener,
                     private val isStarred: Boolean,
                     private val messageItemViewModelFactory: MessageItemViewModelFactory,
                     private val dataService: DataService,
                     private val medusaEventManager: MedusaEventManager,
                     private val readReceiptViewModelFactory: ReadReceiptViewModelFactory,
                     private val readRecipientsClickListener: (messageId: String, messageHeaderId: String) -> Unit,
                     private val followupReminderMessageViewModelFactory: FollowupReminderMessageViewModelFactory,
                     private val followupReminderClickListener: (messageId: String, messageHeaderId: String, isFollowupEnabled: Boolean, isQueued: Boolean) -> Unit,
                     private val urlLongClickListener: (String, Boolean) -> Unit,
                     private val performanceTracker: PerformanceTracker)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds messages only; adapter positions are offset by one for the header, so message `i` sits
     * at position `i + 1`.
     */
    var messages: List<UIMessage> = emptyList()
        private set

    /**
     * Receives row taps that toggle expansion, passed in on each full bind of a message row.
     */
    private val messageExpansionListener = object : MessageExpansionListener {
        override fun onStateChanged(uiMessage: UIMessage) {
            val message = uiMessage.message
            // A draft is never expanded in place; tapping it opens the draft editor instead.
            if (message.isDraft) {
                draftClickListener.onEditDraftClicked(message)
            } else {
                // Tracking fires only when a collapsed message is about to expand, not when it
                // collapses.
                if (!uiMessage.shouldExpand) {
                    performanceTracker.startAction("expand_message", mapOf("message_id" to message.id), "expand_message")
                    medusaEventManager.messageExpandedEvent(message.id, message.headers.date
                            ?: 0L, message.files.size)
                }
                // Builds a new list with `copy` rather than changing the item in place, so the
                // diff sees a content change at that message and rebinds just its row.
                val updatedMessages = messages.map {
                    if (uiMessage.message.id == it.message.id) it.copy(shouldExpand = !uiMessage.shouldExpand) else it
                }
                setDataInternal(updatedMessages)
            }
        }
    }

    // One header and one footer surround the messages
    override fun getItemCount(): Int = if (messages.isEmpty()) 0 else messages.size + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> MessageHeaderItemViewHolder.create(parent)
            // If building a message row throws, a toast is shown, the activity finishes, and a
            // header holder is returned so this method still returns a holder.
            FULL -> try {
                        MessageItemViewHolder.create(parent, messageItemViewModelFactory, readReceiptViewModelFactory, followupReminderMessageViewModelFactory,
                                { position -> notifyItemChanged(position, Change.PAGE_FINISHED) },
                                { position -> notifyItemChanged(position, Change.INLINE_ATTACHMENTS_DOWNLOADED) })
                    } catch (e: Exception) {
                        Toast.makeText(parent.context, R.string.generic_error, Toast.LENGTH_SHORT).show()
                        activity.finish()
                        MessageHeaderItemViewHolder.create(parent)
                    }
            FOOTER -> MessageFooterItemViewHolder.create(parent)
            else -> super.createViewHolder(parent, viewType)
        }
    }

    /**
     * Header and footer are bound only when the list is non-empty, because `getItemCount` is 0
     * otherwise, so `first()` and `last()` have an element to return.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is MessageHeaderItemViewHolder -> viewHolder.bind(messages.first(), isStarred, dataService, medusaEventManager)
            is MessageItemViewHolder -> viewHolder.bind(messages, position - 1, onAttachmentClickListener,
                    draftClickListener, messageOptionsClickListener, inviteInteractionListener, messageExpansionListener,
                    readRecipientsClickListener, followupReminderClickListener, urlLongClickListener)
            is MessageFooterItemViewHolder -> viewHolder.bind(messages.last(), messageOptionsClickListener)
            else -> super.bindViewHolder(viewHolder, position)
        }
    }

    /**
     * Payloads come from the `Change` values that message rows send through `notifyItemChanged`;
     * an empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (holder is MessageItemViewHolder) {
            // Only the first payload is applied, even if several changes were merged into one
            // rebind.
            holder.bindWithPayload(payloads[0] as Change)

            // `position - 1` maps the adapter position back to a message index. The thread-open
            // timing stops once a payload reaches an expanded message or a draft.
            if (messages[position - 1].shouldExpand || messages[position - 1].message.isDraft) {
                performanceTracker.stopAction("thread_open", mapOf("no_of_messages" to messages.size))
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * With 3 messages: position 0 is HEADER, positions 1 to 3 are FULL, and any other position,
     * such as 4, is FOOTER.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> HEADER
        in 1..messages.size -> FULL
        else -> FOOTER
    }

    fun setData(messages: List<UIMessage>) {
        this.setDataInternal(messages)
    }

    /**
     * The diff is computed against the old list before `messages` is replaced. The list is
     * replaced before the updates are dispatched, so any rebind they cause reads the new data.
     */
    private fun setDataInternal(messages: List<UIMessage>) {
        val callback = MessageDiffUtilCallback(this.messages, messages)
        val diffResult = DiffUtil.calculateDiff(HeaderFooterDiffCallback(this.messages, messages, callback))
        this.messages = messages
        diffResult.dispatchUpdatesTo(this)
    }

    fun getMessageCount(): Int = messages.count()

    fun getMessageList(): List<Message> {
        return Collections.unmodifiableList(messages.map {
            it.message
        })
    }

    /**
     * Changes the reminder on the matching message object itself and refreshes only its row, at
     * `index + 1` for the header, without running a diff.
     */
    fun updateFollowupReminder(messageId: String, setReminder: Boolean) {
        val index = messages.indexOfFirst {
            it.message.id == messageId
        }
        if (setReminder) {
            messages[index].message.setFollowupReminder()
        } else {
            messages[index].message.clearFollowupReminder()
        }
        notifyItemChanged(index + 1)
    }

    /**
     * Payloads for partial rebinds of a message row.
     */
    enum class Change {
        PAGE_FINISHED,
        INLINE_ATTACHMENTS_DOWNLOADED
    }

    interface MessageOptionsClickListener {
        fun onReplyClicked(message: Message)
        fun onReplyAllClicked(message: Message)
        fun onForwardClicked(message: Message)
        fun onCancelScheduledClicked(message: Message)
    }

    interface DraftClickListener {
        fun onEditDraftClicked(draft: Message)
        fun onDeleteDraftClicked(draft: Message)
    }

    interface MessageExpansionListener {
        fun onStateChanged(uiMessage: UIMessage): Unit
    }

    /**
     * View types returned by `getItemViewType` and switched on in `onCreateViewHolder`.
     */
    companion object {
        const val HEADER = 0
        const val FULL = 1
        const val FOOTER = 2
    }
}
