/*
 * Runs an action whenever the owner's lifecycle emits one chosen event, but only after register()
 * adds it as an observer. It removes itself on ON_DESTROY, and cancel() can detach it earlier.
 */
package to.go.bratanix.util

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleListener(lifecycleOwner: LifecycleOwner, private val event: Event, private val action: () -> Unit) : LifecycleEventObserver {
    private val lifecycle = lifecycleOwner.lifecycle

    fun register() {
        lifecycle.addObserver(this)
    }

    fun cancel() {
        lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        if (event == this.event) {
            action()
        }

        // This check follows the action, so a listener waiting for ON_DESTROY still fires once
        // before it unregisters.
        if (event == Event.ON_DESTROY) {
            cancel()
        }
    }
}
