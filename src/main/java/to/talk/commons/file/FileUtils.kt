/*
 * Extension functions that find a Uri's display name, byte size and MIME type, mostly through the
 * ContentResolver, falling back to the Uri path. getMimeType on a Uri calls getFileName when the
 * last path segment has no extension. The two helpers at the bottom wrap the platform MimeTypeMap
 * singleton. Errors while reading a cursor or opening a descriptor are logged rather than thrown.
 */
package to.talk.commons.file

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import to.talk.logging.LoggerFactory

private val logger = LoggerFactory.getTrimmer("file")

/**
 * Only content Uris are queried. For any other scheme, or when the query gives no row or a null
 * name, the last component of the Uri path is used.
 */
fun Uri.getFileName(context: Context): String {
    var fileName: String? = null
    if (scheme == "content") {
        val cursor = context.contentResolver.query(this, null, null, null, null)
        if (null != cursor && cursor.moveToFirst()) {
            try {
                // getColumnIndex returns -1 when DISPLAY_NAME is absent, and the exception that
                // follows is logged, so the path fallback below still runs.
                fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } catch (exception: Exception) {
                logger.error("Exception in getting filename from cursor", exception)
            } finally {
                cursor.close()
            }
        } else {
            cursor?.close()
        }
    }
    if (null == fileName) {
        fileName = File(path).name
    }
    return fileName!!
}

/**
 * Returns 0 when the cursor has no row or its SIZE value is null.
 */
fun Uri.getSize(context: Context): Long {
    var fileSize: Long = 0
    val returnCursor = context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)
    if (null != returnCursor) {
        returnCursor.use {
            if (returnCursor.moveToFirst()) {
                val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                if (!returnCursor.isNull(sizeIndex)) {
                    fileSize = returnCursor.getLong(sizeIndex)
                }
            }
        }
    } else {
        // Only a null cursor leads here. The size comes from statSize of the opened descriptor,
        // and a missing file leaves it at 0.
        try {
            val fileDescriptor = context.contentResolver.openFileDescriptor(this, "r")
            if (null != fileDescriptor) {
                fileSize = fileDescriptor.use { it.statSize }
            }
        } catch (fileNotFoundException: FileNotFoundException) {
            logger.error("Exception in getting size of file", fileNotFoundException)
        }
    }
    return fileSize
}

fun Uri.getMimeType(context: Context): String? {
    var mimeType = context.contentResolver.getType(this)
    if (null != mimeType) {
        return mimeType
    }

    var uriString = lastPathSegment
    if (null == uriString) {
        return null
    }

    // For example, a last segment of report.pdf yields pdf, which is looked up as application/pdf.
    var extensionIndex = uriString.lastIndexOf('.')
    if (-1 != extensionIndex) {
        return getMimeType(uriString.substring(extensionIndex + 1))
    }

    // If uriString doesn't contain extension then method getFileName will extract filename from cursor.
    uriString = getFileName(context)
    extensionIndex = uriString.lastIndexOf('.')
    if (-1 != extensionIndex) {
        return getMimeType(uriString.substring(extensionIndex + 1))
    }
    return null
}

fun getMimeType(extension: String): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

fun getExtension(mimeType: String): String? {
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}
