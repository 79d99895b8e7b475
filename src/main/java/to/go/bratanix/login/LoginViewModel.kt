/*
 * Runs an email and password login screen: it checks the fields bound from the view, requests a
 * mail session from the login API and exposes the outcome as observable state. A valid submission
 * sends the credentials with the Firebase instance id. On success it creates a session, lets that
 * session inject this object, then fetches account info to pick between the alternate-email screen
 * and home. On failure the error is mapped, by HTTP status and the server's error type, into a
 * LoginError holding a heading and a description. Every subscription goes into one
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package to.go.bratanix.login

import android.content.Context
import android.util.Patterns

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

import javax.inject.Inject

import retrofit2.HttpException

import to.go.melberio.AccountInfo
import to.go.melberio.AccountService
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError
import to.go.brimeza.LoginAPI
import to.go.brimeza.MailSessionInfoRequest
import to.go.brimeza.MailSessionInfoResponse
import to.go.bratanix.R
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.NetworkConnectivity
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.go.velrotia.MedusaPreAuthEventManager
import to.talk.logging.LoggerFactory

@AutoFactory
@AppScope
class LoginViewModel @Inject constructor(@Provided private val loginAPI: LoginAPI,
                                         @Provided private val sessionsManager: SessionsManager,
                                         @Provided @MailFirebaseInstance private val firebaseInstance: FirebaseInstanceId,
                                         @Provided @ApplicationContext private val context: Context,
                                         @Provided private val medusaEventManager: MedusaPreAuthEventManager) : ViewModel() {

    /**
     * Lateinit and read only in handleLoginSuccess, after inject(this) has been called on the
     * newly found session.
     */
    @Inject
    lateinit var accountService: AccountService

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each new value also clears emailErrorText, so a shown error disappears as soon as the user
     * edits the field.
     */
    val email = object : ObservableField<String>() {
        override fun set(value: String) {
            super.set(value)
            emailErrorText.set(null)
        }
    }

    /**
     * Like email, setting a new value clears this field's own error text.
     */
    val password = object : ObservableField<String>() {
        override fun set(value: String) {
            super.set(value)
            passwordErrorText.set(null)
        }
    }

    val isKeyboardVisible = ObservableField<Boolean>()
    val emailErrorText = ObservableField<String>()
    val passwordErrorText = ObservableField<String>()

    /**
     * Exposed read-only but backed by MutableLiveData, which handleLoginSuccess casts back to post
     * values.
     */
    val loginSuccessGotoHome: LiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Carries the account's alternate email, or an empty string when the account has none.
     */
    val loginSuccessGotoAltEmail: LiveData<String> = MutableLiveData<String>()

    val loginInProgress = ObservableField<Boolean>()
    /**
     * Null means no failure is pending. It is reset when a request starts and when errorShown is
     * called.
     */
    private val _loginFailure = MutableLiveData<LoginError>()
    val loginFailure: LiveData<LoginError>
        get() = _loginFailure

    val loginDrawable = R.drawable.flockmail_new_logo
    /**
     * Evaluated once at construction: true when at least one session already exists.
     */
    val addAccount = sessionsManager.sessions().isNotEmpty()

    fun loginButtonClicked() {
        clearPreviousErrorStates()

        val emailStr = email.get() ?: ""
        val passwordStr = password.get() ?: ""

        val emailValid = isEmailValid(emailStr)
        val passwordValid = isPasswordValid(passwordStr)
        val userNameAlreadyLoggedIn = isUserPresent(emailStr)

        if (!emailValid) {
            emailErrorText.set(context.getString(R.string.login_email_invalid))
        } else if (userNameAlreadyLoggedIn) {
            emailErrorText.set(context.getString(R.string.login_user_logged_in))
        }

        if (!passwordValid) passwordErrorText.set(context.getString(R.string.login_password_invalid))

        // Requires all three checks to pass. The event records the first-login flag and the
        // current session count before the request goes out.
        if (emailValid && passwordValid && !userNameAlreadyLoggedIn) {
            medusaEventManager.mailAccountLoginRequested(emailStr, sessionsManager.isFirstLogin(), sessionsManager.sessions().size)
            loginInProgress.set(true)
            // Clears any earlier failure so observers do not show it again during the new attempt.
            _loginFailure.value = null
            val pushNotificationToken = firebaseInstance.id
            val mailSessionInfoRequest = MailSessionInfoRequest(emailStr, passwordStr, pushNotificationToken)
            // Results are delivered on the main thread because the error handler sets
            // LiveData.value directly, which must happen there.
            val observable = loginAPI.getMailSessionInfo(mailSessionInfoRequest).observeOn(AndroidSchedulers.mainThread())
            val loginDisposable = observable.subscribe({ result -> handleLoginSuccess(result) },
                    { throwable -> handleLoginError(throwable) })
            // Tracking the subscription lets onCleared cancel a request that is still in flight.
            compositeDisposable.add(loginDisposable)
        }
    }

    private fun handleLoginSuccess(result: MailSessionInfoResponse) {
        logger.debug("response is $result")

        // Reads the email field when the response arrives, not the string that was submitted. The
        // !! throws if the field is null.
        val emailAddress = email.get()!!
        sessionsManager.createNewSession(emailAddress, result)

        // If no session matches result.mailId, inject is skipped and accountService is only usable
        // if it was set earlier.
        sessionsManager.findSession(result.mailId)?.inject(this)
        // Only accounts whose mailService is "flock_cloud" and whose alternate email was not set
        // by the user go to the alternate-email screen. If fetching account info fails, the user
        // still goes home.
        compositeDisposable.add(accountService.getAccountInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accountInfo ->
                    if (canCollectAlternateEmail(accountInfo)) {
                        (loginSuccessGotoAltEmail as MutableLiveData<String>).postValue(accountInfo.alternateEmail ?: "")
                    } else (loginSuccessGotoHome as MutableLiveData<Boolean>).postValue(true)
                }, { _ ->
                    (loginSuccessGotoHome as MutableLiveData<Boolean>).postValue(true)
                }))
    }

    /**
     * Publishes the mapped error first and then clears the progress flag, both on the main thread.
     */
    private fun handleLoginError(error: Throwable?) {
        // Display the error and reset the progress bar
        logger.debug("Found error: ", error)
        val loginError = if (error is HttpException) {
            handleHttpError(error)
        } else {
            handleOtherErrors()
        }
        _loginFailure.value = loginError
        loginInProgress.set(false)
    }

    /**
     * For 401, 404 and 403, the status is refined by the error type parsed from the response body.
     * If the body cannot be parsed, a generic message for that status is used. For example, a 401
     * with an unrecognised type named X yields the generic auth description followed by " (X)".
     */
    private fun handleHttpError(error: HttpException): LoginError {
        return when (error.code()) {
            HTTP_UNAUTHORIZED -> {
                logger.debug("Auth error found")
                val fmError = error.response()?.toFMError()
                fmError?.let { fmError ->
                    when (fmError.error) {
                        FMErrorType.AuthenticationError ->
                            LoginError(context.getString(R.string.invalid_credentials),
                                    context.getString(R.string.login_auth_error))
                        FMErrorType.OfacBlacklisted ->
                            LoginError(context.getString(R.string.ofac_error_heading),
                                    context.getString(R.string.ofac_error_desc))
                        else ->
                            LoginError(context.getString(R.string.generic_auth_error_heading),
                                    context.getString(R.string.generic_auth_error_desc) +
                                            " (${fmError.error.errorName})", true)
                    }
                } ?: LoginError(context.getString(R.string.generic_auth_error_heading),
                        context.getString(R.string.generic_auth_error_desc), true)
            }
            // A missing MX or partner means the address is not supported. AccountNotFound is shown
            // as invalid credentials, the same as a 401 authentication error.
            HTTP_NOT_FOUND -> {
                val fmError = error.response()?.toFMError()
                fmError?.let { fmError ->
                    when (fmError.error) {
                        FMErrorType.MXNotFound, FMErrorType.PartnerNotFound ->
                            LoginError(context.getString(R.string.email_not_supported),
                                    context.getString(R.string.flockmail_unavailable))
                        FMErrorType.AccountNotFound ->
                            LoginError(context.getString(R.string.invalid_credentials),
                                    context.getString(R.string.login_auth_error))
                        else ->
                            LoginError(context.getString(R.string.error_fetching_details),
                                    context.getString(R.string.login_error), true)
                    }
                } ?: LoginError(context.getString(R.string.error_fetching_details),
                        context.getString(R.string.login_error), true)
            }
            // Only MaxActiveSessionLimit gets its own message. Every other 403 falls back to the
            // generic fetch error.
            HTTP_FORBIDDEN -> {
                val fmError = error.response()?.toFMError()
                fmError?.let { fmError ->
                    if (fmError.error == FMErrorType.MaxActiveSessionLimit) {
                        LoginError(context.getString(R.string.max_active_session_header),
                                context.getString(R.string.max_active_session_description), true)
                    } else {
                        LoginError(context.getString(R.string.error_fetching_details),
                                context.getString(R.string.login_error), true)
                    }
                } ?: LoginError(context.getString(R.string.error_fetching_details),
                        context.getString(R.string.login_error), true)
            }
            else ->
                LoginError(context.getString(R.string.error_fetching_details),
                        context.getString(R.string.login_error), true)
        }
    }

    /**
     * Handles errors that are not HTTP responses: with no network connection it asks the user to
     * check connectivity, otherwise it shows the generic fetch error.
     */
    private fun handleOtherErrors(): LoginError {
        return if (!NetworkConnectivity.isNetworkConnected(context)) {
            LoginError(context.getString(R.string.no_internet_connection),
                    context.getString(R.string.check_internet_connectivity))
        } else {
            LoginError(context.getString(R.string.error_fetching_details),
                    context.getString(R.string.login_error), true)
        }
    }

    private fun canCollectAlternateEmail(accountInfo: AccountInfo) : Boolean {
        return accountInfo.mailService == "flock_cloud" && !accountInfo.alternateEmailSetByUser
    }

    /**
     * Called by the view after it shows the failure, so the same error is not delivered again.
     */
    fun errorShown() {
        _loginFailure.value = null
    }

    private fun clearPreviousErrorStates() {
        emailErrorText.set(null)
        passwordErrorText.set(null)
    }

    private fun isEmailValid(mail: String): Boolean {
        val emailPattern = Patterns.EMAIL_ADDRESS
        // Blank input is rejected before the Android email pattern is applied.
        return if (mail.isNullOrBlank()) {
            false
        } else {
            emailPattern.matcher(mail).matches()
        }
    }

    private fun isPasswordValid(password: String) = password.isNotEmpty()

    /**
     * Login is blocked if sessionsManager returns any existing mail id for this email.
     */
    private fun isUserPresent(email: String) = !sessionsManager.getMailIds(email).isEmpty()

    override fun onCleared() {
        super.onCleared()
        // Disposing drops in-flight login and account-info results, so no callbacks run after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * A single logger shared by all instances, created with the "login" tag.
         */
        private val logger = LoggerFactory.getTrimmer(LoginViewModel::class.java, "login")
    }
}
