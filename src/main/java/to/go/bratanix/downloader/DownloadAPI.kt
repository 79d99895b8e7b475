/*
 * Wraps the two Retrofit services: metaApi turns an id, mid and mhid into a response listing file
 * links, and api fetches raw bytes from a URL; each Single is returned as a ConnectableObservable
 * via toHot.
 */
package to.go.bratanix.downloader

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import okhttp3.ResponseBody
import to.go.synetra.scope.SessionScope
import to.go.zendezo.poko.DownloadFileRequest
import to.go.zendezo.poko.DownloadFileResponse
import to.talk.commons.retrofit.toHot

@SessionScope
class DownloadAPI @Inject constructor(private val api: IDownloadAPI, private val metaApi: IDownloadMetaAPI) {

    fun downloadFile(id: String, mid: String, mhid: String): ConnectableObservable<DownloadFileResponse> {
        // The request carries a one-element id list, so callers read only the first entry of
        // filesLink.
        val request = DownloadFileRequest(listOf(id), mid, mhid)
        return metaApi.downloadFile(request).toHot()
    }

    fun downloadFileFromUrl(url: String): ConnectableObservable<ResponseBody> {
        return api.downloadFileFromUrl(url).toHot()
    }
}
