/*
 * Turns the ON_START and ON_STOP events of the lifecycle it is added to into calls of the
 * foreground and background actions, in that order.
 */
package to.go.talrolor.utils.bg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class FlockLifeCycleListener(
    private val foregroundAction: () -> Unit,
    private val backgroundAction: () -> Unit
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        foregroundAction()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        backgroundAction()
    }
}
