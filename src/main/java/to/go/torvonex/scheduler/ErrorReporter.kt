/*
 * Reports a task that has failed RETRY_FAIL_COUNT times by querying the status API, sending logs
 * and raising a queue-blocked event.
 */
package to.go.torvonex.scheduler

import javax.inject.Inject
import to.go.talrolor.utils.network.NetworkConnectionMonitor
import to.go.synetra.annotations.SessionId
import to.go.synetra.scope.SessionScope
import to.go.velrotia.MedusaEventManager
import to.go.galriren.BugReporter
import to.go.torvonex.IStatusApi
import to.go.torvonex.task.Task
import to.talk.logging.LoggerFactory

private const val RETRY_FAIL_COUNT = 5

@SessionScope
class ErrorReporter @Inject constructor(
        @SessionId private val sessionId: String,
        private val iStatusApi: IStatusApi,
        private val medusaEventManager: MedusaEventManager,
        private val bugReporter: BugReporter,
        private val networkConnectionMonitor: NetworkConnectionMonitor) {

    fun <T : Task> sendEventOnStatusSuccess(count: Int, task: T) {
        // Fires only on the exact fifth count, so each task is reported once as its count climbs.
        // Nothing is sent while the network is restricted.
        if (count == RETRY_FAIL_COUNT && networkConnectionMonitor.isNetworkNotRestricted()) {
            // The logs are sent only after the status call completes. A failure in either is only
            // logged, and no event is raised.
            iStatusApi.status().andThen(bugReporter.sendLogs(sessionId)).subscribe({ logState ->
                medusaEventManager.queueBlocked(task::class.java.simpleName, task.requestId, logState)
            }, {
                logger.debug("Failed to query queue status")
            })
        }
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(ErrorReporter::class.java, "reporter")
    }
}
