/*
 * Holds the state of the recovery-email form and performs the save. onSubmitEmailClicked checks
 * the email format, then connectivity, then that it differs from the user's own address, and only
 * then calls accountService.setAlternateEmail on the IO scheduler, with results observed on the
 * main thread. Observable fields drive the data-bound layout, while updateSuccess and updateError
 * are exposed as read-only LiveData and cast to MutableLiveData internally to post values. A
 * non-empty admin email pre-fills the field and switches the button texts to the confirm wording.
 */
package to.go.bratanix.account.alternateEmail

import android.content.Context
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import to.go.melberio.AccountService
import to.go.bratanix.R
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.NetworkConnectivity
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class AlternateEmailViewModel(@Provided @ApplicationContext private val context: Context,
                              @Provided private val accountService: AccountService,
                              @Provided private val medusaEventManager: MedusaEventManager,
                              @Provided @Email private val selfEmail: String,
                              @Provided private val sessionsManager: SessionsManager,
                              private val adminProvidedEmail: String) : ViewModel() {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(AlternateEmailViewModel::class.java, "alternate-email-view-model")
        /**
         * Fixed title and message pairs, reused each time an error of that kind is posted.
         */
        private val noInternetError = UpdateError(R.string.no_internet_connection, R.string.check_internet_connectivity)
        private val invalidEmailError = UpdateError(R.string.alternate_email_invalid, R.string.alternate_email_enter_different_email)
        private val unknownError = UpdateError(R.string.alternate_email_error_adding_email, R.string.alternate_email_please_try_again)
    }

    /**
     * Every set of the email clears the inline error, so a new value drops a stale validation
     * message.
     */
    val email = object : ObservableField<String>() {
        override fun set(value: String) {
            super.set(value)
            emailErrorText.set(null)
        }
    }

    /**
     * Typed as LiveData for observers; only this class posts to it, through a cast.
     */
    val updateSuccess: LiveData<Boolean> = MutableLiveData()
    val updateError: LiveData<Event<UpdateError>> = MutableLiveData()
    val emailErrorText = ObservableField<String?>()
    val emailHelperText = ObservableField<String?>()
    val flockLogo = R.drawable.flockmail_new_logo
    val updateInProgress = ObservableBoolean()
    val submitButtonText = ObservableField<String>()
    /**
     * An empty string means no admin email was given.
     */
    private val isEmailProvidedByAdmin = adminProvidedEmail.isNotEmpty()

    /**
     * This block must follow emailErrorText's declaration, because email.set writes to
     * emailErrorText.
     */
    init {
        if (isEmailProvidedByAdmin) {
            email.set(adminProvidedEmail)
            emailHelperText.set(getString(R.string.alternate_email_provided_by_admin))
        }
        setSubmitButtonText()
    }

    fun onSubmitEmailClicked() {
        clearPreviousErrorState()

        // A null value becomes "", which then fails validation.
        val recoveryEmail = email.get()?: ""

        if(!isEmailValid(recoveryEmail)) {
            // A bad format is shown inline on the field, not as a dialog.
            emailErrorText.set(getString(R.string.login_email_invalid))
            return
        }

        if (!NetworkConnectivity.isNetworkConnected(context)) {
            (updateError as MutableLiveData<Event<UpdateError>>).postEvent(noInternetError)
            return
        }

        // Case-insensitive comparison, so an address differing only in case is also rejected.
        if (recoveryEmail.equals(selfEmail, ignoreCase = true)) {
            (updateError as MutableLiveData<Event<UpdateError>>).postEvent(invalidEmailError)
            return
        }

        // doAfterTerminate restores the button state on both success and failure, undoing what
        // doOnSubscribe set.
        accountService.setAlternateEmail(recoveryEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    updateInProgress.set(true)
                    setSubmitButtonTextInProgress()
                }
                .doAfterTerminate {
                    updateInProgress.set(false)
                    setSubmitButtonText()
                }
                .subscribe({
                    (updateSuccess as MutableLiveData<Boolean>).postValue(true)
                    sendMedusaEventEmailSet(recoveryEmail)
                    logger.debug("Alternate email update success")
                },
                        {
                            // Every failure maps to the same unknownError; the throwable is only
                            // logged.
                            handleError()
                            logger.debug("Alternate email update failed: $it")
                        })
    }

    fun sendMedusaEventDoLater() {
        // The admin email is sent with the event even when it is empty.
        medusaEventManager.recoveryEmailDoLater(adminProvidedEmail)
    }

    private fun sendMedusaEventEmailSet(email: String) {
        medusaEventManager.recoveryEmailFilled(email, adminProvidedEmail)
    }

    private fun handleError() {
        (updateError as MutableLiveData<Event<UpdateError>>).postEvent(unknownError)
    }

    private fun setSubmitButtonText() {
        submitButtonText.set(getString(if(isEmailProvidedByAdmin)
            R.string.alternate_email_confirm else R.string.alternate_email_submit))
    }

    private fun setSubmitButtonTextInProgress() {
        submitButtonText.set(getString(if(isEmailProvidedByAdmin)
            R.string.alternate_email_confirming else R.string.alternate_email_submitting))
    }

    private fun isEmailValid(email: String): Boolean {
        // The blank check runs first; the pattern must match the whole string, so "user@" fails.
        return !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun clearPreviousErrorState() {
        emailErrorText.set(null)
    }

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun multipleAccountsPresent(): Boolean {
        // True only when more than one session exists.
        return sessionsManager.sessions().size > 1
    }
}
