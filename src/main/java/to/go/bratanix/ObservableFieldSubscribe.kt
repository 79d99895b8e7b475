/*
 * Wraps a data-binding observable as a Single that succeeds with it on its next property change.
 */
package to.go.bratanix

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ObservableFieldSubscribe(private val observable: Observable) : SingleOnSubscribe<ObservableField<*>> {
    override fun subscribe(emitter: SingleEmitter<ObservableField<*>>) {
        val observableFieldCallback = ObservableFieldCallback(emitter)

        // The cancellable is set before the callback is added, so the callback is detached on
        // disposal and by the dispose that RxJava runs after onSuccess; one change ends the
        // subscription.
        emitter.setCancellable { observable.removeOnPropertyChangedCallback(observableFieldCallback) }

        observable.addOnPropertyChangedCallback(observableFieldCallback)
    }
}
