/*
 * Shows a non-cancelable alert saying the password changed. Its only button closes the dialog and
 * opens the login screen, passing along whether any session is still active.
 */
package to.go.bratanix.account

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.util.startLoginActivity

/**
 * Instances should come from create. That keeps the flag in arguments, which survive
 * fragment recreation.
 */
class PasswordChangedDialog : BaseDialogFragment() {

  private var isAnySessionActive = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // With back press and outside touch disabled, the button is the only way to close the dialog.
    isCancelable = false

    // The value is read from arguments rather than saved state; a missing bundle or key gives
    // false.
    isAnySessionActive = arguments?.getBoolean(ARG_ANY_SESSION_ACTIVE) ?: false
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
          AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                  .setTitle(R.string.password_changed)
                  .setMessage(R.string.login_again)
                  .setPositiveButton(R.string.login_now) { _, _ ->
                    startLoginActivity()
                  }.create()

  private fun startLoginActivity() {
    // The dialog is dismissed first. If the fragment has no activity, login is not started.
    dismiss()
    activity?.let {
      it.startLoginActivity(
        isAnySessionActive,
        Intent(requireContext(), LoginActivity::class.java)
      )
    }
  }

  companion object {

    private const val ARG_ANY_SESSION_ACTIVE = "arg_any_session_active"

    fun create(isAnySessionActive: Boolean) = PasswordChangedDialog().apply {
      arguments = Bundle().apply {
        putBoolean(ARG_ANY_SESSION_ACTIVE, isAnySessionActive)
      }
    }
  }
}
