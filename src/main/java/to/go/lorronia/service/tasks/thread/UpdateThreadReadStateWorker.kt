/*
 * Task worker that applies one unread flag to every thread in the task, in local storage only,
 * through the helper. The remote step reports success straight away.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.talk.logging.LoggerFactory

internal class UpdateThreadReadStateWorker @Inject constructor(
    private val threadLocalStateHelper: ThreadLocalStateHelper
) : TaskWorker<UpdateThreadReadStateTask> {
    companion object {
        private val logger = LoggerFactory.getTrimmer(UpdateThreadReadStateWorker::class.java, "task")
    }

    override fun doLocal(task: UpdateThreadReadStateTask): Completable {
        // Destructuring takes the task's first two components: the thread infos and the unread
        // flag.
        val (threadInfos, unreadState) = task
        val threadIds = threadInfos.map { it.threadId }
        return threadLocalStateHelper.updateThreadReadState(threadIds, unreadState)
                .doOnSubscribe { logger.debug("Updating threads read state locally, threadIds: $threadIds, unreadState:$unreadState") }
    }

    override fun doRemote(task: UpdateThreadReadStateTask): Single<Result> {
        return Single.just(Result.Success)
    }
}
