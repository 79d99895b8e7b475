/*
 * Runs the login screen: onCreate injects the view-model factories, builds LoginViewModel, binds
 * it to the layout and subscribes to its LiveData, which either navigates away (home or
 * alternate-email screen) or shows a login error dialog. When AppConfig.product.isTitan() is true,
 * it also builds an AutoLoginViewModel whose values toggle a blocking progress dialog, show
 * failure toasts or open home. It also styles the agreement, forgot-password and contact-support
 * texts and wires their taps. onResume shows a one-time logged-out dialog carried in intent
 * extras, and retry() re-runs the view model's login action.
 */
package to.go.bratanix.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder

import javax.inject.Inject

import kotlinx.android.synthetic.main.login_activity.*

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.AppConfig
import to.go.bratanix.BaseActivity
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.HomeActivity
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity
import to.go.bratanix.databinding.LoginActivityBinding
import to.go.bratanix.feedback.FeedbackReporter
import to.go.bratanix.forgot_password.ForgotPasswordFragment
import to.go.bratanix.util.createClickableSpan
import to.talk.commons.extensions.observeEvent

/**
 * Login screen; it implements Retriable so that retry() can trigger the same action as the login
 * button.
 */
class
LoginActivity
    : BaseActivity(), Retriable {

    // Assigned in onCreate from DataBindingUtil; reading it earlier throws because it is lateinit.
    private lateinit var binding: LoginActivityBinding

    // Filled in by injector.appComponent.inject(this) in onCreate. It is read only inside the
    // anonymous factory in initViewModel.
    @Inject
    lateinit var loginViewModelFactory: LoginViewModelFactory

    // Read only by initAutoLoginCallbacks, and only when isTitan() is true.
    @Inject
    lateinit var autoLoginViewModelFactory: AutoLoginViewModelFactory

    // Used by the contact-support click handler to start feedback with FEEDBACK_REQUEST_CODE.
    @Inject
    lateinit var feedbackReporter: FeedbackReporter
    // Set by initViewModel, which onCreate calls before every other init step that reads this
    // field, such as initToolbar reading addAccount.
    private lateinit var loginViewModel: LoginViewModel
    // Holds the auto-login progress dialog so that a later false value can dismiss it; it stays
    // null until the first true value.
    private var progressDialog: AlertDialog? = null
    // Fetched lazily on first use, so getSystemService runs only once the activity is live.
    private val imm: InputMethodManager
            by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    companion object {
        const val LOGOUT_DIALOG_TITLE = "logout_dialog_title"
        const val LOGOUT_DIALOG_MESSAGE = "logout_dialog_message"
        const val SHOW_LOGGED_OUT_DIALOG = "show_logged_out_dialog"
        /**
         * Passed to sendFeedback and matched again in onActivityResult to recognise the feedback
         * result.
         */
        const val FEEDBACK_REQUEST_CODE = 2

        /**
         * Builds an intent that makes onResume show the logged-out dialog. Both strings must be
         * present, because onResume unwraps them with !!.
         */
        fun
        getIntentWithLoggedOutDialogInfo(
            context: Context,
            title: String,
            message: String
        ): Intent {
            return Intent(context, LoginActivity::class.java)
                .putExtra(SHOW_LOGGED_OUT_DIALOG, true)
                .putExtra(LOGOUT_DIALOG_TITLE, title)
                .putExtra(LOGOUT_DIALOG_MESSAGE, message)
        }
    }

    override fun
    onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViewModel and initAutoLoginCallbacks, since their factories are
        // lateinit fields set by this injection.
        injector.appComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        initViewModel()
        initToolbar()
        initKeyboardVisibilityListener()
        initLoginCallbacks()
        initAutoLoginCallbacks()
        // Assigned after the observers are registered, so the layout expressions see the same
        // view-model instance the callbacks use.
        binding.viewModel = loginViewModel

        initUserAgreementText()
        initForgotPasswordText()
        initContactSupportText()

        // Only in add-account mode on first creation does this focus the email field and ask for
        // the keyboard. On recreation savedInstanceState is non-null, so the keyboard is not
        // forced open again.
        if (loginViewModel.addAccount && savedInstanceState == null) {
            emailView.requestFocus()
            imm.showSoftInput(emailView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun
    onResume() {
        super.onResume()

        // Checked in onResume, so without removing the flag below the dialog would reappear on
        // every resume.
        if (intent.getBooleanExtra(SHOW_LOGGED_OUT_DIALOG, false)) {
            // The !! throws a NullPointerException if the flag is set without a title or message;
            // getIntentWithLoggedOutDialogInfo always sets all three.
            val title = intent.getStringExtra(LOGOUT_DIALOG_TITLE)!!
            val message = intent.getStringExtra(LOGOUT_DIALOG_MESSAGE)!!
            showLoggedOutDialog(title, message)

            /*
             * Remove the extra so the dialog isn't shown again
             * for this intent
             */
            intent.removeExtra(SHOW_LOGGED_OUT_DIALOG)
            setIntent(intent)
        }
    }

    private fun
    // Outside add-account mode the toolbar is left as inflated. Otherwise it gets a grey-tinted
    // close icon that acts as back.
    initToolbar() {
        if (!loginViewModel.addAccount) {
            return
        }

        toolbar.run {
            val color = ContextCompat.getColor(
                this@LoginActivity,
                R.color.text_color_grey
            )
            val closeDrawable = getDrawable(R.drawable.close_title)!!
            // mutate() gives the wrapped drawable its own state, so the tint does not leak to
            // other users of close_title.
            val wrapped = DrawableCompat.wrap(closeDrawable).mutate()
            DrawableCompat.setTint(wrapped, color)
            navigationIcon = wrapped
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun
    // The anonymous factory ignores modelClass and casts loginViewModelFactory.create() unchecked.
    // ViewModelProviders calls it only when no LoginViewModel is stored for this activity, so the
    // instance survives configuration changes.
    initViewModel() {
        loginViewModel =
            ViewModelProviders
                .of(this, object : ViewModelProvider.Factory {
                    override fun
                    <T : ViewModel> create(modelClass: Class<T>): T {
                        return loginViewModelFactory.create() as T
                    }
                })
                .get(LoginViewModel::class.java)
    }

    private fun
    initKeyboardVisibilityListener() {
        // Keeps the view model's isKeyboardVisible field in step with the soft keyboard, for the
        // layout bindings to react to.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            loginViewModel.isKeyboardVisible.set(isOpen)
        }
    }

    private fun
    initLoginCallbacks() {
        loginViewModel.run {
            // Comparing with true treats both null and false as "stay here".
            loginSuccessGotoHome.observe(this@LoginActivity, Observer<Boolean> {
                if (it == true) {
                    openHomeActivity()
                }
            })

            // Any non-null value is forwarded as the "admin_provided_email" extra. finish()
            // removes the login screen, so back does not return to it.
            loginSuccessGotoAltEmail.observe(this@LoginActivity, Observer {
                it?.let {
                    hideKeyboard()
                    val intent = Intent(
                        this@LoginActivity,
                        AlternateEmailActivity::class.java
                    )
                        .putExtra(
                            "admin_provided_email",
                            it
                        )
                    startActivity(intent)
                    finish()
                }
            })

            // The error object is serialised to JSON with Gson and passed as the "login_error"
            // argument. errorShown() then tells the view model that the error has been displayed.
            loginFailure.observe(this@LoginActivity, Observer { loginError ->
                loginError?.run {
                    val dialogFragment = LoginErrorDialogFragment()
                    val loginErrorDialogFragmentArgs = Bundle()

                    val loginErrorJson = GsonBuilder().create().toJson(this)
                    loginErrorDialogFragmentArgs
                        .putString("login_error", loginErrorJson)
                    dialogFragment
                        .arguments = loginErrorDialogFragmentArgs
                    dialogFragment.show(supportFragmentManager, "dialog_alert")
                    loginViewModel.errorShown()
                }
            })
        }
    }

    private fun
    initAutoLoginCallbacks() {
        // Auto-login observers exist only when AppConfig.product.isTitan() is true; otherwise this
        // method does nothing.
        if (AppConfig.product.isTitan()) {
            val autoLoginViewModel = ViewModelProviders
                .of(this, object : ViewModelProvider.Factory {
                    override fun
                    <T : ViewModel> create(modelClass: Class<T>): T {
                        return autoLoginViewModelFactory.create() as T
                    }
                })
                .get(AutoLoginViewModel::class.java)

            autoLoginViewModel.run {
                // The value works as a tri-state: null is ignored, false dismisses any open
                // progress dialog, and true shows a new non-cancelable one.
                autoLogin.observe(this@LoginActivity, Observer {
                    if (it == null) {
                        return@Observer
                    }
                    if (it == false) {
                        progressDialog?.run { dismiss() }
                        return@Observer
                    }
                    progressDialog = AlertDialog.Builder(this@LoginActivity)
                        .setCancelable(false)
                        .setView(R.layout.account_autologin_dialog)
                        .show()
                })

                // Each failure event shows its value as a short toast.
                autoLoginFailure.observeEvent(this@LoginActivity, Observer {
                    it?.let {
                        // show failure toast
                        Toast.makeText(
                            this@LoginActivity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })

                autoLoginSuccess.observeEvent(this@LoginActivity, Observer {
                    it?.let {
                        openHomeActivity()
                    }
                })
            }
        }
    }

    private fun
    // CLEAR_TASK together with NEW_TASK makes home the only activity in a fresh task, so back
    // cannot reach login. The extra LOGIN_SUCCESS is set to true.
    openHomeActivity() {
        hideKeyboard()
        val homeIntent = Intent(this, HomeActivity::class.java)
            .putExtra("LOGIN_SUCCESS", true)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(homeIntent)
        finish()
    }

    private fun
    initUserAgreementText() {

        // The cast requires the string resource to carry markup, since the annotations below come
        // from it.
        val userAgreementSpanned: SpannedString =
            getText(R.string.user_agreement_text) as SpannedString
        // The resource must contain "%1s". indexOf returns -1 when it is missing, and the replace
        // below would then be given a negative range.
        val embeddedLinkPosition =
            userAgreementSpanned.indexOf("%1s")
        val annotations: Array<android.text.Annotation> =
            userAgreementSpanned.getSpans(
                0,
                userAgreementSpanned.length,
                android.text.Annotation::class.java
            )
        // The builder keeps the same Annotation objects as the source. Replacing "%1s" shifts any
        // span after it, so span positions are read from the builder afterwards: a 7-character app
        // name moves later spans right by 4.
        val userAgreementSpannable = SpannableStringBuilder(userAgreementSpanned)
        userAgreementSpannable
            .replace(
                embeddedLinkPosition,
                embeddedLinkPosition + "%1s".length,
                this.getString(R.string.app_name)
            )
        for (annotation in annotations) {
            val spanStart: Int = userAgreementSpannable.getSpanStart(annotation)
            val spanEnd: Int = userAgreementSpannable.getSpanEnd(annotation)

            // Every "link" annotation is coloured blue. Only the values "tnc" and "privacy" also
            // become clickable help-article links; any other value stays colour only.
            if (annotation.key == "link") {
                userAgreementSpannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_blue
                        )
                    ), spanStart, spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                when (annotation.value) {
                    "tnc" -> {
                        userAgreementSpannable
                            .setSpan(
                                getClickableSpan(
                                    "https://help.mailapp.example/hc/en-us/articles/360025865673"
                                ),
                                spanStart,
                                spanEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    }
                    "privacy" -> {
                        userAgreementSpannable
                            .setSpan(
                                getClickableSpan(
                                    "https://help.mailapp.example/hc/en-us/articles/360025535533"
                                ),
                                spanStart,
                                spanEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    }
                }
            }
        }
        // ClickableSpan receives taps only when the TextView uses a LinkMovementMethod.
        userAgreementText.movementMethod =
            LinkMovementMethod()
        userAgreementText.text = userAgreementSpannable
    }

    private fun
    // Returns a span whose click calls BrowserUtils.openBrowser with this activity as receiver and
    // the given url.
    getClickableSpan(url: String): ClickableSpan {
        return createClickableSpan {
            with(BrowserUtils) { this@LoginActivity.openBrowser(url) }
        }
    }

    private fun
    initForgotPasswordText() {
        // Underlines the whole forgot-password label; flags 0 are passed for the span.
        var forgotPasswordText = SpannableStringBuilder()
        var forgotPasswordSpannable = SpannableString(
            getString(R.string.forgot_password)
        )
        forgotPasswordSpannable.setSpan(
            UnderlineSpan(),
            0,
            forgotPasswordSpannable.length,
            0
        )
        forgotPasswordText.append(forgotPasswordSpannable)
        forgot_password.setText(forgotPasswordText, TextView.BufferType.SPANNABLE)
        // The fragment is added on top of login_activity_frame with the current email, not swapped
        // in, so the login views stay underneath. addToBackStack lets back pop it and return to
        // login.
        forgot_password.setOnClickListener {
            val forgotPasswordFragment = ForgotPasswordFragment.getForgotPasswordFragment(
                loginViewModel.email.get()
            )
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.login_activity_frame,
                    forgotPasswordFragment,
                    null
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun
    initContactSupportText() {
        // Colours the contact-support label blue and underlines its full length, so it reads as a
        // link.
        val contactSupportText = SpannableStringBuilder()
        val contactSupportSpannable = SpannableString(
            getString(R.string.contact_support_text)
        )
            .apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.text_color_blue
                        )
                    ),
                    0,
                    length,
                    0
                )

                setSpan(
                    UnderlineSpan(),
                    0,
                    length,
                    0
                )
            }
        contactSupportText.append(contactSupportSpannable)
        contact_support.setText(contactSupportText, TextView.BufferType.SPANNABLE)
        contact_support.setOnClickListener {
            // Starts feedback with the typed email; the outcome comes back through
            // onActivityResult under FEEDBACK_REQUEST_CODE.
            feedbackReporter.sendFeedback(
                this, FEEDBACK_REQUEST_CODE, loginViewModel.email.get()
            )
        }
    }

    override fun
    // Re-runs the login exactly as a tap on the login button would.
    retry() {
        loginViewModel.loginButtonClicked()
    }

    private fun
    // The dialog is non-cancelable, so only the OK button closes it.
    showLoggedOutDialog(title: String, message: String) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                R.string.ok,
                { dialog, _ ->
                    dialog.dismiss()
                }
            )
            .setCancelable(false)
            .create()
            .show()
    }

    override fun
    onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful feedback result shows a short snackbar on root_view; every other result
        // goes to the base class.
        when {
            requestCode == FEEDBACK_REQUEST_CODE
                    && resultCode == Activity.RESULT_OK
            -> {
                Snackbar
                    .make(root_view, R.string.feedback_sent, Snackbar.LENGTH_SHORT)
                    .show()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
