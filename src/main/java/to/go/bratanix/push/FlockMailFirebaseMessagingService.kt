/*
 * Receives Firebase push messages and token refreshes, injects its fields from the current session
 * component, and routes each message by its "type" entry to a notification handler or a calendar
 * sync. Before routing, it may re-inject from another account's session component when the payload
 * names a different mail id or email, so handlers act for the account the push targets. Payloads
 * are JSON strings parsed with one shared Gson instance, and any exception while routing is logged
 * and dropped.
 */
package to.go.bratanix.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import to.go.ralrazo.CalendarService
import to.go.bratanix.injector
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.notification.EventReminderNotificationHandler
import to.go.bratanix.notification.NewEmailNotificationHandler
import to.go.bratanix.notification.ReadReceiptNotificationHandler
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.melvirex.cassie.CalendarEventSyncPushMessage
import to.go.melvirex.cassie.CalendarSyncPushMessage
import to.go.melvirex.cassie.EventReminderPushMessage
import to.go.melvirex.cassie.NewEmailPushMessage
import to.go.melvirex.cassie.PushService
import to.go.melvirex.cassie.PushType
import to.go.melvirex.cassie.ReadReceiptPushMessage
import to.talk.commons.extensions.getEndDateInMonth
import to.talk.commons.extensions.getStartDateInMonth
import to.talk.logging.LoggerFactory

import javax.inject.Inject

class FlockMailFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Injected fields stay unset until a session component injects this service, so each callback
     * injects before touching them.
     */
    @Inject lateinit var pushService: PushService
    @Inject lateinit var newEmailNotificationHandler: NewEmailNotificationHandler
    @Inject lateinit var readReceiptNotificationHandler: ReadReceiptNotificationHandler
    @Inject lateinit var calendarService: CalendarService
    @Inject lateinit var eventReminderNotificationHandler: EventReminderNotificationHandler
    /**
     * mailId and email identify the account of whichever component injected last;
     * newSessionComponent compares payload values against them.
     */
    @Inject @MailIdNumber @JvmField var mailId: Long = 0
    @Inject @Email lateinit var email: String
    @Inject lateinit var sessionsManager: SessionsManager

    /**
     * Date fields in payloads must match this pattern, with a numeric zone offset such as +0530,
     * or parsing throws.
     */
    private val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

    override fun onNewToken(token: String) {
        logger.debug("Token refreshed")
        // With no session component, the token refresh is ignored and no account registration is
        // attempted.
        injector.sessionComponent?.run {
            inject(this@FlockMailFirebaseMessagingService)
            pushService.registerAccount()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.debug("Push message received.")

        // With no session component, the message is dropped after the debug log.
        injector.sessionComponent?.run {
            inject(this@FlockMailFirebaseMessagingService)
            handleMessage(remoteMessage.data)
        }
    }

    private fun handleMessage(map: Map<String, String>) {
        // An unrecognised or missing type returns here, before the payload is read.
        val pushType = PushType.getPushType(map["type"])

        if (pushType == PushType.UNKNOWN) {
            logger.warn("Received unknown push type : ${map["type"]}")
            return
        }

        map["payload"]?.let { payload ->
            logger.debug("Received $pushType push message")

            try {
                // This must run before the dispatch: injecting another account's component
                // overwrites every injected field, including mailId and email. A null result keeps
                // the current session's handlers.
                newSessionComponent(pushType, payload)?.inject(this)
                when (pushType) {
                    PushType.NEW_EMAIL -> newEmailNotificationHandler.createNotification(gson.fromJson(payload, object : TypeToken<NewEmailPushMessage>() {}.type))
                    PushType.READ_RECEIPT -> readReceiptNotificationHandler.createNotification(gson.fromJson(payload, object : TypeToken<ReadReceiptPushMessage>() {}.type))
                    PushType.EVENT_REMINDER, PushType.EVENT_STARTED -> eventReminderNotificationHandler.createNotification(gson.fromJson(payload, object : TypeToken<EventReminderPushMessage>() {}.type))

                    PushType.CAL_EVENT_SYNC -> {
                        val calendarSyncMessage = gson.fromJson<CalendarEventSyncPushMessage>(payload, object : TypeToken<CalendarEventSyncPushMessage>() {}.type)
                        // Syncs only the events in the month of eventStartTime, bounded by that
                        // month's start and end dates; the result is handled asynchronously and
                        // only logged.
                        calendarService.syncEventsForCalendar(calendarSyncMessage.calendarId, calendarSyncMessage.eventStartTime.getStartDateInMonth(), calendarSyncMessage.eventStartTime.getEndDateInMonth()).subscribe(
                                { logger.debug("Events sync completed successfully") },
                                { logger.error("Events sync unsuccessful", it) })
                    }

                    PushType.CALENDAR_SYNC -> {
                        val message = gson.fromJson<CalendarSyncPushMessage>(payload, object : TypeToken<CalendarSyncPushMessage>() {}.type)
                        logger.debug("start sync for calendarId = ${message.calendarId}")
                        // The payload's calendarId is only logged; all calendars are fetched and
                        // stored.
                        calendarService.fetchCalendarsAndUpdateStore().subscribe(
                                { logger.debug("Calendar sync completed successfully") },
                                { logger.error("Calendar sync unsuccessful", it) })
                    }

                    PushType.UNKNOWN -> logger.warn("Received unknown push type : $pushType")
                }
            } catch (e: Exception) {
                // Catches JSON parse failures and SessionNotFoundException, so one bad push never
                // reaches Firebase as an error.
                logger.warn("Exception received $pushType ", e)
            }
        } ?: run {
            // A push without a "payload" entry is logged and skipped.
            logger.debug("Payload not received for pushType: $pushType")
            return
        }
    }

    // Returns the session component of the account the push is meant for, or null when it is the current one.
    private fun newSessionComponent(pushType: PushType, payload: String): SessionComponent? {
        val sessionComponent: SessionComponent?
        when (pushType) {
            PushType.NEW_EMAIL,
            PushType.READ_RECEIPT -> {
                // Parses the payload a second time only for its mailId. For example, if the
                // injected mailId is 5, a payload with mailId 5 returns null, while mailId 7 looks
                // up the session for 7.
                val mailId = gson.fromJson<MailPushMessage>(payload, object : TypeToken<MailPushMessage>() {}.type).mailId
                if (this.mailId == mailId) return null
                // An unknown mail id throws rather than falling back to the current account.
                sessionComponent = sessionsManager.findSession(mailId) ?: throw SessionNotFoundException("Session not found for mailId: $mailId")
            }
            PushType.EVENT_REMINDER,
            PushType.EVENT_STARTED,
            PushType.CAL_EVENT_SYNC,
            PushType.CALENDAR_SYNC -> {
                val email = gson.fromJson<CalendarPushMessage>(payload, object : TypeToken<CalendarPushMessage>() {}.type).email
                if (this.email == email) return null
                // Resolves the email to its first mail id, then to that session. If either lookup
                // yields null, the elvis branch throws.
                sessionComponent = sessionsManager.getFirstMailId(email)?.let {
                    return@let sessionsManager.findSession(it) ?: return@let null
                } ?: throw SessionNotFoundException("Session not found for email: $email")
            }
            PushType.UNKNOWN -> {
                logger.warn("Received unknown push type: $pushType")
                sessionComponent = null
            }
        }
        return sessionComponent
    }

    /**
     * These classes read only the field needed to pick an account; the full payload is parsed
     * again later into its own message type.
     */
    data class MailPushMessage(@SerializedName("mailId") val mailId: Long)
    data class CalendarPushMessage(@SerializedName("entity") val email: String)

    companion object {
        /**
         * One logger is shared by all instances, under the "push" tag.
         */
        val logger = LoggerFactory.getTrimmer(FlockMailFirebaseMessagingService::class.java, "push")
    }

    /**
     * Thrown when no session matches a payload; handleMessage catches it.
     */
    class SessionNotFoundException(message: String) : RuntimeException(message)
}
