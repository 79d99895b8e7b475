/*
 * Holds the state behind a change-password form and sends the change request. Each field's errors
 * are cleared as soon as that field is edited. changePassword first validates the fields locally,
 * then checks connectivity, marks the change as in progress and calls ChangePasswordApi. The
 * result comes back through statusLiveData, the error fields, the failure-text flag and the button
 * text. A rejected current password is shown on its own field, while every other failure posts
 * ERROR and shows the generic failure text.
 */
package to.go.bratanix.account

import android.content.Context
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError
import to.go.brimeza.ChangePasswordApi
import to.go.brimeza.ChangePasswordRequest
import to.go.bratanix.R
import to.go.bratanix.login.LogoutService
import to.go.bratanix.util.NetworkConnectivity
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class ChangePasswordViewModel(
    @Provided @ApplicationContext
    private val context: Context,
    @Provided @AccountId
    private val accountId: Long,
    @Provided
    private val changePasswordApi: ChangePasswordApi,
    @Provided
    private val logoutService: LogoutService
) : ViewModel() {

  companion object {
    /**
     * The new password must have at least this many characters: "abcde" (5) is rejected and
     * "abcdef" (6) passes.
     */
    const val MIN_PASSWORD_LENGTH = 6
    private val logger: Logger = LoggerFactory.getTrimmer(ChangePasswordViewModel::class.java, "change-password-viewModel")
  }

  enum class ChangePasswordStatus {
    SUCCESS,
    ERROR
  }

  val statusLiveData = MutableLiveData<ChangePasswordStatus>()

  /**
   * set is overridden so that any write through set, such as a two-way binding update, clears the
   * stale error for this field.
   */
  val currentPassword = object : ObservableField<String>() {
    override fun set(value: String) {
      super.set(value)
      currentPasswordError.set(null)
    }
  }

  /**
   * Editing either the new or the confirm field clears both errors, because a mismatch error is
   * set on both fields at once.
   */
  val newPassword = object : ObservableField<String>() {
    override fun set(value: String) {
      super.set(value)
      newPasswordError.set(null)
      confirmPasswordError.set(null)
    }
  }

  val confirmPassword = object : ObservableField<String>() {
    override fun set(value: String) {
      super.set(value)
      newPasswordError.set(null)
      confirmPasswordError.set(null)
    }
  }

  val currentPasswordError = ObservableField<String>()
  val newPasswordError = ObservableField<String>()
  val confirmPasswordError = ObservableField<String>()
  val failureTextVisibility = ObservableBoolean(false)
  val changeInProgress = ObservableBoolean(false)
  val changePasswordButtonText = ObservableField<String>(
      context.getString(R.string.change_password))

  /**
   * The checks run in order and stop at the first failure, so only one kind of error is set per
   * call; a null field counts as empty.
   */
  private fun validateInput(): Boolean {
    if (currentPassword.get().isNullOrEmpty()) {
      currentPasswordError.set(context.getString(R.string.current_password_empty_error))
      return false
    }
    if ((newPassword.get().orEmpty()).length < MIN_PASSWORD_LENGTH) {
      newPasswordError.set(context.getString(R.string.new_password_length_error))
      return false
    }
    // Null and "" compare as equal here, so two untouched fields would match, although the length
    // check above already rejects that case.
    if ((newPassword.get() ?: "") != (confirmPassword.get() ?: "")) {
      newPasswordError.set(context.getString(R.string.password_does_not_match))
      confirmPasswordError.set(context.getString(R.string.password_does_not_match))
      return false
    }
    return true
  }

  fun changePassword() {
    // Validation runs before the connectivity check, so field errors still appear while offline;
    // being offline only shows a toast and changes no state.
    if (!validateInput()) {
      return
    } else if (!NetworkConnectivity.isNetworkConnected(context)) {
      Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
      return
    }

    // The progress flag, the "changing" button text and the hidden failure text are set before the
    // request is made, so the UI reflects the pending call.
    changeInProgress.set(true)
    changePasswordButtonText.set(context.getString(R.string.changing_password))
    failureTextVisibility.set(false)
    val changePasswordRequest =
      ChangePasswordRequest(accountId, currentPassword.get().orEmpty(), newPassword.get().orEmpty())
    // Only subscribeOn is applied, with no observeOn, so the callbacks run on whatever thread the
    // call emits from; this is why the LiveData is updated with postValue.
    changePasswordApi.changePassword(changePasswordRequest)
        .subscribeOn(Schedulers.io())
        .subscribe({
          changeInProgress.set(false)
          statusLiveData.postValue(ChangePasswordStatus.SUCCESS)
          // SUCCESS is posted before clearAll is called, and the progress flag is already reset by
          // then.
          logoutService.clearAll()
          logger.debug("Change password success")
        }, { error ->
          changeInProgress.set(false)
          // Both outcomes reset the progress flag first; only HTTP errors can be told apart, and
          // any other exception is reported as a generic ERROR.
          when (error) {
            is HttpException -> handleHttpException(error)
            else -> {
              statusLiveData.postValue(ChangePasswordStatus.ERROR)
              showErrorText()
            }
          }
          logger.debug("Change password failed", error)
        })
  }

  private fun handleHttpException(httpException: HttpException) {
    // If there is no response body or it doesn't map to an FM error, fmError is null and the code
    // falls through to the generic branch.
    val fmError = httpException.response()?.toFMError()
    // A password mismatch is treated as a field error: no ERROR status is posted, no failure text
    // is shown, and the button goes back to its normal label.
    if (fmError?.error == FMErrorType.PASSWORD_MISMATCH) {
      currentPasswordError.set(context.getString(R.string.current_password_incorrect))
      changePasswordButtonText.set(context.getString(R.string.change_password))
    } else {
      statusLiveData.postValue(ChangePasswordStatus.ERROR)
      showErrorText()
    }
  }

  /**
   * Shows the failure text and relabels the button so the user can retry.
   */
  private fun showErrorText() {
    failureTextVisibility.set(true)
    changePasswordButtonText.set(context.getString(R.string.try_again))
  }
}
