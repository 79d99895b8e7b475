/*
 * Bridges data-binding Observables into RxJava and plain Kotlin callbacks. Each helper registers
 * an OnPropertyChangedCallback. Only the Single and Disposable forms unregister it, and they do so
 * on dispose.
 */
package to.go.bratanix.util

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Emits the observable itself on its first property change, not its current state. Reified T lets
 * the sender be cast back to the caller's type.
 */
inline fun <reified T : Observable> T.toSingle(): Single<T> {
    return Single.create<T> { emitter ->
        val pcCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = emitter.onSuccess(sender as T)
        }
        // Set before adding the callback, so the listener is removed both on dispose and after
        // onSuccess ends the Single.
        emitter.setCancellable { this.removeOnPropertyChangedCallback(pcCallback) }
        this.addOnPropertyChangedCallback(pcCallback)
    }
}

/**
 * This gives no handle for removal, so the callback stays registered while the observable lives.
 */
fun <T : Observable> T.addOnPropertyChanged(callback: ((T) -> Unit)) {
    this.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            @Suppress("UNCHECKED_CAST")
            callback(observable as T)
        }
    })
}

/**
 * Only later changes reach the callback. It receives the field's value read by get() at that
 * moment. Disposing the result removes the listener.
 */
fun <T, R : ObservableField<T>> R.subscribe(callback: ((T) -> Unit)): Disposable {
    val pcCallback = object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = callback(get() as T)
    }
    addOnPropertyChangedCallback(pcCallback)
    return Disposables.fromAction { removeOnPropertyChangedCallback(pcCallback) }
}
