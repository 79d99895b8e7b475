/*
 * Backs one message row in a thread list with data-binding state: sender, recipient and date
 * strings, body, attachments, and a calendar-invite card built from the first ICS event on the
 * message. Most strings are computed once at construction through MessageProcessor, while the
 * body, attachment list and RSVP flags are observables that later updates change in place. The
 * init block starts two asynchronous loads: one swaps inline-attachment URLs into the body, the
 * other appends local files to the attachment list. User actions are not handled here but
 * forwarded to the listeners passed in: draft edit or delete, reply/forward, expansion, RSVP and
 * calendar navigation.
 */
package to.go.bratanix.message

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.AppConfig
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.attachments.AttachmentHelper
import to.go.bratanix.attachments.IdUrl
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.ics.toRsvpStatus
import to.go.bratanix.util.MessageUtils
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.Event
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.RsvpStatus
import to.go.ixvatra.poko.isFollowupMessage
import to.go.ixvatra.poko.isScheduled
import to.go.solnenor.PerformanceTracker
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.toDate
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class MessageItemViewModel @Inject constructor(
    private val uiMessage: UIMessage,
    onAttachmentClickListener: OnAttachmentClickListener,
    private val draftClickListener: MessageAdapter.DraftClickListener,
    private val messageOptionsClickListener: MessageAdapter.MessageOptionsClickListener,
    private val inviteInteractionListener: MessageItemViewHolder.InviteInteractionListener,
    private val messageExpansionListener: MessageAdapter.MessageExpansionListener,
    @Provided private val attachmentHelper: AttachmentHelper,
    @Provided private val medusaEventManager: MedusaEventManager,
    @Provided private val messageProcessor: MessageProcessor,
    @Provided @ApplicationContext private val context: Context,
    @Provided @Email private val selfEmail: String,
    @Provided private val performanceTracker: PerformanceTracker
) {
    val message = uiMessage.message
    val rsvpYes = ObservableBoolean()
    val rsvpNo = ObservableBoolean()
    val rsvpMaybe = ObservableBoolean()
    val isDetailed = ObservableBoolean()
    val avatarEmail: String = messageProcessor.getEmailForAvatar(message)
    val from: String? = messageProcessor.getFromString(message)
    /**
     * Falls back to the user's own email when the from string is null or empty.
     */
    val avatarText: String = if (from.isNullOrEmpty()) selfEmail else from!!
    val to: String = messageProcessor.getToString(message)
    val cc: String = messageProcessor.getCcString(message)
    val bcc: String = messageProcessor.getBccString(message)
    val data: ObservableField<String> = ObservableField(messageProcessor.getBody(message))
    val snippet: String = messageProcessor.getSnippet(message)
    val shouldExpand = ObservableBoolean(uiMessage.shouldExpand)
    val isQueued = ObservableBoolean(uiMessage.message.queued)
    val isDraft: Boolean = messageProcessor.isDraft(message)
    /**
     * Evaluated once at construction, while isDetailed is still false, so this holds the short
     * form; detailedDate holds the detailed one.
     */
    val date: String? = messageProcessor.getDateString(message, isDetailed.get())
    val attachmentItems = ObservableArrayList<UIFileInfo>()
    val attachmentItemBinding = ItemBinding.of<UIFileInfo>(BR.item, R.layout.attachment_item_view)
        .bindExtra(BR.message, message)
        .bindExtra(BR.listener, onAttachmentClickListener)
    val detailedFrom = messageProcessor.getDetailedFromString(message)
    val detailedTo = messageProcessor.getDetailedToString(message)
    val detailedBcc = messageProcessor.getDetailedBccString(message)
    val detailedDate = messageProcessor.getDateString(message, true)
    val showScheduledLayout = message.isScheduled()
    val scheduledDateTime: String? = message.headers.date?.let {
        MessageUtils.getFormattedDateTimeForScheduleMessage(
                context,
                R.string.schedule_message_date_placeholder,
                Date(it))
    }

    /**
     * Read from the message at construction only; nothing in this class updates it afterwards.
     */
    val isFollowupMessage = ObservableBoolean(uiMessage.message.isFollowupMessage())

    /**
     * Stays null until the inline-attachment fetch in init succeeds. While it is null,
     * isInlineImage answers false.
     */
    private var idUrlList: List<IdUrl>? = null

    /**
     * A draft opens for editing instead of expanding. Any other message reports the UIMessage to
     * the expansion listener.
     */
    fun expandOrCollapseOnClick() = if (isDraft) draftClickListener.onEditDraftClicked(message) else messageExpansionListener.onStateChanged(uiMessage)
    fun onDeleteDraftClicked() = draftClickListener.onDeleteDraftClicked(message)
    fun onDateClick() = isDetailed.set(!isDetailed.get())
    fun onOverFlowClicked(view: View) {
        val menu = PopupMenu(view.context, view)
        menu.inflate(R.menu.message_action_menu)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.reply -> messageOptionsClickListener.onReplyClicked(message)
                R.id.replyAll -> messageOptionsClickListener.onReplyAllClicked(message)
                R.id.forward -> messageOptionsClickListener.onForwardClicked(message)
            }
            true
        }
        menu.show()
    }

    fun onRsvpCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a press by the user gets past this check. A change made while the button isn't
        // pressed, such as one driven by the bound rsvp booleans, returns here so it isn't sent
        // twice.
        if (!buttonView.isPressed) {
            return
        }

        when (buttonView.id) {
            R.id.yesView -> {
                createNewState(icsEvents, isChecked, RsvpRequest.YES)
                if (isChecked) {
                    sendEvent("accepted")
                }
            }
            R.id.noView -> {
                createNewState(icsEvents, isChecked, RsvpRequest.NO)
                if (isChecked) {
                    sendEvent("declined")
                }
            }
            R.id.maybeView -> {
                createNewState(icsEvents, isChecked, RsvpRequest.MAYBE)
                if (isChecked) {
                    sendEvent("maybe")
                }
            }
            else -> logger.debug("unknown checkbox clicked $buttonView")
        }
    }

    private fun sendEvent(action: String): Event {
        return medusaEventManager.calendarInviteResponded(
            action,
            message.threadId,
            getOrganizer(),
            getOrganizer()?.substringAfter('@', ""),
            getNumberOfParticipants()
        )
    }

    /**
     * Acts on the first ICS event only and does nothing when there are none. The !! requires the
     * event's rsvpStatus to be non-null, which isRsvpAllowed also demands. The listener receives
     * the previous status and the new request, and then the local booleans follow the request.
     */
    private fun createNewState(icsEvents: List<IcsEvent>, checked: Boolean, status: RsvpRequest) {
        if (icsEvents.isNotEmpty()) {
            val event = icsEvents[0]
            // Unchecking a response resets it to pending
            val request = if (checked) status else RsvpRequest.PENDING
            inviteInteractionListener.onRsvpClicked(event.uid, event.rsvpStatus!!, request)
            setRsvp(request.toRsvpStatus())
        }
    }

    /**
     * Must stay declared before subtitle, because createSubtitle reads it during initialization
     * and property initializers run in declaration order.
     */
    private val icsEvents = uiMessage.icsEvents
    private val subtitle = createSubtitle()

    private fun getOrganizer() = eval(icsEvents, null) { it.organizer }

    private fun getNumberOfParticipants() = eval(icsEvents, null) { it.participants.size }

    init {

        // On success the URL list is kept for isInlineImage, even when empty. The expand timing is
        // stopped only for messages created expanded. On failure the list stays null and the body
        // is unchanged.
        messageProcessor.processInlineAttachments(message)
            .subscribe({ idUrls ->
                this.idUrlList = idUrls
                if (uiMessage.shouldExpand) {
                    performanceTracker.stopAction("expand_message", emptyMap())
                }
                if (idUrls.isEmpty()) return@subscribe

                logger.debug("Inline attachment fetch successful: $idUrls")

                // Update the body with the fetched inline attachment urls
                data.get()?.let {
                    // Only runs when the body is non-null; the helper's result replaces the whole
                    // body string.
                    data.set(attachmentHelper.updateBody(it, idUrls))
                }
            }, {
                logger.debug("Failed to fetch urls for message: $message")
            })

        val status = icsEvents.firstOrNull()?.rsvpStatus
        // A null status, for example when there are no events, leaves all three RSVP flags false.
        setRsvp(status)
        logger.debug("MessageItemViewModel: $icsEvents")
        attachmentItems.addAll(messageProcessor.getAttachmentItems(message))

        message.cid?.let {
            messageProcessor.getLocalFiles(it).subscribe({ list ->
                attachmentItems.clear()
                attachmentItems.addAll(messageProcessor.getAttachmentItems(message))
                attachmentItems.addAll(list)
            }, { error ->
                logger.debug("Failed to load local files for message: $message, $error")
            })
        }

    }

    /**
     * At most one of the three flags is true, since a status matches one value or none. PENDING
     * and null set all three to false.
     */
    private fun setRsvp(rsvpType: RsvpStatus?) {
        rsvpYes.set(rsvpType.isConfirmed())
        rsvpNo.set(rsvpType.isNotGoing())
        rsvpMaybe.set(rsvpType.isMaybe())
    }

    private fun RsvpStatus?.isConfirmed() = this == RsvpStatus.CONFIRMED
    private fun RsvpStatus?.isNotGoing() = this == RsvpStatus.NOT_GOING
    private fun RsvpStatus?.isMaybe() = this == RsvpStatus.MAYBE

    fun isInviteCardVisible() = icsEvents.isNotEmpty()
    /**
     * RSVP needs all of these: someone else organizes, a status exists, the event isn't cancelled,
     * outdated or a reply to self, and the end time parses and lies in the future. An end time
     * that doesn't parse makes this false.
     */
    fun isRsvpAllowed() = eval(icsEvents, false) {
        (it.organizer != selfEmail
                && it.rsvpStatus != null
                && it.status != "Cancelled"
                && !getOutdatedOrReplyToOrganizer(it)
                && parseDate(it.endTime)?.after(Date()) ?: false)
    }

    /**
     * Patterns give the month abbreviation, the two-digit day of month and the weekday
     * abbreviation of the start time, e.g. "05" for day 5. An unparseable start gives "".
     */
    fun month() = eval(icsEvents, "") { parseDate(it.startTime)?.formatToString("MMM") ?: "" }
    fun date() = eval(icsEvents, "") { parseDate(it.startTime)?.formatToString("dd") ?: "" }
    fun day() = eval(icsEvents, "") { parseDate(it.startTime)?.formatToString("EEE") ?: "" }
    fun title() = eval(icsEvents, "") { it.title ?: "" }
    fun subtitle(): String {
        return when (subtitle) {
            is Subtitle.Info -> subtitle.text
            is Subtitle.Action -> subtitle.text
            Subtitle.None -> ""
        }
    }
    /**
     * The returned values are color resource ids, not color ints.
     */
    fun subtitleColor(): Int {
        return when (subtitle) {
            is Subtitle.Action -> R.color.text_color_blue
            is Subtitle.Info -> R.color.text_color_black
            Subtitle.None -> R.color.text_color_dark
        }
    }

    sealed class Subtitle {
        /**
         * An actionable subtitle
         */
        data class Action(val text: String): Subtitle()

        /**
         * A simple info subtitle
         */
        data class Info(val text: String): Subtitle()

        object None: Subtitle()
    }

    /**
     * Cases are checked in priority order: cancelled, then outdated, then any method other than
     * REPLY (an actionable calendar link). For a REPLY, the status of the participant whose name
     * equals the contributor picks the text. If no participant has that name, there is no
     * subtitle.
     */
    private fun createSubtitle() : Subtitle {
        if (icsEvents.isEmpty()) return Subtitle.None

        val event = icsEvents[0]

        // Cancelled
        if (event.status == "Cancelled" || event.method == "CANCEL") {
            return Subtitle.Info(context.getString(R.string.event_cancelled, event.organizer))
        }

        // Outdated
        if (event.outDated) {
            val text = context.getString(R.string.invitation_updated)
            return Subtitle.Info(text)
        }

        if (event.method != "REPLY") {
            return Subtitle.Action(context.getString(R.string.view_on_calendar, AppConfig.product.appName))
        }

        val participant = event.participants.firstOrNull{ it.name == event.contributor }

        return when(participant?.status) {
            RsvpStatus.MAYBE -> {
                Subtitle.Info(context.getString(R.string.event_maybe, event.contributor))
            }
            RsvpStatus.NOT_GOING -> {
                Subtitle.Info(context.getString(R.string.event_rejected, event.contributor))
            }
            RsvpStatus.CONFIRMED -> {
                Subtitle.Info(context.getString(R.string.event_accepted, event.contributor))
            }
            RsvpStatus.PENDING -> {
                Subtitle.Info(context.getString(R.string.event_pending, event.contributor))
            }
            null -> Subtitle.None
        }
    }

    /**
     * Only an Action subtitle navigates. It is only created when icsEvents is non-empty, so
     * first() has an event to return.
     */
    fun onSubtitleClick() {
        when(subtitle) {
            is Subtitle.Info -> {}
            is Subtitle.Action -> inviteInteractionListener
                .onGoToCalendarClicked(icsEvents.first().startTime)
            Subtitle.None -> {}
        }
    }

    fun onEventButtonClick() {
        // first() throws on an empty list, so this must only be reachable when the card shows,
        // that is, when icsEvents is non-empty.
        inviteInteractionListener.onGoToCalendarClicked(icsEvents.first().startTime)
    }

    /**
     * Time, place and recurrence details are hidden for cancelled events, outdated events and
     * replies sent to the user as organizer.
     */
    private fun IcsEvent.getCanShowDetails() = status != "Cancelled" && !getOutdatedOrReplyToOrganizer(this)
    fun time() = eval(icsEvents, "") { convertToReadableRange(it.isAllDay, it.startTime, it.endTime) }
    fun recurString() = eval(icsEvents, "") { it.recurString?.let { recur -> context.getString(R.string.repeats, recur) } ?: ""}
    /**
     * Shows the device's default time-zone name, not a zone taken from the event.
     */
    fun timezone() = eval(icsEvents, "") { Calendar.getInstance().timeZone.displayName }
    fun isRecurringViewVisible() = eval(icsEvents, false) { it.getCanShowDetails() && !it.recurString.isNullOrBlank() }
    fun isWhenGroupVisible() = eval(icsEvents, false) { it.getCanShowDetails() }
    fun location() = eval(icsEvents, "") { it.location ?: "" }
    fun isWhereGroupVisible() = eval(icsEvents, false) { it.getCanShowDetails() && !it.location.isNullOrBlank() }
    fun eventButtonText() = eval(icsEvents, "") {
        if (it.outDated) {
            context.getString(R.string.view_updated_invite)
        } else {
            context.getString(R.string.view_on_calendar, AppConfig.product.appName)
        }
    }
    private fun getReplyToOrganizer(event: IcsEvent) = selfEmail == event.organizer && event.method == "REPLY"
    private fun getOutdatedOrReplyToOrganizer(event: IcsEvent) = event.outDated || getReplyToOrganizer(event)
    /**
     * Shown for a non-cancelled event that is either outdated or a reply to the user as organizer.
     * These are the cases where getCanShowDetails hides the details.
     */
    fun isEventButtonVisible() = eval(icsEvents, false) {
        it.status != "Cancelled" && (it.outDated || getReplyToOrganizer(it))
    }

    /**
     * Every invite getter reads only the first event. The default is returned when the list is
     * empty.
     */
    private inline fun<T> eval(events: List<IcsEvent>, default: T, block: (IcsEvent) -> T)
            = if (events.isNotEmpty()) block(events[0]) else default

    /**
     * Builds one of three forms: an all-day event gives "<start date> | All Day", a same-day range
     * gives "<date> | 09:00 AM - 10:30 AM", and otherwise both dates are shown with their times.
     * If either bound fails to parse, the result is "".
     */
    private fun convertToReadableRange(isAllDay: Boolean, startDate: String, endDate: String): String {

        val pair = parseDateRange(startDate, endDate)
        if (pair != null) {
            val (start, end) = pair

            val startCalendar = Calendar.getInstance().apply { time = start }
            val endCalendar = Calendar.getInstance().apply { time = end }
            // Compares year and day of year in the device's default calendar, so a range that
            // crosses midnight counts as two days.
            val sameDay = startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR] &&
                    startCalendar[Calendar.DAY_OF_YEAR] == endCalendar[Calendar.DAY_OF_YEAR]

            // The suffix is quoted so the formatter prints it as literal text after the day
            // number, e.g. 22 gives "22nd".
            val startDatePart = start.formatToString("EEE, d'${ordinalSuffix(startCalendar[Calendar.DAY_OF_MONTH])}' MMM yyyy")
            val endDatePart = end.formatToString("EEE, d'${ordinalSuffix(endCalendar[Calendar.DAY_OF_MONTH])}' MMM yyyy")

            val startTimePart = start.formatToString("hh:mm a")
            val endTimePart = end.formatToString("hh:mm a")

            return when {
                isAllDay -> "$startDatePart | All Day"
                sameDay -> "$startDatePart | $startTimePart - $endTimePart"
                else -> "$startDatePart | $startTimePart - $endDatePart | $endTimePart"
            }
        }

        return ""
    }

    private fun ordinalSuffix(day: Int): String {
        // Days 11, 12 and 13 take "th" although they end in 1, 2 and 3. Day 21 gives "st" and day
        // 23 gives "rd".
        if (day in 11..13) return "th"
        return when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    private fun parseDateRange(start: String, end: String): Pair<Date, Date>? {
        val fromDate = parseDate(start)
        val toDate = parseDate(end)
        return if (fromDate != null && toDate != null) {
            Pair(fromDate, toDate)
        } else {
            null
        }
    }

    private fun parseDate(date: String): Date? {
        val utc = TimeZone.getTimeZone("UTC")
        // Tries a full UTC timestamp first, then a date-only value read as midnight UTC. It
        // returns null when neither pattern matches.
        return date.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'", utc) ?: date.toDate("yyyy-MM-dd", utc)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(MessageItemViewModel::class.java, "message")
    }

    fun cancelScheduledMail() {
        messageOptionsClickListener.onCancelScheduledClicked(message)
    }

    /**
     * Matches the whole URL exactly against the fetched inline attachments.
     */
    fun isInlineImage(url: String): Boolean = idUrlList?.any {it.url == url} ?: false
}
