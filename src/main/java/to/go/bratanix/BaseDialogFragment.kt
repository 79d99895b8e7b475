/*
 * Abstract dialog base that logs every lifecycle callback from attach to detach before deferring
 * to DialogFragment. It also sends every dismiss call through the state-loss-tolerant path.
 */
package to.go.bratanix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

abstract class BaseDialogFragment : DialogFragment() {

    private val logger: Logger by lazy {
        LoggerFactory.getTrimmer(this, "dialog")
    }

    override fun onAttach(context: Context) {
        logger.debug("onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("onCreate")
        super.onCreate(savedInstanceState)
    }

    /**
     * Only logs here; the returned view is whatever DialogFragment produces.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.debug("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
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
     * Calls dismissAllowingStateLoss instead of the regular dismiss, so a dismiss made after the
     * host saved its state does not throw. The dismissal is then not recorded in the saved state,
     * and the dialog can return on restore.
     */
    override fun dismiss() {
        logger.debug("dismiss")
        super.dismissAllowingStateLoss()
    }
}
