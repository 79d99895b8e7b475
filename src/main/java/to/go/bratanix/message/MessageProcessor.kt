/*
 * Formats the fields of a Message for display and forwards attachment and receipt lookups.
 * getDisplayName matches selfEmail case-insensitively and otherwise prefers an address's name over
 * its email. joinNames adds a label only when the list is non-empty, so an empty recipient list
 * yields "". The detailed variants show "name <email>" instead. Attachment and receipt calls
 * return Rx types from AttachmentHelper and MessageService, and toUIFileInfo converts any files
 * they carry.
 */
package to.go.bratanix.message

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import to.go.bratanix.R
import to.go.bratanix.attachments.AttachmentHelper
import to.go.bratanix.attachments.IdUrl
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.attachments.toUIFileInfo
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.ReadReceipt
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.isYearSame

/**
 * Turns a message into the texts, attachments and receipts its conversation row shows. The user's
 * own address is written as "me".
 */
class MessageProcessor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val attachmentHelper: AttachmentHelper,
    private val messageService: MessageService,
    @Email private val selfEmail: String
) {

    fun isDraft(message: Message): Boolean = message.isDraft

    /**
     * When there is no sender, the user's own address is used for the avatar.
     */
    fun getEmailForAvatar(message: Message): String = message.from.firstOrNull()?.email ?: selfEmail

    /**
     * Returns null when the message has no sender, whereas the to, cc and bcc strings return "" in
     * that case.
     */
    fun getFromString(message: Message): String? = message.from.firstOrNull()?.let { getDisplayName(it) }

    fun getToString(message: Message): String = joinNames(context.getString(R.string.to), message.to)

    /**
     * Only the cc label gets a trailing space; the to and bcc labels are used as they are.
     */
    fun getCcString(message: Message): String = joinNames(context.getString(R.string.cc_label) + " ", message.cc)

    fun getBccString(message: Message): String = joinNames(context.getString(R.string.bcc), message.bcc)

    fun getDetailedFromString(message: Message): String =
            context.getString(R.string.from_user, message.from.joinToString { getDetailedName(it) })

    fun getDetailedToString(message: Message): String =
            context.getString(R.string.to_user, (message.to + message.cc).joinToString { getDetailedName(it) })

    fun getDetailedBccString(message: Message): String =
            if (message.bcc.isEmpty()) "" else context.getString(R.string.bcc) + message.bcc.joinToString { getDetailedName(it) }

    fun getBody(message: Message): String = message.body ?: ""

    fun getSnippet(message: Message): String = message.snippet

    /**
     * The short form gives the time today, the day this year and the full date before; the detailed
     * form always gives the full date and time.
     */
    fun getDateString(message: Message, detailed: Boolean): String? {
        // A missing date header returns null before any formatting. The value goes to Date(long),
        // so it is read as milliseconds since the epoch.
        val date = Date(message.headers.date ?: return null)
        val today = Date()
        // Cases are checked in order: detailed, then a different year, then a different day. A
        // message from earlier today falls through to the time-only form.
        return when {
            detailed -> date.formatToString("MMM dd, yyyy, h:mm a")
            !today.isYearSame(date) -> date.formatToString("MMM dd, yyyy")
            !today.isDaySame(date) -> date.formatToString("MMM dd")
            else -> date.formatToString("h:mm a")
        }
    }

    /**
     * Inline images of a message with no header id can't be fetched: none are returned.
     */
    fun processInlineAttachments(message: Message): Single<List<IdUrl>> {
        if (message.headers.messageID == null) return Single.just(emptyList())
        return attachmentHelper.processInlineAttachment(message)
    }

    fun getAttachmentItems(message: Message): List<UIFileInfo> =
            message.files.filter { it.disposition != Disposition.INLINE }.map { toUIFileInfo(it, false) }

    fun getLocalFiles(cid: Long): Flowable<List<UIFileInfo>> =
            messageService.getFilesForMessage(cid).map { files -> files.map { toUIFileInfo(it, false) } }

    fun getMessageReceipt(id: String, messageHeaderId: String, threadId: Long): Observable<List<ReadReceipt>> =
            messageService.getMessageReceipt(id, messageHeaderId, threadId)

    private fun joinNames(prefix: String, addresses: List<Address>): String =
            if (addresses.isEmpty()) "" else prefix + addresses.joinToString { getDisplayName(it) }

    private fun getDisplayName(address: Address): String = when {
        // Checked first, so the user's own address becomes R.string.me even when it carries a
        // name.
        address.email.equals(selfEmail, true) -> context.getString(R.string.me)
        address.name.isNotEmpty() -> address.name
        else -> address.email
    }

    private fun getDetailedName(address: Address): String =
            if (address.name.isEmpty()) address.email else "${address.name} <${address.email}>"
}
