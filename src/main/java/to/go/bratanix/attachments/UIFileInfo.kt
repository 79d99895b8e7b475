/*
 * Holds display data for one attachment row and, as an upload progress listener, keeps a bindable
 * upload percentage.
 */
package to.go.bratanix.attachments

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField

import to.go.bratanix.UploadProgressListener
import to.go.bratanix.util.FileHelper

class UIFileInfo(
    val fileId: String,
    val fileName: String?,
    val fileSize: Long,
    @DrawableRes val icon: Int,
    val contentType: String? = null,
    var isUploading: Boolean = false,
    val showCancelIcon: Boolean = false,
    val showDownloadIcon: Boolean = false
) : UploadProgressListener {

    /**
     * Computed again on each read from fileSize.
     */
    val fileSizeText: String
        get() = FileHelper.bytesToHumanReadableString(fileSize)

    val progress = ObservableField<Int>(0)

    override fun progressChanged(bytesUploaded: Long, totalBytes: Long) {
        // For example, 300 of 1200 bytes uploaded sets the value to 25.
        progress.set((bytesUploaded * 100 / totalBytes).toInt())
    }
}
