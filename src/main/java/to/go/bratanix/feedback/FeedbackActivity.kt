/*
 * A feedback screen where the user types a message, sends it along with uploaded log attachments,
 * and the activity then finishes with a result code. onCreate injects dependencies, binds the
 * layout and builds the view model. Two LiveData streams on that view model drive the UI:
 * logsUploadStatus controls the attachment row, the retry snackbar and the send action, and
 * feedbackStatus controls the sending dialog, the error handling and finishing. Callers start the
 * screen with the intent from getFeedbackActivityIntent, which carries the device details, an
 * optional email and the log file URIs that sendFeedback and initViewModel read back.
 */
package to.go.bratanix.feedback

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import java.net.UnknownHostException

import javax.inject.Inject

import to.go.bratanix.BaseActivity
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.ActivityFeedbackBinding
import to.go.bratanix.util.FileHelper
import to.go.bratanix.util.NetworkConnectivity
import to.talk.logging.LoggerFactory

class FeedbackActivity : BaseActivity() {

    /**
     * Filled by injection in onCreate, which has to happen before initViewModel uses it inside the
     * provider factory.
     */
    @Inject
    lateinit var viewModelFactory: FeedbackActivityViewModelFactory

    private lateinit var viewModel: FeedbackActivityViewModel

    /**
     * Stays null until onCreateOptionsMenu runs, so every access is null-safe. It is enabled once
     * an upload report contains no errors.
     */
    var sendMenuItem: MenuItem? = null

    /**
     * Kept so the dialog can be dismissed when a result arrives or when the activity stops.
     */
    private var sendingFeedbackDialog: Dialog? = null

