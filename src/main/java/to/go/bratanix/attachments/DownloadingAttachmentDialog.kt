/*
 * Shows a progress dialog while an attachment downloads, then opens the finished file in another
 * app. create stores the file name, id, type and tracking id as arguments, and onCreate injects
 * the downloader and tracker and reads those arguments back. onCreateView binds the layout and
 * starts polling: every 200 ms getProgress calls getDownloadStatus, which reads the download's
 * row. On the main thread the subscriber either updates the bound percentage or, on completion,
 * opens the file if the download succeeded, stops the tracked action and dismisses. Cancel cancels
 * the download by id, and onDestroyView disposes the polling subscription.
 */
package to.go.bratanix.attachments

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.DialogProgressBinding
import to.go.bratanix.downloader.FileDownloader
import to.go.solnenor.PerformanceTracker
import to.talk.commons.file.getMimeType

class DownloadingAttachmentDialog : BaseLoggedInDialogFragment() {
    /**
     * These four fields are filled from the arguments in onCreate; fileId stays 0 if it is absent,
     * since Bundle.getLong returns 0 for a missing key.
     */
    private var fileName: String? = null
    private var fileId: Long = 0
    private var fileType: String? = null
    private var eventTrackingId: String? = null
    @Inject lateinit var fileDownloader: FileDownloader
    @Inject lateinit var performanceTracker: PerformanceTracker
    private var progressDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NO_TITLE,
            R.style.SimpleDialog
        )
        // The back button and outside taps cannot close the dialog; only Cancel, completion or an
        // error dismisses it.
        isCancelable = false

        // Without a session component this returns before injection and before the arguments are
        // read.
        val sessionComponent = injector!!.sessionComponent ?: return
        sessionComponent.inject(this)
        arguments?.let {
            fileName = it.getString(FILE_NAME)
            fileId = it.getLong(FILE_ID)
            fileType = it.getString(FILE_TYPE)
            eventTrackingId = it.getString(EVENT_TRACKING_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogProgressBinding>(inflater, R.layout.dialog_progress, container, false)
        // Holds the percentage from 0 to 100 shown by the layout; only the polling subscriber
        // changes it.
        val progress = ObservableInt(0)
        binding.setProgress(progress)

        binding.textTitle.setText(R.string.opening_attachment)
        var text = binding.textMessage
        text.setText(fileName)

        binding.buttonCancel.setOnClickListener { v ->
            fileDownloader.cancelDownload(fileId)
            // The download is cancelled before dismissing; dismissing also ends polling through
            // onDestroyView.
            dismiss()
        }

        // Results are observed on the main thread, so the binding update, openFile, the toast and
        // dismiss all run on the UI thread.
        progressDisposable = getProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<DownloadStatus> { result ->
                    when (result) {
                        is DownloadStatus.Running -> {
                            // For example, Running(42) moves the bar to 42.
                            progress.set(result.progress)
                        }
                        is DownloadStatus.Complete -> {
                            if (result.success) {
                                // A failed download just dismisses, with no toast; the error toast
                                // shows only when polling throws or openFile fails.
                                openFile(fileDownloader.getDownloadedFileName(fileId))

                            }
                            // The tracked action is stopped for both successful and failed
                            // downloads.
                            eventTrackingId?.let { performanceTracker.stopAction(it, mapOf()) }
                            dismiss()
                        }
                    }

                },
                Consumer<Throwable> { t ->
                    Toast.makeText(requireContext(), R.string.unable_to_open_file, Toast.LENGTH_SHORT).show()
                    // Any error in polling, such as a failing query, shows the toast and closes
                    // the dialog.
                    dismiss()
                }
            )

        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Disposing stops the interval, so no queries or callbacks run after the view is gone.
        progressDisposable?.dispose()
        progressDisposable = null
        super.onDestroyView()
    }

    private fun openFile(fileName: String) {
        val targetIntent = Intent(Intent.ACTION_VIEW)
        // The downloader's file name is resolved inside the public Downloads directory; if no file
        // is there, an error toast shows.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        if (!file.exists()) {
            showErrorToast()
            return
        }

        // Wraps the file in a content URI so the receiving app reads it through the permission
        // granted below, not through a raw path.
        val fileUri = FileProvider.getUriForFile(
            requireContext(),
            "com.flockmail.provider.clientSideLogProvider", file)

        // Falls back to the attachment's declared type when the resolved one is missing or generic
        var type = fileUri.getMimeType(requireContext())?.takeIf { it != "application/octet-stream" }
            ?: fileType?.takeIf { it != "application/octet-stream" }

        // If both the resolved type and the declared type are missing or generic, nothing is
        // opened.
        if (type == null) {
            showErrorToast()
            return
        }

        targetIntent.setDataAndType(fileUri, type)
        targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Throws ActivityNotFoundException when no installed app handles this type, which is
            // turned into the error toast.
            requireContext().startActivity(targetIntent)
        }  catch (e: ActivityNotFoundException) {
            showErrorToast()
        }
    }

    private fun showErrorToast() {
        Toast.makeText(requireContext(), R.string.unable_to_open_file, Toast.LENGTH_SHORT).show()
    }

    // Polls the download state until the download has finished
    private fun getProgress(): Observable<DownloadStatus> {
        // The first check comes after 200 ms; takeUntil passes the Complete item on and then
        // completes, so the subscriber sees exactly one Complete.
        return Observable.interval(200L, TimeUnit.MILLISECONDS)
            .map { getDownloadStatus() }
            .takeUntil(Predicate<DownloadStatus> { it is DownloadStatus.Complete })

    }

    private fun getDownloadStatus(): DownloadingAttachmentDialog.DownloadStatus {
        // The cursor is closed by use whichever branch returns.
        val downloadQuery = fileDownloader.query(fileId)
        return downloadQuery.use {
            // If there is no row for this id, the download counts as failed.
            if (!downloadQuery.moveToFirst()) {
                DownloadStatus.Complete(false)
            } else {
                when (downloadQuery.getInt(downloadQuery.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    // Pending and paused downloads also count as running; any status other than
                    // these and success ends as Complete(false).
                    DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PENDING, DownloadManager.STATUS_PAUSED -> run {
                        val totalBytes = downloadQuery.getLong(downloadQuery.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        val bytesSoFar = downloadQuery.getLong(downloadQuery.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        // For example, 512 of 2048 bytes gives 25; an unknown total of 0 or less
                        // shows 0.
                        val progress = if (totalBytes > 0) (bytesSoFar * 100 / totalBytes).toInt() else 0
                        DownloadStatus.Running(progress)
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        DownloadStatus.Complete(true)
                    }
                    else -> DownloadStatus.Complete(false)
                }
            }
        }
    }

    /**
     * Because the class is sealed, the subscriber's when covers every case with Running and
     * Complete.
     */
    sealed class DownloadStatus {
        data class Running(val progress: Int) : DownloadingAttachmentDialog.DownloadStatus()
        data class Complete(val success: Boolean) : DownloadingAttachmentDialog.DownloadStatus()
    }

    companion object {
        private const val FILE_NAME = "FILE_NAME"
        private const val FILE_ID = "FILE_ID"
        private const val FILE_TYPE = "FILE_TYPE"
        private const val EVENT_TRACKING_ID = "EVENT_TRACKING_ID"

        /**
         * Puts the values under the same keys that onCreate reads.
         */
        fun create(fileName: String?, fileId: Long, fileType: String?, eventTrackingId: String): DownloadingAttachmentDialog {
            val dialogFragment = DownloadingAttachmentDialog()
            val args = Bundle()
            args.putString(FILE_NAME, fileName)
            args.putLong(FILE_ID, fileId)
            args.putString(FILE_TYPE, fileType)
            args.putString(EVENT_TRACKING_ID, eventTrackingId)
            dialogFragment.arguments = args

            return dialogFragment
        }
    }
}
