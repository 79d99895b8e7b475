/*
 * Loads more threads for one folder as a paged list runs out. Reaching the last loaded item and
 * finding the list empty both ask the sync service for that folder's next batch.
 */
package to.go.bratanix.home.thread

import androidx.paging.PagedList

import to.go.dordetro.poko.Folder
import to.go.dalvetec.service.SyncService
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class ThreadBoundaryCallback(private val syncService: SyncService,
                             private val folder: Folder) : PagedList.BoundaryCallback<UiThread>() {

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(ThreadBoundaryCallback::class.java, "thread-boundary-callback")
    }

    override fun onItemAtEndLoaded(itemAtEnd: UiThread) {
        logger.debug("Reached at end for folder: $folder. Starting new fetch")
        syncService.fetchNextThreads(folder)
    }

    /**
     * An empty initial load also fetches, so a folder with nothing cached gets its first batch
     * here.
     */
    override fun onZeroItemsLoaded() {
        logger.debug("Zero items found for folder: $folder")
        syncService.fetchNextThreads(folder)
    }
}
