/*
 * Base activity that logs each lifecycle callback, activity result and finish call before
 * delegating to AppCompatActivity. Subclasses hand Rx subscriptions to addDisposable, and all of
 * them are gathered in one CompositeDisposable that is disposed in onDestroy. The class also has
 * helpers that hide or show the soft keyboard for the focused view, and a wrapper that runs a menu
 * action and reports it as handled.
 */
package to.go.bratanix

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    /**
     * Disposed in onDestroy rather than cleared. After that, any disposable added through
     * addDisposable is disposed at once instead of being kept.
     */
    private val compositeDisposable = CompositeDisposable()

    private val logger: Logger by lazy {
        LoggerFactory.getTrimmer(this, "ui")
    }

    /**
     * The lazy initialization is not synchronized, so the first access must not race between
     * threads.
     */
    private val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        logger.debug("onNewIntent")
        super.onNewIntent(intent)
    }

    override fun onStart() {
        logger.debug("onStart")
        super.onStart()
    }

    override fun onResume() {
        logger.debug("onResume")
        super.onResume()
    }

    override fun onPause() {
        logger.debug("onPause")
        super.onPause()
    }

    override fun onStop() {
        logger.debug("onStop")
        super.onStop()
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()

        compositeDisposable.dispose()
    }

    override fun finish() {
        logger.debug("onFinish")
        super.finish()
    }

    /**
     * Runs the action and always returns true, so a menu handler can mark the item consumed in one
     * expression.
     */
    fun consumeMenuAction(action: () -> Unit): Boolean {
        action()
        return true
    }

    fun hideKeyboard() {
        // When nothing has focus, a new unattached View is used. Its window token is null, so the
        // hide request has no window to target.
        val view = currentFocus ?: View(this)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard() {
        // The same fallback applies here. An unattached view is not served by the input method, so
        // the show request can go unanswered.
        val view = currentFocus ?: View(this)
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.debug("onActivityResult, requestCode: $requestCode, resultCode: $resultCode, data: $data")
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
