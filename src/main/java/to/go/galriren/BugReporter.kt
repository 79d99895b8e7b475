/*
 * Uploads the app's log files for a session and returns the ids that the uploader assigns to them.
 * sendLogs lists the log file URIs on the io scheduler. For each URI, uploadLogFile first requests
 * upload metadata, then sends the file to the URL that came back. It emits that response's file id
 * once the upload completes.
 */
package to.go.galriren

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.bratanix.EmptyUploadProgressListener
import to.go.bratanix.uploader.FileUploader
import to.go.synetra.annotations.Environment
import to.go.synetra.annotations.FileProviderAuthority
import to.go.synetra.annotations.LogFilePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.commons.file.getLogFilesUris
import to.talk.commons.file.getStackDump
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AppScope
class BugReporter @Inject constructor(@ApplicationContext private val context: Context,
                                      @param:FileProviderAuthority private val authority: String,
                                      @param:LogFilePrefix private val logFilePrefix: String,
                                      @param:Environment private val environment: String,
                                      private val fileUploader: FileUploader) {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(BugReporter::class.java, "feedback")
    }

    fun sendLogs(sessionId: String): Single<List<String>>{
        // The stack dump is logged when sendLogs is called, on the caller's thread, not when the
        // Single is subscribed.
        logger.debug(getStackDump())
        // defer makes the file list be read again on each subscription, on the io scheduler, so
        // files written after sendLogs is called are still picked up.
        return Single.defer {
            // flatMap runs the uploads concurrently, so ids in the resulting list come in
            // completion order, not in file order.
            Observable.fromIterable(getLogFilesUris(context, authority, logFilePrefix))
                    .flatMap { uri -> uploadLogFile(uri, sessionId) }
                    .toList()
        }.subscribeOn(Schedulers.io())
    }

    private fun uploadLogFile(fileUri: Uri, sessionId: String): Observable<String> {
        return fileUploader.uploadLogFileMeta(sessionId, environment)
                .flatMapSingle {
                    fileUploader.uploadFile(it.body.url, fileUri, EmptyUploadProgressListener)
                            .toSingleDefault(it.body.fileId)
                }
                .retryWhen {
                    it.flatMap {
                        Observable.timer(2, TimeUnit.SECONDS)
                    }
                }
    }
}
