/*
 * Posts and observes Event-wrapped LiveData values, unwrapping the content before it reaches
 * observers.
 */
package to.talk.commons.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import to.talk.commons.Event

fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) {
    // Nothing is forwarded when getContentIfNotHandled returns null.
    observe(owner, Observer { it.getContentIfNotHandled()?.let { content -> observer.onChanged(content) } })
}

fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    postValue(Event(value))
}
