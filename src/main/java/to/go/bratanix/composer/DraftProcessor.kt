/*
 * Builds the Draft objects the composer opens for editing, replying, reply-all, forwarding, new
 * compose, sharing, undo and cancelled scheduled messages. Message-based paths load the message
 * with its body fetched separately, and reply and forward paths zip it with the drafts folder. The
 * *DetailsFromMessage helpers then fill a Draft started by getDraft, and setDateForDraft dates it
 * to sort after the thread's latest message. Reply, reply-all, forward, new compose and
 * cancelled-schedule drafts are passed to dataService.createDraft before being emitted, while edit
 * and undo drafts are not.
 */
package to.go.bratanix.composer

import android.content.Context
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.DataService
import to.go.lorronia.service.toDraft
import to.go.alvalix.poko.Draft
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.Message
import to.go.zennenex.AccountPreferencesService
import to.go.obtelix.ThreadService
import to.talk.commons.extensions.formatToString
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.max

@SessionScope
class DraftProcessor @Inject constructor(@ApplicationContext private val context: Context,
                                          private val dataService: DataService,
                                          private val messageService: MessageService,
                                          private val folderService: FolderService,
                                          private val threadService: ThreadService,
                                          private val accountPreferencesService: AccountPreferencesService,
                                          @Email private val selfEmail: String) {
    /**
     * Converts the loaded message itself into the draft, keeping the caller's referenceIds and
     * re-dating it against its thread.
     */
    fun getEditDraft(messageId: String, referenceIds: List<String>) =
            getMessage(messageId)
                    .map {
                        val newDraft: Draft = it.toDraft()
                        newDraft.referenceIds = referenceIds
                        newDraft.date = setDateForDraft(it.threadId)

                        // Links the message to the new draft by storing the draft's internalId as
                        // the message cid, and skips the write when the two already match.
                        if (it.cid == null || it.cid != newDraft.internalId) {
                            messageService.updateMessageCid(newDraft.internalId, messageId)
                        }

                        newDraft
                    }

    /**
     * Recipients come from getToAddresses, the body gets the quoted original after the signature,
     * and only inline files are copied.
     */
    fun getReplyDraft(messageId: String, referenceIds: List<String>) =
            getMessageAndDraftFolderDetails(messageId).map { (message, draftsFolder) ->
                getReplyDraftDetailsFromMessage(message, draftsFolder.id).apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(message.threadId)
                }.createDraft()
            }

    /**
     * Same as a reply draft, plus cc recipients from getCCAddresses.
     */
    fun getReplyAllDraft(messageId: String, referenceIds: List<String>) =
            getMessageAndDraftFolderDetails(messageId).map { (message, draftsFolder) ->
                getReplyAllDraftDetailsFromMessage(message, draftsFolder.id).apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(message.threadId)
                }.createDraft()
            }

    /**
     * With the default empty body the draft body holds only the signature, or nothing when no
     * signature is set.
     */
    fun getNewComposeDraft(body: String = "") =
            folderService.getDraftsFolder()
                    .map { draftsFolder -> getDraft(draftsFolder.id, body).createDraft() }

    /**
     * Reuses the new-compose path, so the draft is persisted there before recipients and subject
     * are applied here.
     */
    fun getShareDraft(addresses: List<Address>, subject: String?, body: String) =
            getNewComposeDraft(body)
                    .map { draft ->
                        draft.apply {
                            to = addresses
                            this.subject = subject
                        }
                    }

    /**
     * Looks the message up by client id through its cid rather than by server message id.
     */
    fun getUndoDraft(clientId: Long, referenceIds: List<String>): Observable<Draft> =
            messageService.getMessageWithBodyWithCid(clientId).map {
                it.toDraft().apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(it.threadId)
                }
            }

    fun getDraftFromCancelScheduledMessage(id: String, referenceIds: List<String>) =
            getMessage(id).map {
                it.toDraft().apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(it.threadId)
                }.createDraft()
            }

    /**
     * zip pairs the two streams' emissions in order, so a pair is emitted only when both the
     * message and the drafts folder have emitted.
     */
    private fun getMessageAndDraftFolderDetails(messageId: String) =
            Observable.zip(getMessage(messageId), folderService.getDraftsFolder(), BiFunction { message: Message, draftsFolder: Folder -> message to draftsFolder })

    fun getForwardDraft(messageId: String, referenceIds: List<String>) =
            getMessageAndDraftFolderDetails(messageId).map { (message, draftsFolder) ->
                getForwardDraftDetailsFromMessage(message, draftsFolder.id).apply {
                    this.referenceIds = referenceIds
                    date = setDateForDraft(message.threadId)
                }.createDraft()
            }

    /**
     * Returns the same draft after handing it to dataService, which lets the public builders end
     * their chains with it.
     */
    private fun Draft.createDraft() = apply { dataService.createDraft(this) }

    /**
     * Both replyMessageHeaderId and parentMessageHeaderId take the original Message-ID header,
     * which ties the reply to that message.
     */
    private fun getReplyDraftDetailsFromMessage(message: Message, destinationFolderId: Int): Draft {
        return getDraft(destinationFolderId).apply {
            replyMessageHeaderId = message.headers.messageID
            parentMessageId = message.id
            parentMessageHeaderId = message.headers.messageID
            threadId = message.threadId
            subject = createSubjectWithPrefix(RE, message.subject)
            to = getToAddresses(message)

            body += getReplyQuotedBody(message)
            // Only inline-disposition files are carried into a reply, so regular attachments of
            // the original are left out.
            addFiles(message.files.filter { it.disposition == Disposition.INLINE })
        }
    }

    /**
     * Builds the full reply draft first and only adds cc, so To and the quoted body match a plain
     * reply.
     */
    private fun getReplyAllDraftDetailsFromMessage(message: Message, destinationFolderId: Int): Draft {
        val draft = getReplyDraftDetailsFromMessage(message, destinationFolderId)
        return draft.apply {
            cc = getCCAddresses(message)
        }
    }

    /**
     * A forward sets no recipients and no replyMessageHeaderId, but it copies every file and keeps
     * the thread and parent ids.
     */
    private fun getForwardDraftDetailsFromMessage(message: Message, destinationFolderId: Int): Draft {
        return getDraft(destinationFolderId).apply {
            subject = createSubjectWithPrefix(FWD, message.subject)
            body += getForwardQuotedBody(message)
            threadId = message.threadId
            parentMessageId = message.id
            parentMessageHeaderId = message.headers.messageID
            addFiles(message.files)

        }
    }

    /**
     * Fetches the body per emitted message, and if the body fetch fails the message is still
     * emitted with whatever body it already had.
     */
    private fun getMessage(messageId: String): Observable<Message> {
        return messageService.getMessage(messageId).flatMapSingle { message ->
            messageService.getBodyForMessage(messageId)
                    .map { message.apply { body = it } }
                    .onErrorReturn { message }
        }
    }

    /**
     * The sender is the account's own email, used as both the address and the display name.
     */
    private fun getDraft(destinationFolderId: Int, body: String = "") : Draft {
        return Draft(folderId = destinationFolderId,
                        from = mutableListOf(Address(email = selfEmail, _name = selfEmail))).apply {
            this.body = body + getSignature()
        }
    }

    /**
     * Example: now is 1000 and the thread's latest message is 1500, which gives 1501; if the
     * latest is 900, the result is 1000.
     */
    private fun setDateForDraft(threadId: Long): Long {
        val nowMillis = Calendar.getInstance().timeInMillis
        val latestMessageTimeStamp = threadService.getLastMessageTimestampForAThread(threadId)
        // the draft is dated no earlier than just after the thread's latest message
        return max(nowMillis, latestMessageTimeStamp + 1)
    }

    /**
     * Requires message.headers.date to be non-null, because the !! throws otherwise; a null body
     * quotes as an empty blockquote.
     */
    private fun getReplyQuotedBody(message: Message): String {
        val sentDate = getFormattedDate(message.headers.date!!)
        val address = message.from.firstOrNull()
        val fromEmailUser = context.getString(R.string.on_date_from_wrote, sentDate, address?.show())
        val body = message.body
        return """
            <br/>
            <br/>
            <br/>
            <div class='flockmail-reply-quote-header'>
                $fromEmailUser
                <br>
            </div>
            <blockquote
                style="margin:0 0 0 .8ex;border-left:1px #ccc solid;
                padding: initial; padding-left:1ex;">
                ${body ?: ""}
            </blockquote>
        """.trimIndent()
    }

    private fun getForwardQuotedBody(message: Message): String {
        val sender = context.getString(R.string.from_user, message.from.firstOrNull()?.show())
        val subject = context.getString(R.string.subject, TextUtils.htmlEncode(message.subject))
        val date = context.getString(R.string.date, getFormattedDate(message.headers.date!!))
        // Shows the first To recipient, or failing that the first Cc recipient with a label, or an
        // empty line when both lists are empty.
        val to = when {
            message.to.isNotEmpty() -> context.getString(R.string.to_user, message.to.firstOrNull()?.show())
            message.cc.isNotEmpty() -> context.getString(R.string.cc_label) + " " +
                    message.cc.firstOrNull()?.show()
            else -> ""
        }
        val body = message.body ?: ""
        val forwardedMessageText = context.getString(R.string.forwarded_message)

        return """
            <br/>
            <br/>
            <br/>
            <div>
                $forwardedMessageText
                <br>$sender
                <br>$subject
                <br>$date
                <br>$to
                <br>
            </div>
            <div>
                $body
            </div>
        """.trimIndent()
    }

    /**
     * HTML-escapes the name and email and wraps the email in escaped angle brackets, so it renders
     * as text inside the quoted HTML.
     */
    private fun Address.show() = "${TextUtils.htmlEncode(name.toString())} &lt;${TextUtils.htmlEncode(email.toString())}&gt;"

    /**
     * Reply-To wins. Otherwise a message sent by this account replies to its original To
     * recipients, and any other message replies to its sender.
     */
    private fun getToAddresses(message: Message): List<Address> {
        val wasMailSentByMe = wasMailSentByMe(message)
        return when {
            message.replyTo.isNotEmpty() -> message.replyTo
            wasMailSentByMe -> message.to
            else -> message.from
        }
    }

    /**
     * Example: for a message from A to self and B with cc C, the result is [C, B], because self is
     * removed. Anyone already in Reply-To is removed as well, since they are in To.
     */
    private fun getCCAddresses(message: Message): List<Address> {
        val wasMailSentByMe = wasMailSentByMe(message)
        val ccAddresses = mutableListOf<Address>().apply {
            addAll(message.cc)
            if (!wasMailSentByMe) {
                addAll(message.to)
            }
            removeAll { it.email == selfEmail }
            removeAll { message.replyTo.contains(it) }
        }
        return ccAddresses
    }

    private fun wasMailSentByMe(message: Message): Boolean {
        return message.from.any { it.email == selfEmail }
    }

    private fun wasMailSentToMe(message: Message): Boolean {
        return message.to.any { it.email == selfEmail }
    }

    private fun getSelfAddress(message: Message): Address? {
        return message.to.firstOrNull { it.email == selfEmail } ?: message.from.firstOrNull { it.email == selfEmail }
    }

    private fun getFormattedDate(date: Long): String {
        return Date(date).formatToString(QUOTE_DATE_FORMAT)
    }

    /**
     * Strips one leading "Re: " and then one "Fwd: " before prefixing, case-sensitively. Example:
     * "Re: Fwd: Hi" becomes "Re: Hi", but "Fwd: Re: Hi" becomes "Re: Re: Hi".
     */
    private fun createSubjectWithPrefix(prefix: String, subject: String): String {
        return prefix + subject.removePrefix(RE).removePrefix(FWD)
    }

    /**
     * An empty default signature yields an empty string, so no line break or signature tag is
     * added to the body.
     */
    fun getSignature(): String {
        val signature = accountPreferencesService.getDefaultSignature()
        return if (signature.isEmpty()) {
            ""
        } else """
            <br>
            <signature>
            $signature
            </signature>
        """.trimIndent()
    }

    companion object {
        private const val RE = "Re: "
        private const val FWD = "Fwd: "
        /**
         * Uses a 12-hour clock with an AM/PM marker for the date shown in quote headers.
         */
        private const val QUOTE_DATE_FORMAT = "EEE, MMM dd, yyyy, hh:mm a"
    }
}
