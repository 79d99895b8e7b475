/*
 * Extensions that start an Rx source on the io scheduler at once and replay everything it emitted
 * to each later subscriber, so the work runs once whether or not anyone subscribes.
 */
package to.talk.commons.retrofit

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.toHot(): ConnectableObservable<T> {
    val observable = subscribeOn(Schedulers.io()).share().replay()
    observable.connect()
    return observable
}

fun <T> Single<T>.toHot(): ConnectableObservable<T> {
    val observable = toObservable()
    return observable.toHot()
}

fun Completable.toHot(): Completable {
    val observable = toObservable<Unit>()
    return observable.toHot().ignoreElements()
}
