/*
 * Retrofit PUT to trash/empty, carrying the request id as header and crid query.
 */
package to.go.bratanix.folderdelete

import io.reactivex.Single

import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface IEmptyTrashApi {
  @PUT("trash/empty")
  fun requestEmptyTrash(
          @Header("X-Client-Req-ID") requestIdHeader : String,
          @Query("crid") clientRequestId: String
  ): Single<EmptyTrashResponse>
}
