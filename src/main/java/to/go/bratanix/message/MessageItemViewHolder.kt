/*
 * Shows one message in a RecyclerView row, with the message body rendered in a WebView. The
 * constructor sets up the WebView and loads the fixed page MESSAGE_URL once. Later, bind and
 * bindWithPayload put the current view model's data into that page with a URL built by
 * MessageWebViewClient.setBody. bind builds fresh view models from the factories on every call and
 * moves a property-changed callback onto the new data field, so changes reach
 * imageDownloadListener. The holder also provides a WebView touch listener that keeps horizontal
 * gestures away from the parent, and it routes long clicks on links and inline images to a
 * caller-supplied listener.
 */
package to.go.bratanix.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.databinding.MessageItemViewBinding
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.reminder.FollowupReminderMessageViewModel
import to.go.bratanix.reminder.FollowupReminderMessageViewModelFactory
import to.go.bratanix.util.call
import to.go.ixvatra.poko.RsvpStatus

/**
 * One holder keeps the same WebView for its whole life, so rebinding to another message only swaps
 * the loaded body and never reloads the page itself.
 */
class MessageItemViewHolder(
    private val binding: MessageItemViewBinding,
    private val messageItemViewModelFactory: MessageItemViewModelFactory,
    private val readReceiptViewModelFactory: ReadReceiptViewModelFactory,
    private val followupReminderMessageViewModelFactory: FollowupReminderMessageViewModelFactory,
    pageFinishListener: (Int) -> Unit,
    imageDownloadListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A wide viewport with an initial scale of 1 lets the page start zoomed out to fit the row.
     * Built-in zoom without on-screen controls still allows pinch zoom.
     */
    init {
        with(binding.webView.settings) {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
        }
        binding.webView.setInitialScale(1)
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        // The client is set before the first loadUrl so that it sees this page load;
        // pageFinishListener is handed to it.
        binding.webView.webViewClient = MessageWebViewClient(this, pageFinishListener)
        // bind and bindWithPayload inject a body only while the WebView still reports this URL.
        binding.webView.loadUrl(MESSAGE_URL)
    }

    /**
     * Remembered so that the next bind can detach the callback from it; otherwise a recycled
     * holder would keep reacting to a message it no longer shows.
     */
    private var dataObservable: ObservableField<String>? = null

    /**
     * Fires on any change of the bound data field and hands imageDownloadListener to the call
     * helper for this holder.
     */
    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@MessageItemViewHolder.call(imageDownloadListener)
        }
    }

    /**
     * Passed through bind to messageItemViewModelFactory together with the other listeners.
     */
    interface InviteInteractionListener {
        fun onRsvpClicked(uid: String, status: RsvpStatus, request: RsvpRequest)
        fun onGoToCalendarClicked(eventStartTime: String)
    }

    @SuppressLint("ClickableViewAccessibility", "Recycle")
    fun WebView.setTouchListener() {
        val viewConfiguration = ViewConfiguration.get(itemView.context)
        val minimumFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity
        val maximumFlingVelocity = viewConfiguration.scaledMaximumFlingVelocity
        var initialX = 0f
        var initialY = 0f
        var velocityTracker: VelocityTracker? = null

        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = event.x
                    initialY = event.y
                    // The tracker is cleared before reuse so that velocities from an earlier
                    // gesture don't carry over.
                    velocityTracker?.clear()
                    velocityTracker = velocityTracker ?: VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = abs(event.x - initialX)
                    val dy = abs(event.y - initialY)
                    // A move counts as horizontal when dx exceeds half of dy. For example, dx 30
                    // and dy 50 give 60 > 50, so the parent stops intercepting and the WebView
                    // keeps the pan.
                    if (2 * dx > dy) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    velocityTracker?.addMovement(event)
                    velocityTracker?.let {
                        val pointerId: Int = event.getPointerId(event.actionIndex)
                        // With 1000 as the unit, velocities are in pixels per second, which is the
                        // unit of the system fling limits.
                        it.computeCurrentVelocity(1000)
                        val velocityX: Float = it.getXVelocity(pointerId)
                        val velocityY: Float = it.getYVelocity(pointerId)
                        // A mostly vertical move is still claimed when the horizontal speed is
                        // within the system fling range and more than half the vertical speed.
                        if (2 * dx <= dy &&
                            velocityX >= minimumFlingVelocity &&
                            velocityX <= maximumFlingVelocity &&
                            2 * velocityX > velocityY
                        ) {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Released on up or cancel and set to null, so the next ACTION_DOWN obtains a
                    // new tracker.
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
            // The event always reaches the WebView's own handler so it can scroll and zoom.
            // Returning true marks the event as consumed here.
            view.onTouchEvent(event)
            true
        }
    }

    /**
     * The row at position is rebuilt completely: new item, read-receipt and follow-up view models
     * are created on every call.
     */
    fun bind(
        uiMessages: List<UIMessage>,
        position: Int,
        onAttachmentClickListener: OnAttachmentClickListener,
        draftClickListener: MessageAdapter.DraftClickListener,
        messageOptionsClickListener: MessageAdapter.MessageOptionsClickListener,
        inviteInteractionListener: InviteInteractionListener,
        messageExpansionListener: MessageAdapter.MessageExpansionListener,
        readRecipientsClickListener: (String, String) -> Unit,
        followupReminderClickListener: (String, String, Boolean, Boolean) -> Unit,
        urlLongClickListener: (String, Boolean) -> Unit
    ) {
        val message = uiMessages[position]
        val messageItemViewModel =
            messageItemViewModelFactory.create(
                message,
                onAttachmentClickListener,
                draftClickListener,
                messageOptionsClickListener,
                inviteInteractionListener,
                messageExpansionListener
            )
        binding.viewModel = messageItemViewModel
        val readReceiptViewModel: ReadReceiptViewModel =
            readReceiptViewModelFactory.create(message, readRecipientsClickListener)
        binding.readReceiptViewModel = readReceiptViewModel
        // The bindings are applied at once, before getMessageReceipt is called on the new
        // read-receipt view model.
        binding.executePendingBindings()
        readReceiptViewModel.getMessageReceipt()

        val followupReminderViewModel: FollowupReminderMessageViewModel? =
            followupReminderMessageViewModelFactory.create(message, followupReminderClickListener)
        // The factory's declared type allows null here.
        binding.followupReminderViewModel = followupReminderViewModel
        binding.webView.setOnLongClickListener { v ->
            onWebViewLongClick(v as WebView, urlLongClickListener, messageItemViewModel)
        }
        // The callback is moved from the previous message's data field to this one's, so only the
        // shown message triggers imageDownloadListener.
        dataObservable?.removeOnPropertyChangedCallback(callback)
        dataObservable = binding.viewModel!!.data
        dataObservable?.addOnPropertyChangedCallback(callback)

        // The body is injected only if the message page is current. bindWithPayload repeats the
        // same load on PAGE_FINISHED or INLINE_ATTACHMENTS_DOWNLOADED.
        if (binding.webView.url == MESSAGE_URL) {
            val data = dataObservable?.get()
            if (data != null) {
                binding.webView.loadUrl(
                    MessageWebViewClient.setBody(
                        data
                    )
                )
            }
        }
    }

    /**
     * Returns true only when urlLongClickListener was called. Non-network URLs and other hit types
     * return false, so the default long-click handling applies. The Boolean passed on is false for
     * links (including image links) and true for plain images that the view model reports as
     * inline.
     */
    private fun onWebViewLongClick(
        webView: WebView,
        urlLongClickListener: (String, Boolean) -> Unit,
        viewModel: MessageItemViewModel
    ): Boolean {
        val hitTestResult = webView.hitTestResult
        val type = hitTestResult.type
        val url = webView.hitTestResult.extra
        url ?: return false // guard against null urls
        return if (!URLUtil.isNetworkUrl(url)) {
            false
        } else if (type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ||
            type == WebView.HitTestResult.SRC_ANCHOR_TYPE
        ) {
            urlLongClickListener(url, false)
            true
        } else if (type == WebView.HitTestResult.IMAGE_TYPE && viewModel.isInlineImage(url)) {
            urlLongClickListener(url, true)
            true
        } else {
            false
        }
    }

    /**
     * Both changes reload the body from the currently bound view model. When the data is null or
     * the page is not MESSAGE_URL, nothing happens.
     */
    fun bindWithPayload(change: MessageAdapter.Change) {
        when (change) {
            MessageAdapter.Change.INLINE_ATTACHMENTS_DOWNLOADED -> {
                val data = binding.viewModel?.data?.get()
                if (data != null && binding.webView.url == MESSAGE_URL) {
                    binding.webView.loadUrl(MessageWebViewClient.setBody(data))
                }
            }
            MessageAdapter.Change.PAGE_FINISHED -> {
                val data = binding.viewModel?.data?.get()
                if (data != null && binding.webView.url == MESSAGE_URL) {
                    binding.webView.loadUrl(MessageWebViewClient.setBody(data))
                }
            }
        }
    }

    companion object {

        // Loads the UI for the Message view
        const val MESSAGE_URL = "file:///android_asset/message.html"

        fun create(
            parent: ViewGroup,
            messageItemViewModelFactory: MessageItemViewModelFactory,
            readReceiptViewModelFactory: ReadReceiptViewModelFactory,
            followupReminderMessageViewModelFactory: FollowupReminderMessageViewModelFactory,
            pageFinishedListener: (position: Int) -> Unit,
            imageDownloadListener: (position: Int) -> Unit
        ): MessageItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The row is inflated without being attached, because RecyclerView adds it to the
            // parent itself.
            val binding = MessageItemViewBinding.inflate(layoutInflater, parent, false)
            return MessageItemViewHolder(
                binding,
                messageItemViewModelFactory,
                readReceiptViewModelFactory,
                followupReminderMessageViewModelFactory,
                pageFinishedListener,
                imageDownloadListener
            )
        }
    }
}
