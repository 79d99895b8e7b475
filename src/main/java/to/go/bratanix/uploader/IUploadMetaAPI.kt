/*
 * Declares a Retrofit POST to the "files" path under the base URL, sending file metadata and
 * receiving upload details as a Single.
 */
package to.go.bratanix.uploader

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.zallario.poko.UploadFileMetaRequest
import to.go.zallario.poko.UploadFileMetaResponse

interface IUploadMetaAPI {
  @POST("files")
  fun uploadFileMeta(@Body uploadFileMetaRequest: UploadFileMetaRequest): Single<UploadFileMetaResponse>
}
