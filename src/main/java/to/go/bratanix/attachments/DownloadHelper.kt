/*
 * Starts attachment downloads from the UI, but only after the user grants storage permissions.
 * Each public method asks FileDownloader for a link and switches to the main thread. It then
 * passes the link to sendRequestToDownloadManager. downloadFile shows a short snackbar after that,
 * while downloadAndOpenFile opens a dialog that follows the queued download. Errors are only
 * logged at debug level, so the user sees nothing when a download fails. @AutoFactory generates a
 * factory class that supplies FileDownloader, and callers pass in the activity and anchor view for
 * each call.
 */
package to.go.bratanix.attachments

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.RuntimePermission
import com.google.android.material.snackbar.Snackbar
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.android.schedulers.AndroidSchedulers
import to.go.bratanix.R
import to.go.bratanix.downloader.FileDownloader
import to.talk.logging.LoggerFactory

@AutoFactory
class DownloadHelper constructor(@Provided val fileDownloader: FileDownloader) {
  fun downloadFile(activity: FragmentActivity, id: String, mid: String, mhid: String, anchorView: View) = checkWritePermissionAndExecute(activity) {
    this.fileDownloader.download(id, mid, mhid)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ downloadLink ->
        fileDownloader.sendRequestToDownloadManager(downloadLink, id, 1)
        // Snackbar touches views, which is why the result is observed on the main thread first.
        Snackbar.make(anchorView, R.string.downloading_file, Snackbar.LENGTH_SHORT).show()
      }, { throwable ->
        logger.debug("Failed to download file : $id", throwable)
      })
  }

  fun downloadAndOpenFile(
    activity: FragmentActivity,
    fileInfo: UIFileInfo,
    mid: String,
    mhid: String,
    attachmentDownloadEventTrackingId: String
  ) = checkWritePermissionAndExecute(activity) {
    fileDownloader.download(fileInfo.fileId, mid, mhid)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ link ->
        val downloadFileId = fileDownloader.sendRequestToDownloadManager(link, fileInfo.fileId, 2)
        // A missing file name or content type is passed on as an empty string.
        showAttachmentDownloadingDialog(activity, fileInfo.fileName.orEmpty(), downloadFileId, fileInfo.contentType.orEmpty(), attachmentDownloadEventTrackingId)
      }, { throwable ->
        logger.debug("Failed to download file : ${fileInfo.fileId}", throwable)
      })
  }

  /**
   * Denial, temporary or permanent, only logs, so the caller is never told that nothing ran.
   */
  private fun checkWritePermissionAndExecute(activity: FragmentActivity, onPermissionGranted: () ->Unit) {
    // Ask for storage permissions and run the block only once they are granted
    RuntimePermission.askPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
      .onAccepted { onPermissionGranted() }
      .onDenied { logger.debug("Storage permission not granted") }
      .onForeverDenied { logger.debug("Storage permission not granted permanently") }
      .ask()
  }

  internal fun showAttachmentDownloadingDialog(activity: FragmentActivity, fileName: String, downloadingFileId: Long, downloadingFileType: String, eventTrackingId: String) {
    // Shown through the activity's support fragment manager under DOWNLOADING_ATTACHMENT_TAG, so
    // it can be found again by that tag.
    DownloadingAttachmentDialog.create(fileName, downloadingFileId, downloadingFileType, eventTrackingId).show(activity.supportFragmentManager, DOWNLOADING_ATTACHMENT_TAG)
  }

  companion object {
    private val logger = LoggerFactory.getTrimmer(DownloadHelper::class.java, "download-helper")
    const val DOWNLOADING_ATTACHMENT_TAG = "DOWNLOADING_ATTACHMENT_TAG"
  }
}
