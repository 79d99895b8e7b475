/*
 * Runs blocking database calls on the dbReader or dbWriter schedulers, wrapped as RxJava types
 * that share one upstream run among current subscribers.
 */
package to.talk.commons.database

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import to.talk.commons.theading.dbReader
import to.talk.commons.theading.dbWriter

object AsyncDb {
    /**
     * The internal empty subscription starts the write at once and swallows its errors.
     */
    fun <T> writeCallable(syncWrite: () -> T): Observable<T> = Observable.fromCallable(syncWrite).subscribeOn(dbWriter).share().also {
        it.subscribe({}, {}) //WARNING: do not remove this subscription. Without at least one subscription, the callable will NOT execute
    }

    /**
     * Lazy: nothing runs until someone subscribes.
     */
    fun <T> read(syncRead: () -> T) = Observable.fromCallable(syncRead).subscribeOn(dbReader).share()

    /**
     * Fire-and-forget: the caller gets no completion or error signal.
     */
    fun  write(syncWrite: () -> Unit): Unit {
        Completable.fromRunnable(syncWrite).subscribeOn(dbWriter).subscribe()
    }
}

/**
 * While subscribed, late subscribers receive the last value; the other overloads convert to
 * Observable and delegate here.
 */
fun <T> Observable<T>.asyncReader(): Observable<T> = subscribeOn(dbReader).replay(1).refCount()
fun <T> Single<T>.asyncReader() = this.toObservable().asyncReader()
fun <T> Maybe<T>.asyncReader() = this.toObservable().asyncReader()
fun <T> Flowable<T>.asyncReader() = this.toObservable().asyncReader()