    companion object {
        private const val USER_DEVICE_DETAILS = "user_device_details"
        private const val USER_EMAIL = "user_email"
        private const val FILE_PICKER_REQUEST_CODE = 1
        private const val LOGFILE_URIS = "logfile_uris"
        private val logger = LoggerFactory.getTrimmer(FeedbackActivity::class.java, "feedback-activity")

        /**
         * The URI list is attached only when it is non-empty. For an empty list, getFileUris falls
         * back to emptyList, so that case and a missing extra lead to the same path.
         */
        fun getFeedbackActivityIntent(context: Context, userDeviceDetails: String, logFileUris: ArrayList<Uri>, userEmail: String?): Intent {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(USER_DEVICE_DETAILS, userDeviceDetails)
            intent.putExtra(USER_EMAIL, userEmail)
            if (logFileUris.isNotEmpty()) {
                intent.putParcelableArrayListExtra(LOGFILE_URIS, logFileUris)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before initViewModel, which reads the lateinit viewModelFactory.
        injector.appComponent.inject(this)

        val binding = DataBindingUtil.setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback)
        initToolBar()
        initViewModel()
        // Assigned after initViewModel so the lateinit viewModel is already set.
        binding.viewModel = viewModel
    }

    private fun getFileUris(): List<Uri> {
        return intent.getParcelableArrayListExtra<Uri>(LOGFILE_URIS) ?: emptyList()
    }

    private fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initViewModel() {
        // This factory ignores modelClass and always returns the injected factory's instance.
        // ViewModelProviders keeps that instance across configuration changes, so logsUploaded
        // survives recreation.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create() as T
            }
        }).get(FeedbackActivityViewModel::class.java)

        // Each emission is a list of per-file results. When any of them is an Error, only the
        // failed URIs are retried: if three files are uploaded and one fails, the retry uploads
        // just that one. The snackbar text comes from the first error's throwable.
        viewModel.logsUploadStatus.observe(this, Observer { result ->
            result ?: return@Observer
            val errors = result.filterIsInstance<Result.Error>()

            if (errors.isNotEmpty()) {
                val fileUris = errors.map { it.fileURI }
                showRetrySnackbar(errors.first().throwable) { viewModel.uploadLogFiles(fileUris) }
            } else {
                hideProgressBar()
                sendMenuItem?.isEnabled = true
            }
        })

        val fileUris = getFileUris()
        if (fileUris.isNotEmpty()) {
            // Skips a second upload when a retained view model already reports the logs as
            // uploaded, and only updates the attachment row.
            if (!viewModel.logsUploaded) {
                viewModel.uploadLogFiles(fileUris)
            } else {
                hideProgressBar()
            }
        } else {
            // With no log URIs, the attachment row is hidden entirely.
            val layout = findViewById<RelativeLayout>(R.id.logs_attachments_view)
            layout.visibility = View.GONE
            logger.error("Logs are empty")
        }

        // Loading shows a blocking dialog and Success finishes with RESULT_OK. An
        // UnknownHostException offers a retry that resends the whole feedback, and any other error
        // shows a dialog that finishes with RESULT_CANCELED.
        viewModel.feedbackStatus.observe(this, Observer { result ->
            when (result) {
                FeedbackActivityViewModel.FeedbackResult.Loading -> {
                    showSendingFeedbackDialog()
                }
                FeedbackActivityViewModel.FeedbackResult.Success -> {
                    hideSendingFeedbackDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is FeedbackActivityViewModel.FeedbackResult.Error -> {
                    hideSendingFeedbackDialog()
                    if (result.throwable is UnknownHostException) {
                        showRetrySnackbar(result.throwable) { sendFeedback() }
                    } else {
                        showErrorDialog()
                    }
                }
            }
        })
    }

    /**
     * Swaps the upload spinner for the attachment icon and the logs-attached text.
     */
    internal fun hideProgressBar() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.INVISIBLE
        val imageView = findViewById<ImageView>(R.id.attachmentIcon)
        imageView.visibility = View.VISIBLE
        val textview = findViewById<TextView>(R.id.attachmentText)
        textview.setText(R.string.logs_attached)
    }

    internal fun showSendingFeedbackDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setView(R.layout.dialog_sending_feedback)
        // Not cancelable, so the user cannot dismiss it while a send is in progress.
        builder.setCancelable(false)
        sendingFeedbackDialog = builder.create()
        sendingFeedbackDialog?.show()
    }

    /**
     * The message reads no internet only for UnknownHostException. A null or any other throwable
     * gets the generic message. The snackbar stays up until its action runs f and dismisses it.
     */
    internal fun showRetrySnackbar(throwable: Throwable?, f: () -> Unit) {
        val stringToShow =
            if (throwable is UnknownHostException) {
                R.string.no_internet_connection
            } else {
                R.string.something_went_wrong
            }

        val snackBar = Snackbar.make(findViewById<EditText>(R.id.text_field), stringToShow, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction(R.string.retry) {
            f()
            snackBar.dismiss()
        }
        snackBar.setActionTextColor(ContextCompat.getColor(this, R.color.login_button_color))
        snackBar.show()
    }

    internal fun hideSendingFeedbackDialog() {
        sendingFeedbackDialog?.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.feedback_activity_action_menu, menu)
        sendMenuItem = menu?.findItem(R.id.send_feedback)
        // The initial enabled state follows logsUploaded, because the upload may have finished
        // before the menu is created.
        sendMenuItem?.isEnabled = viewModel.logsUploaded
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The chosen file comes back through onActivityResult under FILE_PICKER_REQUEST_CODE.
            R.id.attachment_action -> FileHelper.openFileChooser(this, FILE_PICKER_REQUEST_CODE)
            R.id.send_feedback -> sendFeedback()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStop() {
        // Dismissing here closes the dialog whenever the screen stops, and a later Loading
        // emission shows a fresh one.
        hideSendingFeedbackDialog()
        super.onStop()
    }

    internal fun sendFeedback() {
        val textField = findViewById<EditText>(R.id.text_field)
        val text = textField.text.toString()
        val userDeviceDetails = intent.getStringExtra(USER_DEVICE_DETAILS)
        // The typed text and the device details are joined with no separator between them.
        val messageText = "$text$userDeviceDetails"
        // A missing email extra is sent as an empty string.
        val userEmail = intent.getStringExtra(USER_EMAIL) ?: ""
        val alternateEmail = findViewById<EditText>(R.id.alternate_email).text.toString()
        viewModel.sendFeedback(messageText, userEmail, alternateEmail)
    }

    internal fun showErrorDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(R.string.error_sending_feedback)
        builder.setMessage(getString(R.string.please_contact_support, "support@mail.example"))
        builder.setCancelable(false)
        // Confirming the dialog closes it and finishes the screen with RESULT_CANCELED.
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        builder.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results from the file picker that come back with RESULT_OK are handled. A null data
        // URI is ignored, and without a network connection the user gets a toast instead of an
        // upload.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (NetworkConnectivity.isNetworkConnected(this)) {
                data?.data?.let {
                    viewModel.uploadCustomAttachment(it, this)
                }
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
