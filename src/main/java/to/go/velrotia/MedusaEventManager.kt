/*
 * Turns mail-client user actions such as thread opens, folder moves, attachments, account
 * switches, template picks and trial or paywall views into named analytics events. Each public
 * method packs its arguments into a string-keyed attribute map, sometimes deriving values from
 * Folder or Thread objects first. It then hands the map to sendEvent, which builds the Event
 * through the injected factory, tags it as an email product and passes it to MedusaService. All
 * methods except emailTemplateSelected return the built event. The manager keeps no state between
 * calls, so methods can be called in any order.
 */
package to.go.velrotia

import javax.inject.Inject

import to.go.dordetro.poko.Folder
import to.go.obtelix.poko.Thread

/**
 * Both dependencies are injected. The factory shapes each event and the service delivers it, and
 * every public method reaches both only through sendEvent.
 */
class MedusaEventManager @Inject constructor(
        private val eventBuilderFactory: EventBuilderFactory,
        private val medusaService: MedusaService
    ) {

    fun messageComposeInitiated(sourceHook: String): Event = sendEvent("message_compose_initiated", mapOf("source_hook" to sourceHook))

    /**
     * Flattens the Folder and Thread objects into primitive attributes. The starred flag is true
     * whenever starCount is above zero, so a thread with starCount 2 reports true. The read flag
     * is the inverse of isUnread, so isUnread = true sends is_thread_read = false.
     */
    fun threadOpened(folder: Folder, thread: Thread, isUnread: Boolean, sourceHook: String, lastMessageId: String?): Event =
        threadOpened(folder.name, folder.type.name, thread.uniqueMessageCount, sourceHook, thread.starCount > 0, !isUnread, thread.id, lastMessageId, thread.threadParticipant.recipientLength)


    private fun threadOpened(folderName: String, folderType: String, noOfMessagesInThread: Int, sourceHook: String,
                             isThreadStarred: Boolean, isThreadRead: Boolean, threadId: Long, lastMessageId: String?, noOfRecipient: Int): Event {

        // Null values such as a missing lastMessageId stay in the map under their key rather than
        // being dropped.
        val eventAttr = mapOf(
                "folder_name" to folderName,
                "folder_type" to folderType,
                "no_of_messages_in_thread" to noOfMessagesInThread,
                "source_hook" to sourceHook,
                "is_thread_starred" to isThreadStarred,
                "is_thread_read" to isThreadRead,
                "thread_id" to threadId,
                "last_message_id" to lastMessageId,
                "no_of_recipients" to noOfRecipient
        )

        return sendEvent("thread_opened", eventAttr)
    }

    fun threadAction(action: String, sourceHookIn: String, currentLayout: String): Event =
            sendEvent("thread_action", mapOf(
                    "action" to action,
                    "source_hook_in" to sourceHookIn,
                    "current_layout" to currentLayout))


    /**
     * A thread with no known source folder is allowed: a null fromFolder sends null for both
     * from_folder_name and from_folder_type, while the destination folder is always required.
     */
    fun threadMovedBwFolders(noOfParticipants: Int, fromFolder: Folder?, toFolder: Folder,
                             sourceInteraction: String, threadId: Long): Event =
        threadMovedBwFolders(noOfParticipants, fromFolder?.name, fromFolder?.type?.name, toFolder.name, toFolder.type.name, sourceInteraction, threadId)


    private fun threadMovedBwFolders(noOfParticipants: Int, fromFolderName: String?, fromFolderType: String?,
                                     toFolderName: String, toFolderType: String, sourceInteraction: String, threadId: Long): Event {
        val eventAttr = mapOf(
                "no_of_participants" to noOfParticipants,
                "from_folder_name" to fromFolderName,
                "from_folder_type" to fromFolderType,
                "to_folder_name" to toFolderName,
                "to_folder_type" to toFolderType,
                "source_interaction" to sourceInteraction,
                "thread_id" to threadId
        )
        return sendEvent("thread_moved_bw_folders", eventAttr)
    }

    /**
     * Only the listed keys are sent. The optional participant count and meeting-link flag default
     * to null and are then sent as null values.
     */
    fun calendarInviteResponded(action: String, threadId: Long, creatorEmailId: String?, creatorDomainName: String?,
                                noOfParticipants: Int? = null, isMeetingLinkPresent: String? = null): Event {
        val eventAttr = mapOf(
                "action" to action,
                "no_of_participants" to noOfParticipants,
                "creator_domain_name" to creatorDomainName,
                "is_meeting_link_present" to isMeetingLinkPresent,
                "thread_id" to threadId
        )
        return sendEvent("calendar_invite_responded", eventAttr)
    }

    fun mailClientInFocus(accountIds: List<Long>): Event {
        // The account count is taken from the list itself, duplicates included, so accountIds [5,
        // 9] gives no_of_accounts = 2 next to the list.
        val eventAttr = mapOf(
                "no_of_accounts" to accountIds.count(),
                "account_ids" to accountIds
        )
        return sendEvent("mailclient_in_focus", eventAttr)
    }

    /**
     * The size is sent as given under a kilobyte key, and no unit conversion happens here.
     */
    fun attachmentAdded(type: String, size: Int, name: String, sourceHook: String, emailMessageId: String?): Event {
        val eventAttrs = mapOf(
                "attachment_type" to type,
                "attachment_size_in_kb" to size,
                "attachment_file_name" to name,
                "source_hook" to sourceHook,
                "email_message_id" to emailMessageId
        )
        return sendEvent("attachment_added", eventAttrs)
    }

    fun mailClientSessionInfo(sessionTime: Long): Event {
        val eventAttrs = mapOf("session_time_in_sec" to sessionTime)
        return sendEvent("mailclient_session", eventAttrs)
    }

    /**
     * The mx events return whatever sendEvent returns, an Event, without declaring the type.
     */
    fun mxBannerShown(partnerId: Long, domainName: String, accountId: Long, mxRecords: List<String>,
                      spfRecords: List<String>, nsRecords: List<String>, isMxVerified: Boolean,
                      isSpfVerified: Boolean, isNsOfPartner: Boolean, domainExists: Boolean, bannerCode: String) =
            sendEvent("mx_banner_shown", getAttrMapForBannerShown(partnerId, domainName, accountId, mxRecords, spfRecords, nsRecords,
                    isMxVerified, isSpfVerified, isNsOfPartner, domainExists, bannerCode))

    fun mxBannerClicked(partnerId: Long, domainName: String, accountId: Long) =
            sendEvent("mx_banner_clicked", getAttrMapForMxEvents(partnerId, domainName, accountId))

    fun mxAlertDialogShown(partnerId: Long, domainName: String, accountId: Long) =
            sendEvent("mx_alert_email_sent_shown", getAttrMapForMxEvents(partnerId, domainName, accountId))

    fun mxAlertDialogClicked(partnerId: Long, domainName: String, accountId: Long) =
            sendEvent("mx_alert_email_sent_clicks", getAttrMapForMxEvents(partnerId, domainName, accountId))

    /**
     * The declared return type is Map<String, Any>, so none of these attributes may be null.
     * Several keys are camel-cased unlike most other attribute keys.
     */
    private fun getAttrMapForBannerShown(partnerId: Long, domainName: String, accountId: Long, mxRecords: List<String>,
                                         spfRecords: List<String>, nsRecords: List<String>, isMxVerified: Boolean,
                                         isSpfVerified: Boolean, isNsOfPartner: Boolean, domainExists: Boolean, bannerCode: String): Map<String, Any> =
            mapOf("partner_id" to partnerId,
                    "domain_name" to domainName,
                    "account_id" to accountId,
                    "current_mx" to mxRecords,
                    "current_spf" to spfRecords,
                    "domain_ns" to nsRecords,
                    "is_mxVerified" to isMxVerified,
                    "is_spfVerified" to isSpfVerified,
                    "is_nsOfPartner" to isNsOfPartner,
                    "domainExists" to domainExists,
                    "banner_code" to bannerCode
            )

    /**
     * Shared by the banner-click and both alert-dialog events, which differ only in event name.
     */
    private fun getAttrMapForMxEvents(partnerId: Long, domainName: String, accountId: Long): Map<String, Any>
        = mapOf("partner_id" to partnerId, "domain_name" to domainName, "account_id" to accountId)

    /**
     * The event name differs from the method name. threadId and messageId use camel-case keys, and
     * is_thread_read is sent as the inverse of unread.
     */
    fun readRecipientsDialogShown(threadId: Long, messageId: String, noOfParticipants: Int, starred: Boolean, unread: Boolean, source: String): Event =
            sendEvent("open_receipt_notif_checked", mapOf(
                    "threadId" to threadId,
                    "messageId" to messageId,
                    "is_thread_starred" to starred,
                    "is_thread_read" to !unread,
                    "no_of_recipients" to noOfParticipants,
                    "source_hook" to source
            ))

    fun accountAvatarClicked(noOfAccounts: Int, accountId: Long): Event =
            sendEvent("account_avatar_clicked", mapOf("no_of_accounts" to noOfAccounts, "account_id" to accountId))

    fun accountSwitched(noOfAccounts: Int, accountId: Long): Event =
            sendEvent("account_switched", mapOf("no_of_accounts" to noOfAccounts, "account_id" to accountId))

    fun featureRequestClicked(sourceHook: String): Event =
            sendEvent("feature_request_clicked", mapOf("source_hook" to sourceHook))

    fun queueBlocked(task: String, requestId: String, logFileIds: List<String>): Event =
            sendEvent("queue_blocked", mapOf(
                    "current_task" to task,
                    "request_id" to requestId,
                    "log_file_ids" to logFileIds))

    /**
     * Each boolean match flag is sent as the string "yes" or "no" rather than a boolean. The
     * character count is derived from the query, so "ann" gives number_of_characters_typed = 3.
     */
    fun autocompleteSuggestionsReturned(query: String, lookupType: String, contactEmailIds: List<String>, selectedContact: String,
                                        firstName: String?, lastName: String?, position: Int, lastUpdateTime: Long,
                                        matchByFirstName: Boolean, matchByEmailId: Boolean, matchByLastName: Boolean): Event =
            sendEvent("autocomplete_suggestions_returned", mapOf(
                    "lookup_type" to lookupType,
                    "query_typed" to query,
                    "number_of_characters_typed" to query.length,
                    "contact_list_displayed" to contactEmailIds,
                    "contact_selected" to selectedContact,
                    "contact_first_name" to firstName,
                    "contact_last_name" to lastName,
                    "contact_selected_position" to position,
                    "last_score_refreshed" to lastUpdateTime,
                    "match_by_first_name" to if (matchByFirstName) "yes" else "no",
                    "match_by_email_id" to if (matchByEmailId) "yes" else "no",
                    "match_by_last_name" to if (matchByLastName) "yes" else "no"
            ))

    fun threadFocusEvent(threadId: Long, focusTimeInSeconds: Long, messageCount: Int, currentFolder: String?,
                         openedFromSearch: Boolean, hasDraft: Boolean): Event {
        // A mutable map is needed because one key is added conditionally.
        val map = mutableMapOf<String, Any?>(
                "thread_id" to threadId,
                "focus_time_seconds" to focusTimeInSeconds,
                "msgs_count" to messageCount,
                "opened_from_search" to openedFromSearch,
                "has_draft" to hasDraft)
        // Unlike the mapOf-based events, a null folder leaves the current_folder key out entirely
        // instead of sending it with a null value.
        if (currentFolder != null) {
            map["current_folder"] = currentFolder
        }
        return sendEvent("thread_focus", map)
    }

    fun messageExpandedEvent(messageId: String, messageDate: Long, numberOfAttachments: Int): Event =
            sendEvent("message_expanded", mapOf("mid" to messageId, "msg_date" to messageDate, "no_of_attachments" to numberOfAttachments))

    /**
     * The source attribute is always the fixed value "login".
     */
    fun recoveryEmailFilled(recoveryEmail: String, adminEnteredEmail: String): Event =
            sendEvent("recovery_email_filled", mapOf("recovery_email" to recoveryEmail, "source" to "login", "admin_entered_email" to adminEnteredEmail))

    fun recoveryEmailDoLater(adminEnteredEmail: String): Event = sendEvent("recovery_email_do_later", mapOf("admin_entered_email" to adminEnteredEmail))


    /**
     * Takes no arguments, and source_hook is always "composer".
     */
    fun emailTemplateButtonClicked(): Event = sendEvent("template_icon_clicked", mapOf("source_hook" to "composer"))


    /**
     * Returns nothing; the Event built by sendEvent is discarded.
     */
    fun emailTemplateSelected(templateId: Long, templateName: String, templateType: String, composerState: String, composeType: String, templateSource: String?) {
        val map = mutableMapOf<String, Any?>(
                "template_id" to templateId,
                "template_name" to templateName,
                "template_type" to templateType,
                "composer_state" to composerState,
                "compose_type" to composeType)
        // A null templateSource omits the template_source key rather than sending null.
        templateSource?.let { map["template_source"] = it }
        sendEvent("template_selected", map)
    }

    fun startTrialSeen(source: String, firstLogin: Long): Event =
        sendEvent("max_start_trial_seen", mapOf("source" to source, "first_login" to firstLogin))

    fun trialStarted(source: String, firstLogin: Long): Event =
        sendEvent("max_trial_started", mapOf("source" to source, "first_login" to firstLogin))

    /**
     * paywallSeen and paywallClicked send identical attribute sets and differ only in event name.
     */
    fun paywallSeen(source: String, firstLogin: Long, expiryDate: Long, isAdmin: Boolean): Event =
        sendEvent("max_paywall_seen", mapOf(
            "source" to source,
            "first_login" to firstLogin,
            "expiry_date" to expiryDate,
            "is_admin" to isAdmin))

    fun paywallClicked(source: String, firstLogin: Long, expiryDate: Long, isAdmin: Boolean): Event =
        sendEvent("max_paywall_clicked", mapOf(
            "source" to source,
            "first_login" to firstLogin,
            "expiry_date" to expiryDate,
            "is_admin" to isAdmin))

    /**
     * Single exit point for every event. The second, empty map passed to the factory carries no
     * extra data, and the event is sent before being returned, so callers receive an event that
     * has already been handed to the service. It is public, so other code can send ad hoc event
     * names with arbitrary attributes.
     */
    fun sendEvent(eventName: String, eventAttrs: Map<String, Any?>): Event {
        val event = eventBuilderFactory
                .create(eventName, Product.EMAIL, eventAttrs, emptyMap<String, Any>())
                .build()
        medusaService.sendEvent(event)
        return event
    }
}
