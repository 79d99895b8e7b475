/*
 * Maps file names to attachment icons, formats byte counts for display, and launches the system
 * file picker. Icon and type lookups both key on the lower-cased text after the last dot. Once
 * storage permissions are granted, openFileChooser sends the picked document to the calling
 * activity's result callback under the given request code.
 */
package to.go.bratanix.util

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import com.github.florent37.runtimepermission.RuntimePermission

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.pow

import to.go.bratanix.R
import to.talk.logging.LoggerFactory

object FileHelper {

    private val logger = LoggerFactory.getTrimmer(FileHelper::class.java, "fileHelper")
    @DrawableRes
    fun getDrawableResource(fileName: String?): Int {
        // A null name, or one without a dot, matches no branch and gets the generic file icon;
        // "Photo.JPG" lowercases to jpg and gets the image icon. Note that gif is grouped with the
        // video icons.
        return when (fileName?.substringAfterLast(delimiter = ".", missingDelimiterValue = "")?.lowercase(Locale.getDefault())) {
            "ics" -> R.drawable.calendar_content
            "mp3" -> R.drawable.audio_content
            "wav" -> R.drawable.audio_content
            "doc" -> R.drawable.doc_content
            "docx" -> R.drawable.doc_content
            "rtf" -> R.drawable.doc_content
            "txt" -> R.drawable.doc_content
            "gif" -> R.drawable.video_content
            "avi" -> R.drawable.video_content
            "mp4" -> R.drawable.video_content
            "mov" -> R.drawable.video_content
            "wmv" -> R.drawable.video_content
            "psd" -> R.drawable.image_content
            "jpg" -> R.drawable.image_content
            "png" -> R.drawable.image_content
            "jpeg" -> R.drawable.image_content
            "svg" -> R.drawable.image_content
            "tiff" -> R.drawable.image_content
            "csv" -> R.drawable.sheet_content
            "xls" -> R.drawable.sheet_content
            "xlsx" -> R.drawable.sheet_content
            "rar" -> R.drawable.zip_content
            "zip" -> R.drawable.zip_content
            "pdf" -> R.drawable.pdf_content
            "ppt" -> R.drawable.ppt_content
            "pptx" -> R.drawable.ppt_content
            else -> R.drawable.file_content
        }
    }

    /**
     * Resolves the icon through the context and asserts that the result is non-null.
     */
    fun getDrawable(fileName: String?, context: Context) =
            context.getDrawable(getDrawableResource(fileName))!!

    @Suppress("WeakerAccess")
    fun getType(fileName: String) =
            fileName.substringAfterLast(delimiter = ".", missingDelimiterValue = "").lowercase(Locale.getDefault())

    fun bytesToHumanReadableString(sizeInBytes: Long): String {
        if (sizeInBytes < 0) {
            throw IllegalArgumentException("file size cant be less than 0")
        }
        // Zero returns early, without a unit, because log10(0) would be negative infinity.
        if (sizeInBytes == 0L) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of log base 1024 of the size and indexes the unit. For 1536
        // bytes it is 1, so 1536/1024 prints "1.5 KB". For 1000 bytes it stays at 0 and prints
        // "1,000 B" in an English locale.
        val digitGroups = (Math.log10(sizeInBytes.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(sizeInBytes / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * Allows to open file chooser on activities and fragments.
     *
     * For fragment, use callingFragment.requireActivity()
     *
     */
    fun openFileChooser(activity: FragmentActivity, requestCode: Int) {
        // Both storage permissions are requested first. The picker opens only from onAccepted, and
        // a denial is only logged.
        RuntimePermission.askPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .onAccepted {
                    // CATEGORY_OPENABLE with any MIME type limits the choices to documents that
                    // can be opened as streams, of every type.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "*/*"
                    }
                    try {
                        activity.startActivityForResult(intent, requestCode)
                    } catch (ex: ActivityNotFoundException) {
                        // If no app handles OPEN_DOCUMENT, the same intent is retried as
                        // GET_CONTENT before giving up with a toast.
                        intent.action = Intent.ACTION_GET_CONTENT
                        try {
                            activity.startActivityForResult(intent, requestCode)
                        } catch (ex: ActivityNotFoundException) {
                            logger.debug("Failed to open file chooser")
                            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                .onDenied {
                    logger.debug("Storage permission not granted")
                }
                .onForeverDenied {
                    logger.debug("Storage permission not granted permanently")
                }
                .ask()

    }
}
