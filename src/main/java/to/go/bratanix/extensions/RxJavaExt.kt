/*
 * Extension helpers that subscribe a Single with optional success and failure callbacks, running
 * upstream work on the io scheduler and delivering results on the Android main thread by default,
 * and that register the resulting Disposable with an activity or fragment through its
 * addDisposable.
 */
package to.go.bratanix.extensions

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import to.go.bratanix.BaseActivity
import to.go.bratanix.BaseFragment

fun <T> Single<T>.onSuccess(onSuccess: (T) -> Unit) = addCallback(onSuccess = onSuccess)

fun <T> Single<T>.onFailure(onFailure: (Throwable) -> Unit) = addCallback(onFailure = onFailure)

fun <T> Single<T>.addCallback(
    onSuccess: (T) -> Unit = {},
    onFailure: (Throwable) -> Unit = {},
    observingScheduler: Scheduler = AndroidSchedulers.mainThread(),
    subscribingScheduler: Scheduler = Schedulers.io()
): DisposableSingleObserver<T> {
    // subscribeOn picks where the Single runs, and observeOn moves both callbacks onto
    // observingScheduler.
    return this.subscribeOn(subscribingScheduler).observeOn(observingScheduler).subscribeWith(object : DisposableSingleObserver<T>() {
        override fun onSuccess(t: T & Any) {
            onSuccess(t)
        }

        override fun onError(e: Throwable) {
            onFailure(e)
        }
    })
}

fun Disposable.addDisposer(baseActivity: BaseActivity) = baseActivity.addDisposable(this)
fun Disposable.addDisposer(baseFragment: BaseFragment) = baseFragment.addDisposable(this)
