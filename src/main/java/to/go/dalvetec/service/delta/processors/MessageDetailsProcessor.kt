/*
 * Merges incoming message changes with locally stored messages and writes them to MessageService.
 * create normalizes one MessageDetails, ThreadDetail.modify folds a later one into an accumulated
 * ThreadDetail, and save persists the result. createMessage reconciles incoming messages with any
 * stored copy, and updateMessage stops a patch from turning a non-draft message back into a draft.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.LinkedHashMap

import javax.inject.Inject

import to.go.bratanix.search.SearchService
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch
import to.go.ixvatra.poko.patch
import to.go.ixvatra.poko.plus

class MessageDetailsProcessor @Inject internal constructor(
    private val messageService: MessageService, private val searchService: SearchService) {

    private val gson = Gson()

    /**
     * Updates for a message that is also in the added map are applied to it directly and dropped
     * from the update map. For example, added {a} and updated {a: p1, b: p2} gives ma {a patched
     * by p1} and mu {b: p2}; md is returned unchanged.
     */
    fun create(messageDetails: MessageDetails): MessageDetails {
        val added = messageDetails.added
        val newAdded = LinkedHashMap<String, Message>()
        for ((key, value) in added) {
            // The message is serialized back to JSON so createMessage can read it either as a
            // patch over a stored copy or as a whole message.
            newAdded[key] = createMessage(key, gson.toJson(value))
        }

        val updated = messageDetails.updated
        val newUpdated = LinkedHashMap<String, MessagePatch>()
        for ((messageId, patch) in updated) {
            val message = newAdded[messageId]
            if(message != null) {
                val newMessage = updateMessage(message, patch)
                newAdded[messageId] = newMessage
            } else {
                newUpdated[messageId] = patch
            }
        }
        return messageDetails.copy(ma = newAdded, mu = newUpdated)
    }

    /**
     * If the message already exists locally, the incoming JSON is applied as a patch. Draft flag,
     * body, queued state and files stay local, and recipients stay local when the incoming list is
     * empty. A message queued for sending keeps its subject and recipients too: the server's copy
     * is older than what was sent.
     */
    private fun createMessage(id: String, json: String): Message {
        val message = getMessage(id)
        if (message != null) {
            val patch: MessagePatch = gson.fromJson(json,
                object : TypeToken<MessagePatch>() {}.type)
            val newMessage = message.patch(patch)
            newMessage.isDraft = message.isDraft
            newMessage.body = message.body
            newMessage.to = if (newMessage.to.isEmpty()) message.to else newMessage.to
            newMessage.bcc = if (newMessage.bcc.isEmpty()) message.bcc else newMessage.bcc
            newMessage.cc = if (newMessage.cc.isEmpty()) message.cc else newMessage.cc
            newMessage.queued = message.queued
            newMessage.files = message.files
            if (message.queued) {
                newMessage.subject = message.subject
                newMessage.to = message.to
                newMessage.cc = message.cc
                newMessage.bcc = message.bcc
            }
            return newMessage
        } else {
            // With no stored copy, the JSON is taken as the complete message.
            return gson.fromJson(json, object : TypeToken<Message>() {}.type)
        }
    }

    /**
     * Mutates the receiver's ma, mu and md in place and returns messageDetails copied to point at
     * those same maps. Re-added ids leave the deleted map, and deleted ids leave the added and
     * updated maps, before the new entries are merged, so a later delta wins over an earlier one.
     */
    fun ThreadDetail.modify(messageDetails: MessageDetails): MessageDetails {
        md.entries.removeAll {
            messageDetails.added.containsKey(it.key)
        }

        ma.entries.removeAll {
            messageDetails.deleted.containsKey(it.key)
        }

        mu.entries.removeAll {
            messageDetails.deleted.containsKey(it.key)
        }

        val added = messageDetails.added
        val newAdded = ma
        for ((key, value) in added) {
            newAdded[key] = createMessage(key, gson.toJson(value))
        }

        val updated = messageDetails.updated
        val newUpdated = mu

        for ((key, value) in updated) {
            val message = newAdded[key]
            if (message != null) {
                newAdded[key] = updateMessage(message, value)
            } else {
                val messagePatch = newUpdated[key]
                if (messagePatch != null) {
                    // Two pending patches for one id are combined, with the earlier one on the
                    // left of plus.
                    newUpdated[key] = messagePatch + value
                } else {
                    newUpdated[key] = value
                }
            }
        }

        val deleted = messageDetails.deleted
        val newDeleted = md
        newDeleted.putAll(deleted)
        return messageDetails.copy(ma = newAdded, mu = newUpdated, md = newDeleted)
    }

    fun save(messageDetails: MessageDetails) {
        messageDetails.added.values.forEach { insertMessage(it) }

        val updated = messageDetails.updated
        // Updates only reach messages already stored; a patch for an id with no local message is
        // skipped.
        updated
            .map { (key, value) -> getMessage(key)?.let { updateMessage(it, value) } }
            .filterNotNull()
            .forEach { insertMessage(it) }

        val deleted = messageDetails.deleted
        deleted.keys.forEach {
            // Each deletion also removes the id from the search index.
            deleteMessage(it)
        }
    }

    private fun updateMessage(message: Message, messagePatch: MessagePatch): Message {
        // A patch marking a non-draft message as a draft still yields a non-draft, and the
        // original folderId is restored over whatever the patch set. A draft message, or a patch
        // without isDraft true, is patched as is.
        return if(!message.isDraft && messagePatch.isDraft == true) {
            val folderId = message.folderId
            message.patch(messagePatch).apply {
                this.isDraft = false
                this.folderId = folderId
            }
        } else {
            message.patch(messagePatch)
        }
    }

    private fun getMessage(id: String) = messageService.getMessageSync(id)

    private fun insertMessage(message: Message) = messageService.insertMessageSync(message)

    private fun deleteMessage(id: String) {
        messageService.deleteMessageSync(id)
        searchService.deleteMessageSync(id)
    }

}
