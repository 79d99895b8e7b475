/*
 * Links folder and thread fetching to sync polling. Each folder update starts top-thread polling
 * until that folder leaves SYNCING. fetchNextThreads uses the size of its result to decide whether
 * to start new-thread polling or mark the folder's threads synced. requestImmediateSync hands off
 * to DeltaService.
 */
package to.go.dalvetec.service

import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.SyncState
import to.go.dalvetec.service.delta.DeltaService
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.talk.logging.LoggerFactory

/**
 * This service is responsible for syncing gocore data with server by hitting an api
 */
@SessionScope class SyncService @Inject constructor(
        private val folderService: FolderService,
        private val threadService: ThreadService,
        private val periodicThreadSyncer: PeriodicThreadSyncer,
        private val deltaService: DeltaService) {

    companion object {
        private val logger = LoggerFactory.getTrimmer(SyncService::class.java, "sync")
    }

    init {
        folderService.onFolderUpdate {
            logger.debug("Starting top thread fetch for folder $it")
            periodicThreadSyncer.fetchTopThreadsTillUnSynced(it)
        }
    }

    fun requestImmediateSync() {
        deltaService.sync()
    }

    fun fetchNextThreads(folder: Folder) {
        threadService.fetchNewThreads(folder)
                .subscribe({
                    checkSyncStateAndStartSyncing(folder, it.threads)
                }, {
                    logger.debug("Failed to fetch next threads for folder $folder: $it")
                })
    }

    /**
     * With zero or one thread returned, the folder's syncState picks the branch. SYNCING starts
     * polling; anything else, such as one thread for a non-syncing folder, calls
     * threadSyncCompleted(folder.id). Two or more threads do nothing.
     */
    private fun checkSyncStateAndStartSyncing(folder: Folder, threads: List<Thread>) {
        if (threads.count() <= 1) {
            if (folder.syncState == SyncState.SYNCING) periodicThreadSyncer.startSyncing(folder)
            else threadService.threadSyncCompleted(folder.id)
        }
    }
}
