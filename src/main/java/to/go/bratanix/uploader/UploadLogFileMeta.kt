/*
 * Wraps the session-based log metadata call so that FileUploader receives a ConnectableObservable.
 * The Retrofit Single from IUploadLogFileMeta is passed through toHot, matching the pre-auth
 * branch.
 */
package to.go.bratanix.uploader

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.go.synetra.scope.AppScope
import to.go.zallario.poko.UploadLogFileMetaRequest
import to.go.zallario.poko.UploadLogFileMetaResponse
import to.talk.commons.retrofit.toHot

@AppScope
class UploadLogFileMeta @Inject constructor(private val api: IUploadLogFileMeta) {
    fun uploadLogFileMeta(uploadLogFileMetaRequest: UploadLogFileMetaRequest): ConnectableObservable<UploadLogFileMetaResponse> = api.uploadLogFileMeta(uploadLogFileMetaRequest).toHot()
}
