package to.go.bratanix

import android.content.Context
import android.net.Uri
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.file.getMimeType
import to.talk.commons.file.getSize

/**
 * RequestBody that reads the file from the uri for uploads. Implements progress event so that the UI can indicate upload progress.
 *
 * @param fileURI URI of the file to transfer
 * @param uploadProgressListener Listener for upload progress events
 */
@AutoFactory
class UriRequestBody constructor(@param:Provided @param:ApplicationContext private val context: Context,
                                 private val fileURI: Uri,
                                 private val uploadProgressListener: UploadProgressListener? = null): RequestBody() {

    /**
     * Read once at construction, so contentLength stays fixed for every writeTo call.
     */
    val size: Long = fileURI.getSize(context)

    override fun contentLength(): Long {
        return  size
    }

    override fun contentType(): MediaType? {
        return fileURI.getMimeType(context)?.let { MediaType.parse(it) }
    }

    override fun writeTo(sink: BufferedSink) {
        // If the stream cannot be opened (null), nothing is written. use closes the stream after
        // the loop.
        context.contentResolver.openInputStream(fileURI)?.use { stream ->
            val fileLength = contentLength()
            val buf = ByteArray(4096)
            var read: Int = 0
            var uploaded = 0L

                // read returns -1 at end of stream. Each pass copies at most 4096 bytes.
                while ((stream.read(buf, 0, buf.size)).also { read = it } != -1) {
                    uploaded += read.toLong()
                    // Reported before the write, so a 10000-byte file reports 4096, 8192, then
                    // 10000.
                    uploadProgressListener?.progressChanged(uploaded, fileLength)
                    sink.write(buf, 0, read)
                }
        }
    }
}
