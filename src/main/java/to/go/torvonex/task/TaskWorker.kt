/*
 * doLocal runs before queueing; doRemote returns the remote Result.
 */
package to.go.torvonex.task

import io.reactivex.Completable
import io.reactivex.Single

interface TaskWorker<T : Task> {
    fun doLocal(task: T): Completable

    fun doRemote(task: T): Single<Result>
}
