/*
 * Sends the one request id as both header and query value.
 */
package to.go.bratanix.folderdelete

import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.scope.SessionScope

@SessionScope
class EmptyTrashApi @Inject constructor(
  private val api: IEmptyTrashApi
) {
  fun requestEmptyTrash(requestId: String): Single<EmptyTrashResponse> {
    return api.requestEmptyTrash(requestId, requestId)
  }
}
