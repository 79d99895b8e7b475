/*
 * Holds the bindable header state for an opened message: the subject text and a starred flag. The
 * flag starts from the constructor value and then follows the thread's star count. A star click
 * logs an event and asks the data service to toggle the thread.
 */
package to.go.bratanix.message

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import to.go.bratanix.R
import to.go.lorronia.service.DataService
import to.go.velrotia.MedusaEventManager
import to.talk.logging.LoggerFactory

class MessageHeaderItemViewModel(private val uiMessage: UIMessage,
                                 isStarred: Boolean,
                                 private val dataService: DataService,
                                 private val medusaEventManager: MedusaEventManager,
                                 private val context: Context) {
    companion object {
        private val logger = LoggerFactory.getTrimmer(MessageHeaderItemViewModel::class.java, "message")
    }

    val starred = ObservableBoolean(isStarred)
    val header: ObservableField<String> = ObservableField(getSubject())

    fun onStarClick() {
        // The event name comes from the state before the click. starred is not flipped here; it
        // changes only when the thread subscription reports the new star count.
        medusaEventManager.threadAction(if (starred.get()) "unstar" else "star",
                "detailed_view",
                "one_column")

        val threadId = uiMessage.message.threadId
        if (starred.get()) {
            dataService.markThreadAsUnStarred(threadId)
        } else {
            dataService.markThreadAsStarred(threadId)
        }
    }

    private fun getSubject(): String {
        // An empty subject shows the no_subject resource text rather than a blank header.
        return if (uiMessage.message.subject.isEmpty())
            context.getString(R.string.no_subject)
        else uiMessage.message.subject
    }

    /**
     * This block runs after the property initializers, so starred exists if the thread emits at
     * once. A starCount of 2 gives true and 0 gives false. On an error, starred keeps its last
     * value.
     */
    init {
        dataService.getObservableThreadForId(uiMessage.message.threadId)
        .subscribe(
            { thread ->
                this.starred.set(thread.starCount > 0)
            },
            { e ->
                logger.debug("error getting thread ${uiMessage.message.threadId}", e)
            }
        )
    }
}
