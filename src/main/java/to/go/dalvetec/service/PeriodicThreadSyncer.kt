package to.go.dalvetec.service

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.SyncState
import to.go.obtelix.ThreadService
import to.talk.logging.LoggerFactory

/**
 * PeriodicThreadSyncer polls server to get the latest changes in threads of a given folder.
 * on call of startSyncing(folder), a poll is made to thread API.
 * If the result is empty (no new threads are returned) then the poll is repeated after a doubling delay
 * (2, 4, 8... secs); once the response contains threads the poll is stopped.
 * fetchTopThreadsTillUnSynced(folder) keeps fetching top threads with a doubling delay while the folder is syncing.
 */
@SessionScope class PeriodicThreadSyncer @Inject constructor(private val threadService: ThreadService,
                                                             private val folderService: FolderService) {

    companion object {
        private val logger = LoggerFactory.getTrimmer(PeriodicThreadSyncer::class.java, "periodic-syncer")
    }

    /**
     * Starting delay is 1, so the first retry waits 2 seconds.
     */
    fun startSyncing(folder: Folder) {
        getThreads(folder, 1)
    }

    fun fetchTopThreadsTillUnSynced(folder: Folder) {
        fetchTopThreadsTillUnSynced(folder, 1)
    }

    /**
     * Waits 2×delay after an empty response, then doubles delay: 2, 4, 8, 16 s and so on. Polling
     * stops only once a response carries threads.
     */
    private fun getThreads(folder: Folder, delay: Int) {
        threadService.fetchNewThreads(folder)
                .observeOn(Schedulers.computation())
                .subscribe({
                    if (it.threads.isEmpty()) {
                        logger.debug("Response is empty. will try after ${2 * delay} seconds")
                        Single.timer(2 * delay.toLong(), TimeUnit.SECONDS).subscribe { _ -> getThreads(folder, 2 * delay) }
                    } else {
                        logger.debug("Response found. Stopping sync for folderID: ${folder.id}")
                    }
                }, { error ->
                    logger.debug("Fetching new threads failed: $error. will try after ${2 * delay} seconds")
                    Single.timer(2 * delay.toLong(), TimeUnit.SECONDS).subscribe { _ -> getThreads(folder, 2 * delay) }
                })
    }

    /**
     * The folder is re-read from folderService each round, so the stored sync state is checked,
     * not the passed-in snapshot.
     */
    private fun fetchTopThreadsTillUnSynced(folder: Folder, delay: Int) {
        val folderId = folder.id
        folderService.getFolder(folderId)
                .subscribe({
                    if (it.syncState == SyncState.SYNCING) {
                        logger.debug("Folder is not synced, fetching top threads for folderId: $folderId")
                        threadService.fetchTopThreads(folder)
                                .subscribe({
                                    logger.debug("Scheduling top threads fetch for folderId: $folderId after ${delay * 2} second")
                                    // The next fetch is scheduled only after the top-threads fetch
                                    // emits or fails; waits run 2, 4, 8 s while the folder stays SYNCING.
                                    Single.timer(delay * 2L, TimeUnit.SECONDS).subscribe { _ -> fetchTopThreadsTillUnSynced(folder, delay * 2) }
                                }, { error ->
                                    logger.debug("Top threads fetch failed for folderId: $folderId: $error. Retrying after ${delay * 2} second")
                                    Single.timer(delay * 2L, TimeUnit.SECONDS).subscribe { _ -> fetchTopThreadsTillUnSynced(folder, delay * 2) }
                                })
                    } else {
                        logger.debug("Folder $folderId is synced. Stopping top threads fetch")
                    }
                }, { error ->
                    logger.debug("Reading folder $folderId failed: $error. Retrying after ${delay * 2} second")
                    Single.timer(delay * 2L, TimeUnit.SECONDS).subscribe { _ -> fetchTopThreadsTillUnSynced(folder, delay * 2) }
                })
    }
}
