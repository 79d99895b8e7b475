/*
 * Session-scoped entry point for draft operations, delegating to DraftAPI. Before sending, it
 * copies onto the draft the source hook recorded in DraftSourceStore for its internalId, so the
 * hook must be stored before sendMessage for it to reach the request. Cancelling creates its own
 * flow id instead of taking one from the caller.
 */
package to.go.alvalix

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.alvalix.poko.ScheduleMessageData
import to.go.torvonex.utils.getRandomReqId

@SessionScope
class DraftService @Inject constructor(
  private val api: DraftAPI,
  private val draftSourceStore: DraftSourceStore
) {

  fun sendMessage(draft: Draft, requestId: String, transactionId: Long): Single<DraftResponse> {
    // Overwrites any hook already on the draft, with null when the store has no entry.
    // scheduleMessage does not read the store, so scheduled drafts keep whatever sourceHook they
    // already carry.
    draft.sourceHook = draftSourceStore.get(draft.internalId)
    return api.sendMessage(draft, requestId, transactionId)
  }

  fun deleteDraft(id: String, mhi: String, requestId: String): Completable =
      api.deleteDraft(id, mhi, requestId)

  fun upsertDraft(draft: Draft, requestId: String, transactionId: Long): Single<DraftResponse> =
    api.upsertDraft(draft, requestId, transactionId)

  fun scheduleMessage(
      draft: Draft,
      requestId: String,
      transactionId: Long,
      scheduleMessageData: ScheduleMessageData
  ): Single<DraftResponse> = api.scheduleMessage(draft, requestId, transactionId, scheduleMessageData)

  fun cancelScheduledMessage(messageHeaderId: String): Single<CancelScheduledMessageResponse> {
      // One random id serves both as the body's flowId and as the requestId of the call.
      val flowId = getRandomReqId()
      return api.cancelScheduledMessage(CancelScheduledMessageRequest(messageHeaderId, flowId), flowId)
  }
}
