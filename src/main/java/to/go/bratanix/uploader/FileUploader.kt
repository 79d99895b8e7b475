/*
 * Sends file contents by HTTP PUT to a given URL and fetches the metadata needed to upload a log
 * file. Both uploadFile overloads build the request body from a content Uri through the injected
 * factory, one with a progress listener and one without. Each then hands the URL, content type and
 * encoded file name to IUploadAPI. The first overload takes URL, type and name from an earlier
 * metadata response, while the second reads name and MIME type from the Uri itself. Log metadata
 * calls pick a session-based or signed request and return a ConnectableObservable through toHot.
 */
package to.go.bratanix.uploader

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.observables.ConnectableObservable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.RequestBody
import to.go.bratanix.UploadProgressListener
import to.go.bratanix.UriRequestBodyFactory
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.go.zallario.poko.PreAuthUploadLogFileMetaRequest
import to.go.zallario.poko.UploadFileMetaResponse
import to.go.zallario.poko.UploadLogFileMetaRequest
import to.go.zallario.poko.UploadLogFileMetaResponse
import to.talk.commons.file.getFileName
import to.talk.commons.file.getMimeType
import to.talk.commons.retrofit.toHot
import to.talk.commons.security.EncryptionUtils
import to.talk.logging.LoggerFactory

@AppScope
class FileUploader @Inject constructor(
  @ApplicationContext private val context: Context,
  private val uploadAPI: IUploadAPI,
  private val uploadLogFileMeta: UploadLogFileMeta,
  private val preAuthUploadLogFileMeta: PreAuthUploadLogFileMeta,
  private val uriRequestBodyFactory: UriRequestBodyFactory
) {
  /**
   * Only the body comes from the Uri; the file name is Uri-encoded because IUploadAPI sends it as
   * a header value.
   */
  fun uploadFile(uploadFileMetaResponse: UploadFileMetaResponse, fileURI: Uri): Completable =
      uploadAPI.uploadFile(
          uploadFileMetaResponse.url,
          getMultipart(fileURI),
          uploadFileMetaResponse.contentType,
          Uri.encode(uploadFileMetaResponse.fileName)
      )

  fun uploadFile(url: String, fileURI: Uri, uploadProgressListener: UploadProgressListener): Completable {
    val fileName = fileURI.getFileName(context)
    // When the Uri's type cannot be resolved, the generic binary type is sent instead.
    val mimeType = fileURI.getMimeType(context) ?: DEFAULT_MIME_TYPE
    return uploadAPI.uploadFile(url, getMultipartWithProgress(fileURI, uploadProgressListener), mimeType, Uri.encode(fileName))
  }

  // Without a session the upload is authorised by a signed, short-lived token instead
  fun uploadLogFileMeta(sessionId: String, environment: String): ConnectableObservable<UploadLogFileMetaResponse> =
      if (sessionId.isNotEmpty()) {
        // Any non-empty session id selects the session-based request.
        uploadLogFileMeta.uploadLogFileMeta(UploadLogFileMetaRequest(sessionId, environment))
      } else {
        val signature = getSignature()
        // The Single is passed through toHot here so that both branches return a
        // ConnectableObservable; the session branch's wrapper does the same conversion.
        preAuthUploadLogFileMeta.preAuthUploadLogFileMeta(PreAuthUploadLogFileMetaRequest(
            environment = environment,
            signature = signature
        )).toHot()
      }

  // Encrypted token that expires five minutes from now
  private fun getSignature(): String {
      // This is an absolute epoch time of now plus 300000 ms, so a clock reading of 1000 gives
      // 301000.
      val validityInMills = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)
      // The random UUID makes two tokens differ even when they are built in the same millisecond.
      val data = "expiryTime=$validityInMills&uuid=${UUID.randomUUID()}"
      return EncryptionUtils.getEncryptedBase64String(data)
  }

  private fun getMultipartWithProgress(fileURI: Uri, uploadProgressListener: UploadProgressListener): RequestBody =
      uriRequestBodyFactory.create(fileURI, uploadProgressListener)

  private fun getMultipart(fileURI: Uri): RequestBody =
      uriRequestBodyFactory.create(fileURI, null)

  companion object {
    private val logger = LoggerFactory.getTrimmer(FileUploader::class.java, "file-uploader")

    // Used only when getMimeType returns null.
    private const val DEFAULT_MIME_TYPE = "application/octet-stream"
  }
}
