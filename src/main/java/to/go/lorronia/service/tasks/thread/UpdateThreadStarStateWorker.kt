/*
 * Task worker that writes a single thread's star flag locally through the shared helper. The
 * remote step reports success immediately.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.talk.logging.LoggerFactory

internal class UpdateThreadStarStateWorker @Inject constructor(private val threadLocalStateHelper: ThreadLocalStateHelper) : TaskWorker<UpdateThreadStarStateTask> {
    companion object {
        private val logger = LoggerFactory.getTrimmer(UpdateThreadStarStateWorker::class.java, "task")
    }

    override fun doLocal(task: UpdateThreadStarStateTask): Completable {
        // Only the first two components are taken, so transactionId plays no part in the local
        // update.
        val (threadId, starState) = task
        return threadLocalStateHelper.updateThreadStarState(threadId, starState)
                .doOnSubscribe { logger.debug("Updating thread star state locally, threadId: $threadId, starState:$starState") }
    }

    override fun doRemote(task: UpdateThreadStarStateTask): Single<Result> {
        return Single.just(Result.Success)
    }
}
