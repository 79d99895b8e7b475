/*
 * Builds the two confirmation dialogs shown for reset failures and maps an error value to one of
 * them. Each dialog carries its own request code, which the fragment's onClick uses to tell which
 * dialog was answered.
 */
package to.go.bratanix.forgot_password

import android.content.Context
import to.go.brimeza.ForgotPasswordFailureError
import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.R

/**
 * The codes must stay distinct. The fragment acts only on UNABLE_TO_SEND_EMAIL_DIALOG_CODE.
 */
const val ACCOUNT_NOT_FOUND_DIALOG_CODE = 645
const val UNABLE_TO_SEND_EMAIL_DIALOG_CODE = 646

fun getUnableToSendEmailDialog(context: Context): ConfirmationDialogFragment =
    ConfirmationDialogFragment.Builder(context, UNABLE_TO_SEND_EMAIL_DIALOG_CODE)
        .title(R.string.unable_to_send_email_title)
        .message(R.string.unable_to_send_email_desc)
        .positiveButton(R.string.try_again_button)
        .build()

fun getAccountNotFoundDialog(context: Context): ConfirmationDialogFragment =
    ConfirmationDialogFragment.Builder(context, ACCOUNT_NOT_FOUND_DIALOG_CODE)
        .title(R.string.account_not_found_title)
        .message(R.string.account_not_found_desc)
        .positiveButton(R.string.OK)
        .build()

/**
 * DOMAIN_NOT_FOUND and ACCOUNT_NOT_FOUND share one dialog. Any other value throws
 * IllegalStateException, so callers must send those errors elsewhere first.
 */
fun getDialogFromError(error: ForgotPasswordFailureError, ctx: Context): ConfirmationDialogFragment {
    return when(error) {
        ForgotPasswordFailureError.DOMAIN_NOT_FOUND,
        ForgotPasswordFailureError.ACCOUNT_NOT_FOUND -> getAccountNotFoundDialog(ctx)
        ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL -> getUnableToSendEmailDialog(ctx)
        else -> throw IllegalStateException("Dialogs are not used for other errors")
    }
}
