/*
 * Declares a Retrofit POST of a signed, session-less log metadata request to the base URL itself;
 * it returns the same response type as the session variant.
 */
package to.go.bratanix.uploader

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.zallario.poko.PreAuthUploadLogFileMetaRequest
import to.go.zallario.poko.UploadLogFileMetaResponse

interface PreAuthUploadLogFileMeta {
    @POST(".")
    fun preAuthUploadLogFileMeta(@Body preAuthUploadLogFileMetaRequest: PreAuthUploadLogFileMetaRequest): Single<UploadLogFileMetaResponse>
}
