/*
 * Copies server-assigned identifiers from a draft response onto the draft in place, after
 * CreateDraftWorker's upsert succeeds.
 */
package to.go.lorronia.service.tasks.draft

import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse

fun updateDraft(draft: Draft, draftResponse: DraftResponse) {
    draft.threadId = draftResponse.threadId
    draft.id = draftResponse.id
    // The folder id is kept unless the response has one, while the other fields are copied even
    // when null.
    draftResponse.folderId?.let {
        draft.folderId = it
    }
    draft.messageHeaderId = draftResponse.messageHeaderId
    draft.messageHeaderIdHash = draftResponse.messageHeaderIdHash
}
