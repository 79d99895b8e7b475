// Stands in for androidx.work.RxWorker of androidx.work:work-rxjava2, which is not served at the
// version that fits work-runtime 2.3.4.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A worker whose work is the Single that createWork returns, subscribed on the background
 * scheduler; its result or error completes the work, and stopping the work disposes it.
 */
public abstract class RxWorker extends ListenableWorker {
  private volatile Disposable mDisposable;

  public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @NonNull
  public abstract Single<Result> createWork();

  /**
   * The scheduler createWork is subscribed on: WorkManager's background executor.
   */
  @NonNull
  protected Scheduler getBackgroundScheduler() {
    return Schedulers.from(getBackgroundExecutor());
  }

  @NonNull
  @Override
  public ListenableFuture<Result> startWork() {
    final ResolvableFuture<Result> future = ResolvableFuture.create();
    mDisposable = createWork()
        .subscribeOn(getBackgroundScheduler())
        .subscribe(new Consumer<Result>() {
          @Override public void accept(Result result) {
            future.set(result);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) {
            future.setException(throwable);
          }
        });
    future.addListener(new Runnable() {
      @Override public void run() {
        if (future.isCancelled()) dispose();
      }
    }, MoreExecutors.directExecutor());
    return future;
  }

  @Override
  public void onStopped() {
    super.onStopped();
    dispose();
  }

  private void dispose() {
    Disposable disposable = mDisposable;
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
  }
}
