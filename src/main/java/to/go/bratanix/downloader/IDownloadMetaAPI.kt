/*
 * Retrofit POST of a DownloadFileRequest to the relative v2 download path, returning the response
 * with its file links.
 */
package to.go.bratanix.downloader

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.zendezo.poko.DownloadFileRequest
import to.go.zendezo.poko.DownloadFileResponse

interface IDownloadMetaAPI {
    @POST("v2/files/download/")
    fun downloadFile(@Body request: DownloadFileRequest): Single<DownloadFileResponse>
}
