/*
 * Keeps the state of the forgot-password form and sends the reset request. The email, the progress
 * flag and the success count drive derived observables that the layout reads through their
 * data-binding dependencies. requestPasswordReset calls the API and handles the result on the main
 * thread. A success increments successCount and rebuilds the verification text. A failure is
 * mapped to an error value and posted as an event for the fragment. Subscriptions are collected in
 * compositeDisposable and disposed in onCleared.
 */
package to.go.bratanix.forgot_password

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import to.go.brimeza.ForgotPasswordApi
import to.go.brimeza.ForgotPasswordFailureError
import to.go.brimeza.ForgotPasswordFailureResponse
import to.go.brimeza.ForgotPasswordRequest
import to.go.brimeza.ForgotPasswordResponse
import to.go.bratanix.R
import to.go.bratanix.util.replace
import to.go.bratanix.util.setClickableLinkSpan
import to.go.bratanix.util.stylePart
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import retrofit2.HttpException

@AutoFactory
class ForgotPasswordFragmentViewModel(
    initEmail: String,
    @Provided @ApplicationContext private val context: Context,
    @Provided private val api: ForgotPasswordApi
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val requestResetFailure = MutableLiveData<Event<ForgotPasswordFailureError>>()
    val verifyEmailDescription = ObservableField<Spannable>()
    val underProgress = ObservableBoolean(false)
    val successCount = ObservableInt(0)

    val alternateEmail = ObservableField<String>()

    val emailErrorText = ObservableField<String>()

    /**
     * Overriding set clears any earlier validation error whenever the email changes.
     */
    val email = object : ObservableField<String>(initEmail) {
        override fun set(value: String) {
            super.set(value)
            emailErrorText.set(null)
        }
    }

    /**
     * This value is derived, not stored: get is recomputed, and listeners are told when email or
     * underProgress changes. For example, email "" gives true, and so does any email while a
     * request is in flight.
     */
    val underProgressOrEmailEmpty = object : ObservableBoolean(email, underProgress) {
        override fun get(): Boolean {
            return email.get().isNullOrEmpty() || underProgress.get()
        }
    }

    val nextButtonText = object : ObservableInt(underProgress) {
        override fun get(): Int {
            return if (underProgress.get()) R.string.sending_mail_to_alternate_email
            else R.string.send_mail_to_alternate_email
        }
    }

    /**
     * This depends on the derived underProgressOrEmailEmpty, so it updates whenever the email or
     * the progress flag changes.
     */
    val nextButtonBg = object : ObservableInt(underProgressOrEmailEmpty) {
        override fun get(): Int {
            return if (underProgressOrEmailEmpty.get()) R.color.logging_button_color
            else R.color.login_button_color
        }
    }

    /**
     * Validation runs only here. An invalid email sets the error text and sends no request.
     */
    fun onNextClicked() {
        if (isEmailInvalid(email.get())) {
            emailErrorText.set(context.getString(R.string.login_email_invalid))
        } else {
            requestPasswordReset()
        }
    }

    /**
     * This is public because the retry dialog and the try-again link call it directly, which skips
     * validation. A null email is sent as an empty string.
     */
    fun requestPasswordReset() {
        underProgress.set(true)
        val email = email.get() ?: ""
        api.forgotPassword(ForgotPasswordRequest(email))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleSuccess(it) },
                { handleFailure(it) }
            ).addTo(compositeDisposable)
    }

    private fun handleFailure(it: Throwable) {
        val error = getErrorFromThrowable(it)
        requestResetFailure.postEvent(error)
        // The progress flag is cleared after the error is posted, which enables the button again.
        underProgress.set(false)
    }

    private fun handleSuccess(response: ForgotPasswordResponse) {
        // successCount counts successes for the life of this view model. getVerifyEmailBody reads
        // it, so it must be incremented before updateLayout runs.
        successCount.set(successCount.get() + 1)
        updateLayout(response.alternateEmail)
        underProgress.set(false)
    }

    private fun updateLayout(otherEmail: String) {
        alternateEmail.set(otherEmail);
        verifyEmailDescription.set(getVerifyEmailBody())
    }

    /**
     * The text is chosen by the count. After the 1st success the link is desc1 and clickable,
     * after the 2nd it is desc2 and clickable, and from the 3rd on it is desc2 in the disabled
     * color.
     */
    private fun getVerifyEmailBody(): Spannable {
        val bodyTextId =
            if (successCount.get() < 2) R.string.verify_your_email_desc1
            else R.string.verify_your_email_desc2
        // The cast throws ClassCastException if the resource text comes back as another
        // CharSequence type.
        val body = context.getText(bodyTextId) as SpannedString
        val spannableBody = SpannableStringBuilder(body)

        // The "try again" link stays clickable for the first attempts and is greyed out afterwards
        val annotations = body.getSpans(0, body.length, Annotation::class.java)
        annotations.filter { it.key == "link" && it.value == "try_again" }
            .forEach {
                if (successCount.get() < 3) spannableBody.setClickableLinkSpan(context, it) { requestPasswordReset() }
                else spannableBody.stylePart(it, listOf(ForegroundColorSpan(ContextCompat.getColor(context, R.color.disabled_button_color))))
            }

        // updateLayout sets alternateEmail just before this runs, so the !! holds on this path.
        return spannableBody.replace("%1s", alternateEmail.get()!!)
    }

    /**
     * An HttpException is turned into the error parsed from its response. Any other throwable
     * becomes UNABLE_TO_SEND_EMAIL, which leads to the retry dialog.
     */
    private fun getErrorFromThrowable(error: Throwable): ForgotPasswordFailureError {
        logger.debug("error requesting password reset: $error")
        return when (error) {
            is HttpException -> ForgotPasswordFailureResponse.fromHttpException(error).error
            else -> ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL
        }
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(ForgotPasswordFragmentViewModel::class.java, "reset-password")

        fun isEmailInvalid(email: String?): Boolean {
            return email.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing stops pending requests, so their callbacks no longer run on a cleared view
        // model.
        compositeDisposable.dispose()
    }
}
