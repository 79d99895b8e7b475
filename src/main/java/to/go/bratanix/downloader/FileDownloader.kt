/*
 * Resolves a file id through DownloadAPI into a FileLink or its URL. The file is then either
 * handed to the Android DownloadManager or fetched directly as an HTTP body. The long id returned
 * by enqueue is the handle later passed to cancelDownload, query and getDownloadedFileName.
 */
package to.go.bratanix.downloader

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.zendezo.poko.FileLink
import to.talk.commons.file.getMimeType

@SessionScope
class FileDownloader @Inject constructor(@ApplicationContext private val context: Context,
                                         private val downloadAPI: DownloadAPI) {
    companion object {
        const val MIME_TYPE_OCTET_STREAM = "application/octet-stream"
    }

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Only the first filesLink entry is used; an empty list throws IndexOutOfBoundsException
     * inside map, which reaches subscribers as an error.
     */
    fun download(id: String, mid: String, mhid: String): Observable<FileLink> {
        return downloadAPI.downloadFile(id, mid, mhid)
                .map { response -> response.filesLink[0] }
    }

    fun getDownloadUrl(id: String, mid: String, mhid: String): Observable<String> {
        return downloadAPI.downloadFile(id, mid, mhid)
                .map { response -> response.filesLink[0].url }
    }

    /**
     * Saves into the public Downloads directory under the link's file name, or under the id when
     * no name is given, and returns the DownloadManager id.
     */
    @SuppressWarnings("MagicNumber")
    fun sendRequestToDownloadManager(fileLink: FileLink, id: String, notificationVisibility: Int): Long {
        val uri = Uri.parse(fileLink.url)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(notificationVisibility)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileLink.fileName ?: id)

        // For a name with no dot, substringAfterLast returns the whole name, so the full name is
        // looked up as if it were an extension.
        val extension = fileLink.fileName?.substringAfterLast('.')
        // A generic octet-stream type is dropped so a better type can come from the extension; for
        // example, report.pdf sent as application/octet-stream looks up pdf.
        val contentType = fileLink.contentType.let { if (it == MIME_TYPE_OCTET_STREAM) null else it }
        val mimeType = contentType ?: extension?.let { getMimeType(it) }
        // If neither source yields a type, the original content type is still set, even when it is
        // octet-stream.
        request.setMimeType(mimeType ?: fileLink.contentType)

        return downloadManager.enqueue(request)
    }

    fun cancelDownload(requestId: Long) {
        downloadManager.remove(requestId)
    }

    /**
     * Bypasses DownloadManager: flatMap starts the URL fetch only after the metadata call emits
     * its link.
     */
    fun downloadInternal(id: String, mid: String, mhid: String): Observable<ResponseBody> {
        return downloadAPI.downloadFile(id, mid, mhid)
                .map { response -> response.filesLink[0] }
                .flatMap {
                    downloadAPI.downloadFileFromUrl(it.url)
                }
    }

    /**
     * Returns the title only for a row whose status is successful; a missing row or any other
     * status gives an empty string, and use closes the cursor either way.
     */
    @SuppressWarnings("MagicNumber")
    fun getDownloadedFileName(downloadedFileId: Long): String {
        query(downloadedFileId).use { cursor ->
            if (cursor.moveToFirst()) {
                if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    return cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
                }
            }
        }
        return ""
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    fun query(fileId: Long): Cursor {
        val query = DownloadManager.Query().setFilterById(fileId)
        return downloadManager.query(query)
    }
}
