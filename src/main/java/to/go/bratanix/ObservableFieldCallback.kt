/*
 * Completes a Single with the changed observable; a sender that is not an ObservableField makes
 * the cast throw.
 */
package to.go.bratanix

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import io.reactivex.SingleEmitter

class ObservableFieldCallback(private val emitter: SingleEmitter<ObservableField<*>>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        emitter.onSuccess(sender as ObservableField<*>)
    }
}
