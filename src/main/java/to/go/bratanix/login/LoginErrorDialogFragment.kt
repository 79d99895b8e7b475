/*
 * Shows a login error in an alert dialog, reading the error as JSON from the fragment arguments
 * under LOGIN_ERROR and binding it to the inflated layout. When the error allows retry, the
 * positive button calls retry on the host activity, which onAttach stores as Retriable, so the
 * host activity has to implement Retriable.
 */
package to.go.bratanix.login

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.google.gson.GsonBuilder

import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.LoginErrorAlertDialogBinding

class LoginErrorDialogFragment : BaseDialogFragment() {
  /**
   * Set in onAttach, which the fragment lifecycle runs before onCreateDialog, so the retry
   * listener can use it.
   */
  private lateinit var _retriable: Retriable

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
    val binding = DataBindingUtil.inflate<LoginErrorAlertDialogBinding>(LayoutInflater.from(activity),
      R.layout.login_error_alert_dialog, null, false)

    // The error to show is passed in the arguments as JSON
    val gson = GsonBuilder().create()
    val error = gson.fromJson<LoginError>(
            arguments?.getString(LOGIN_ERROR),
            LoginError::class.java
    )

    binding.viewModel = error

    // With retry the dialog gets Retry and Cancel buttons, otherwise only OK; each button closes
    // the dialog.
    if (error.showRetry) {
      builder.setView(binding.root)
        .setPositiveButton(R.string.retry, DialogInterface.OnClickListener { dialog, id ->
          _retriable.retry()
          dialog.cancel()
        })
        .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, id ->
          dialog.cancel()
        })
    }
    else {
      builder.setView(binding.root)
        .setNegativeButton(R.string.OK, DialogInterface.OnClickListener { dialog, _ ->
          dialog.cancel()
        })
    }

    return builder.create()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The cast throws ClassCastException if the host activity does not implement Retriable.
    _retriable = activity as Retriable
  }

  companion object {
    const val LOGIN_ERROR = "login_error"
  }

}
