/*
 * Builds the display state for one row of a thread list from a UiThread: subject, participant
 * line, avatar, time label, flags, background and icon. Most fields are computed once at
 * construction from the thread snapshot. fromString and hasQueued are observable and are filled in
 * later by subscriptions started in init. Sent threads list deduplicated To and Bcc recipients,
 * while other folders list senders, and both paths resolve missing names through a contact lookup
 * before formatting.
 */
package to.go.bratanix.home.thread

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

import to.go.bratanix.R
import to.go.zentarel.ContactsService
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.dordetro.poko.FolderType
import to.go.velrotia.MedusaEventManager
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.isScheduled
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.isYearSame

@AutoFactory
class ThreadItemViewModel(val uithread: UiThread,
                          @Provided private val contactsService: ContactsService,
                          @Provided @Email private val selfEmail: String,
                          @Provided @ApplicationContext private val context: Context,
                          @Provided private val dataService: DataService, @Provided private val medusaEventManager: MedusaEventManager) {
    /**
     * Property initializers run top to bottom before the init block at the end, so thread must
     * stay above every initializer that reads it, such as title and avatarColorKey.
     */
    val thread = uithread.thread
    val title = getSubject()
    /**
     * Starts empty and is set once the contact lookup started from init emits or fails, so views
     * bound before then show an empty line.
     */
    val fromString: ObservableField<String> = ObservableField("")
    val avatarColorKey = getAvatarColorKeyFromParticipants()
    val avatarName = getAvatarNameFromParticipants()
    val snippet = thread.snippet
    val time = getFormattedTime(uithread.displayTime)
    val isUnread = thread.isUnread
    val hasDraft = thread.draftCount > 0
    val hasQueued = ObservableBoolean(false)
    val starred = thread.starCount > 0
    val hasAttachment = thread.attachmentCount > 0
    val isChoiceModeEnabled = uithread.isSelected
    val background:Int
    var iconDrawable: Drawable? = null

    fun getAvatarColorKeyFromParticipants(): String {
        return getParticipantForAvatar().email
    }

    fun getAvatarNameFromParticipants(): String {
        val participantForAvatar = getParticipantForAvatar()
        // Falls back to the email only when name is null; an empty name is returned as is.
        return participantForAvatar.name ?: participantForAvatar.email
    }

    /**
     * For SENT the avatar uses the first To recipient, then the first Bcc, then the first sender,
     * while other folders use the first sender. When all of these are empty, a Participant built
     * from selfEmail is used.
     */
    fun getParticipantForAvatar(): Participant {
        val threadParticipant = thread.threadParticipant
        return when (uithread.folderType) {
            FolderType.SENT -> {
                threadParticipant.to.firstOrNull() ?: threadParticipant.bcc.firstOrNull()
                ?: threadParticipant.from.firstOrNull() ?: Participant(selfEmail, selfEmail)
            }
            else -> {
                threadParticipant.from.firstOrNull() ?: Participant(selfEmail, selfEmail)
            }
        }
    }

    private fun getUnreadCountString() : String {
        // Example: uniqueMessageCount 3 gives " (3)", which is appended to the participant line; 0
        // or 1 gives an empty suffix.
        return if (thread.uniqueMessageCount > 1) " (${thread.uniqueMessageCount})" else ""
    }

    fun toggleThreadStarUnstarState() {
        // The event name and the data call both branch on the same starCount, so "unstar" always
        // pairs with markThreadAsUnStarred; the count comes from the snapshot and is not changed
        // here.
        val event = if (thread.starCount > 0) "unstar" else "star"
        medusaEventManager.threadAction(event, "subject_view", "one_column")

        if (thread.starCount > 0) {
            dataService.markThreadAsUnStarred(thread.id)
        } else {
            dataService.markThreadAsStarred(thread.id)
        }
    }

    private fun getSubject() : String? {
        if (thread.subject.isEmpty()) {
            return context.getString(R.string.no_subject)
        }
        return thread.subject
    }

    private fun getFormattedTime(timeStamp : Long?) : String {

        if (timeStamp == null) return ""

        val today = Date()
        val date = Date(timeStamp)

        // Checks run widest first: another year shows month, day and year, another day of this
        // year shows month and day, and today shows only the clock time.
        if (!today.isYearSame(date)) return date.formatToString("MMM dd, yyyy")
        if (!today.isDaySame(date)) return date.formatToString("MMM dd")
        return date.formatToString("h:mm a")
    }

    private fun setThreadParticipants() {
        when (uithread.folderType) {
            FolderType.SENT -> { setThreadParticipantForSent() }
            else -> { setThreadParticipantForInbox() }
        }
    }

    private fun setQueuedMessagePresent() {
        val threadQueued = dataService.isThreadQueued(thread.id)
        // Every value emitted by isThreadQueued updates hasQueued, so the queued indicator can
        // change after construction.
        threadQueued.subscribe {
            hasQueued.set(it)
        }
    }

    private fun setThreadParticipantForSent() {
        // Copies into mutable lists because dedupThreadParticipants removes entries in place,
        // which keeps the thread's own lists unchanged.
        val toThreadParticipants = thread.threadParticipant.to.toMutableList()
        val bccThreadParticipants = thread.threadParticipant.bcc.toMutableList()

        dedupThreadParticipants(toThreadParticipants)
        dedupThreadParticipants(bccThreadParticipants)

        val threadParticipants = ArrayList<Participant>();
        threadParticipants.addAll(toThreadParticipants)
        threadParticipants.addAll(bccThreadParticipants)

        // Only participants without a name need a contact lookup
        val emailList = threadParticipants.filter { it.name.isNullOrEmpty() }.map { it.email }
        // The callback receives the To and Bcc lists separately so the formatter can label each
        // group; on a lookup error an empty map is used, and names fall back to participant names
        // or emails.
        contactsService.getContacts(emailList)
                .subscribe({ contacts ->
                    val nameMap = LinkedHashMap<String, String>()

                    contacts.forEach {
                        // A contact with a null first name maps to an empty string, which
                        // getNameOfParticipant treats as missing and replaces with the email.
                        nameMap.put(it.email, it.firstName.orEmpty())
                    }
                    createFromStringAndSet(nameMap, toThreadParticipants, bccThreadParticipants)
                }, {
                    createFromStringAndSet(emptyMap(), toThreadParticipants, bccThreadParticipants)
                })
    }

    private fun createFromStringAndSet(nameMap: Map<String, String>,toThreadParticipants:List<Participant>,bccThreadParticipants:List<Participant>) {
        val toStringList = ArrayList<String>()
        val bccStringList = ArrayList<String>()

        toThreadParticipants.forEach {
            toStringList.add(getNameOfParticipant(nameMap, it))
        }
        bccThreadParticipants.forEach {
            bccStringList.add(getNameOfParticipant(nameMap, it))
        }
        val sb = StringBuilder()
        if(!toStringList.isEmpty()) {
            // The ", " after the To group is added only when a Bcc group follows. Example: To
            // [Ann, Bob], Bcc [Cy] and three unique messages give the to prefix, "Ann, Bob, ", the
            // bcc prefix, "Cy", then " (3)".
            val toString = toStringList.joinToString(prefix = context.getString(R.string.to), postfix = if (bccStringList.isEmpty()) "" else ", ")
            sb.append(toString)
        }
        if (!bccStringList.isEmpty()) {
            val bccString = bccStringList.joinToString(prefix = context.getString(R.string.bcc))
            sb.append(bccString)
        }
        // No recipients at all: fall back to showing the senders
        if (sb.length == 0) {
            // Starts a second contact lookup over the senders, which later sets fromString through
            // the other createFromStringAndSet overload.
            setThreadParticipantForInbox()
        }
        else {
            sb.append(getUnreadCountString())
            fromString.set(sb.toString())
        }
    }

    private fun setThreadParticipantForInbox() {
        val threadParticipants = thread.threadParticipant.from.toMutableList()
        dedupThreadParticipants(threadParticipants)
        val emailList = threadParticipants.filter { it.name.isNullOrEmpty() }.map { it.email }
        contactsService.getContacts(emailList)
                .subscribe({ contacts ->
                    val nameMap = LinkedHashMap<String, String>()

                    contacts.forEach {
                        nameMap.put(it.email, it.firstName.orEmpty())
                    }
                    createFromStringAndSet(nameMap, threadParticipants)
                }, {
                    createFromStringAndSet(emptyMap(), threadParticipants)
                })
    }

    // Drops the second entry when a two-entry list repeats the same address
    private fun dedupThreadParticipants(threadParticipants: MutableList<Participant>) {
        if (threadParticipants.size == 2 && threadParticipants.first().email.equals(threadParticipants.last().email, true)) {
            threadParticipants.removeAt(1)
        }
    }


    private fun createFromStringAndSet(nameMap: Map<String, String>, threadParticipants: List<Participant>) {
        val stringList = ArrayList<String>()

        threadParticipants.forEach {
            stringList.add(getNameOfParticipant(nameMap, it))
        }
        // Names are joined with the default ", " separator and no prefix, e.g. "Ann, Bob" followed
        // by the count suffix.
        val fromPrefixString = stringList.joinToString()
        fromString.set(fromPrefixString + getUnreadCountString())
    }

    private fun getNameOfParticipant(nameMap: Map<String, String>, participant: Participant): String {
        // The own address, compared ignoring case, becomes the me string. Otherwise the
        // participant's own name is used, then a non-empty looked-up first name, then the raw
        // email. The map lookup matches the email exactly, so a case difference between the
        // participant and contact addresses falls through to the email.
        if (participant.email.equals(this.selfEmail, true)) return context.getString(R.string.me)
        if (!participant.name.isNullOrEmpty()) return participant.name!!
        if (nameMap.containsKey(participant.email)) return if (nameMap[participant.email]!!.isNotEmpty()) nameMap[participant.email]!! else participant.email
        return participant.email
    }

    init {
        // Both subscriptions start after every field above is initialized, so their callbacks can
        // set fromString and hasQueued even if they emit immediately.
        setThreadParticipants()
        setQueuedMessagePresent()

        background =
                when {
                    // Selection takes priority over unread state, so a selected unread thread
                    // still gets thread_selected.
                    isChoiceModeEnabled -> R.drawable.thread_selected
                    isUnread -> R.drawable.thread_ripple
                    else -> R.drawable.read_thread_ripple

                }

        iconDrawable = when {
            // A thread with drafts shows the draft icon even if it is also scheduled; with
            // neither, no icon is set.
            thread.draftCount > 0 -> ContextCompat.getDrawable(context, R.drawable.draft_home)
            thread.isScheduled() -> ContextCompat.getDrawable(context, R.drawable.ic_scheduled_thread)
            else -> null
        }
    }

}
