/*
 * Base fragment that logs each lifecycle callback and activity result before delegating to
 * Fragment. It ties Rx subscriptions registered through addDisposable to the view lifecycle. The
 * shared CompositeDisposable is cleared rather than disposed in onDestroyView, so it keeps
 * accepting subscriptions when the view is recreated.
 */
package to.go.bratanix

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

open class BaseFragment : Fragment() {
    /**
     * Never disposed, only cleared, so it stays usable for every onCreateView and onDestroyView
     * cycle of this fragment.
     */
    private val compositeDisposable = CompositeDisposable()

    private val logger: Logger by lazy {
        LoggerFactory.getTrimmer(this, "ui")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.debug("onActivityResult, requestCode: {}, resultCode: {}, data: {}", requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.debug("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        logger.debug("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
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

    override fun onDestroyView() {
        logger.debug("onDestroyView")
        // Cleared before super so subscriptions stop while the views they may touch still exist.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        logger.debug("onDestroy")
        super.onDestroy()
    }

    override fun onDetach() {
        logger.debug("onDetach")
        super.onDetach()
    }

    /**
     * Runs the action and always returns true, so menu callbacks can report the item as handled
     * inline.
     */
    fun consumeMenuAction(action: () -> Unit): Boolean {
        action()
        return true
    }

    /**
     * Only onDestroyView clears these. A subscription added while no view exists stays active
     * until the next view is destroyed, and onDestroy does not touch it.
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
