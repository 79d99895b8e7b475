/*
 * Clears cached folder, thread, message and search data, resets the session on the server, then
 * refetches folders and inbox threads. It runs on a direct purge() call or when the network error
 * interceptor reports a 409. An AtomicBoolean allows one purge at a time and is cleared when the
 * data purge fails or when the reset call ends.
 */
package to.go.dalvetec.service

import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import to.go.talrolor.utils.network.FMError
import to.go.talrolor.utils.network.NetworkErrorInterceptor
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.ixvatra.MessageService
import to.go.obtelix.ThreadService
import to.talk.logging.LoggerFactory

/**
 * Deletes all the api related client data, resets the session with backend
 * and triggers new data fetching
 */
@SessionScope class Purger @Inject
constructor(private val folderService: FolderService,
            private val threadService: ThreadService,
            private val messageService: MessageService,
            private val searchService: SearchService,
            private val resetAPI: ResetAPI,
            networkErrorInterceptor: NetworkErrorInterceptor) {

    companion object {
        private val logger = LoggerFactory.getTrimmer(Purger::class.java, "purger")
    }

    // Set while a purge is running; calls made meanwhile are logged and ignored.
    private val isCurrentPurgeInProgress = AtomicBoolean(false)

    init {
        // a 409 from the server means client data is out of date and has to be purged
        networkErrorInterceptor.addErrorListener({ code: Int, _: FMError ->
            if (code == 409) {
                purge()
            }
        })
    }

    fun purge() {
        // getAndSet returns the old value, so checking and claiming the flag happen in one atomic
        // step: of two concurrent calls, only the one that sees false proceeds.
        if (isCurrentPurgeInProgress.getAndSet(true).not()) {
            // zip emits only after each purge stream has emitted once, and it discards the values;
            // an error from any stream ends it and frees the flag.
            Observable.zip(
                    folderService.purgeData(),
                    threadService.purgeData(),
                    messageService.purgeData(),
                    searchService.purgeData(),
                    Function4<Int, Boolean, Int, Int, Unit> { _, _, _, _ -> }
            ).subscribe({ resetClientState() }, { e ->
                isCurrentPurgeInProgress.set(false)
                logger.error("purging client data failed", e)
            })
        } else {
            logger.debug("purge already in progress. Ignoring current request")
        }
    }

    private fun resetClientState() {
        resetAPI.resetSession()
                .subscribe({
                    logger.debug("reset successful, fetching new data")
                    isCurrentPurgeInProgress.set(false)
                    // The flag is cleared before refetching, so a 409 raised while new data loads
                    // can start a fresh purge.
                    fetchAndUpdateNewData()
                }, { err: Throwable ->
                    isCurrentPurgeInProgress.set(false)
                    logger.debug("error resetting client state", err)
                })
    }

    private fun fetchAndUpdateNewData() {
        folderService.fetchFoldersAndUpdateStoreSynchronously()
                .subscribeOn(Schedulers.io())
                .subscribe({ fetchThreadsForInbox() }) { err: Throwable ->
                    logger.warn("Folder fetch and update failed", err)
                }
    }

    private fun fetchThreadsForInbox() {
        folderService.getInboxFolder().subscribe({ threadService.fetchNewThreads(it) }) {
            logger.debug("not fetching new threads, as failed to get Inbox folder", it)
        }
    }
}
