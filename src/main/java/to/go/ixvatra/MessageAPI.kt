/*
 * Session-scoped wrapper that sends each message request through IMessageAPI and turns the
 * resulting Single into a ConnectableObservable via toHot. Thread responses also run
 * rectifyServerInfo on every message before the result goes out.
 */
package to.go.ixvatra

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class MessageAPI @Inject constructor(
    private val api: IMessageAPI
) {

    /**
     * The view is "unread" unless the caller passes another one.
     */
    fun getMessagesForThread(threadId: Long, view: String = "unread"): ConnectableObservable<GetMessagesResponse> {
        // doOnSuccess is chained before toHot, so every subscriber gets messages that
        // rectifyServerInfo has already adjusted.
        return api.getMessagesForThread(threadId, view).doOnSuccess { getMessagesResponse ->
            getMessagesResponse.messages.forEach { message -> message.rectifyServerInfo() }
        }.toHot()
    }

    fun getMessageBody(id: String, messageHeaderId: String): ConnectableObservable<GetMessageBodyResponse> {
        return api.getMessageBody(id, messageHeaderId).toHot()
    }

    fun getMessageReceipt(messageHeaderId: String): ConnectableObservable<GetMessageReceiptResponse> {
        return api.getMessageReceipt(messageHeaderId).toHot()
    }
}
