/*
 * Thin session-scoped adapter over IDraftAPI that holds no state of its own. Most methods turn a
 * Draft or an id into the request body the endpoint expects, using the Draft extension functions
 * in DraftRequests. Every method passes the same requestId both into that conversion, where one is
 * taken, and alongside the body.
 */
package to.go.alvalix

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.alvalix.poko.ScheduleMessageData

@SessionScope
class DraftAPI @Inject constructor(private val api: IDraftAPI) {

    /**
     * The draft id goes as its own argument, while only the header id is wrapped in the body.
     */
    fun deleteDraft(id: String, mhi: String, requestId: String): Completable =
        api.deleteDraft(id, DeleteDraftRequest(mhi), requestId)

    fun upsertDraft(draft: Draft, requestId: String, transactionId: Long): Single<DraftResponse> =
        api.upsertDraft(draft.toUpsertRequest(requestId, transactionId), requestId)

    /**
     * Unlike upsert, the send body carries no messageHeaderId and adds the source hook, followup
     * data and parameter map (see toSendRequest).
     */
    fun sendMessage(draft: Draft, requestId: String, transactionId: Long): Single<DraftResponse> =
        api.sendMessage(draft.toSendRequest(requestId, transactionId), requestId)

    fun scheduleMessage(
        draft: Draft,
        requestId: String,
        transactionId: Long,
        scheduleMessageData: ScheduleMessageData
    ): Single<DraftResponse> = api.scheduleMessage(
        draft.toScheduleRequest(
            requestId,
            transactionId,
            scheduleMessageData
        ), requestId
    )

    /**
     * The request is passed through unchanged, since DraftService builds it with a fresh flow id.
     */
    fun cancelScheduledMessage(
        cancelScheduledMessageRequest: CancelScheduledMessageRequest,
        requestId: String
    ): Single<CancelScheduledMessageResponse> = api.cancelScheduledMessage(cancelScheduledMessageRequest, requestId)
}
