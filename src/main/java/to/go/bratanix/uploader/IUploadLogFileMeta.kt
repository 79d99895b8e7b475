/*
 * Declares a Retrofit POST of session-based log-file metadata to the base URL itself, returning a
 * Single.
 */
package to.go.bratanix.uploader

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.zallario.poko.UploadLogFileMetaRequest
import to.go.zallario.poko.UploadLogFileMetaResponse

interface IUploadLogFileMeta {
    @POST(".")
    fun uploadLogFileMeta(@Body uploadLogFileMetaRequest: UploadLogFileMetaRequest): Single<UploadLogFileMetaResponse>
}
