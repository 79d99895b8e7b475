/*
 * Serves folder data from the local database as observables and keeps that data in step with the
 * server. The first call to getFolders starts a watch on the database list. Whenever an emitted
 * list has no inbox, or the persisted flag asks for it, the watch fetches folders from the API and
 * writes them to the database. It then retries with doubling delays until an inbox appears. A
 * behavior subject holds the folder currently in view, and two atomic flags stop the watch and the
 * retry chain from starting twice.
 */
package to.go.dordetro

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.db.dao.FolderDao
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.talk.logging.LoggerFactory

@SessionScope
class FolderService @Inject constructor(private val folderAPI: FolderAPI, private val folderDao: FolderDao, internal val folderStore: FolderStore) {
    internal val folderSyncInProgress = AtomicBoolean(false)
    private val folderSyncWatchStarted = AtomicBoolean(false)
    /**
     * Keeps only the last folder passed to updateCurrentFolder, which currentFolder reads back; it
     * holds nothing until that method is first called.
     */
    private val currentFolderSubject: BehaviorSubject<Folder> = BehaviorSubject.create<Folder>()
    val folderChangedObservable: Observable<Folder> = currentFolderSubject

    fun getFolders(): Observable<List<Folder>> = folderDao.getFoldersAsync().apply {
        // Only the first call adds a subscription, so every database emission runs the sync check
        // once.
        if (!folderSyncWatchStarted.getAndSet(true)) {
            subscribe(::startFolderSyncIfRequired, {
                logger.warn("error getting folder from db: ", it)
            })
        }
    }

    /**
     * Also starts the sync watch through getFolders; if the database observable completes without
     * emitting, the result is an empty list.
     */
    fun getFoldersSingle(): Single<List<Folder>> = getFolders().first(listOf())

    /**
     * The subscription here only logs errors; callers get the same observable and receive values
     * through their own subscription.
     */
    fun getTrashFolder(): Observable<Folder> = folderDao.getTrashFolderAsync().apply {
        subscribe({}, {
            logger.warn("error getting trash folder from db: ", it)
        })
    }

    fun getSpamFolder(): Observable<Folder> = folderDao.getSpamFolderAsync().apply {
        subscribe({}, {
            logger.warn("error getting Spam folder from db: ", it)
        })
    }

    fun getSentFolder(): Observable<Folder> = folderDao.getSentFolderAsync().apply {
        subscribe({}, {
            logger.warn("error getting sent folder from db: ", it)
        })
    }

    fun getDraftsFolder(): Observable<Folder> = folderDao.getDraftsFolderAsync().apply {
        subscribe({}, {
            logger.warn("error getting draft folder from db: ", it)
        })
    }

    fun getArchiveFolder(): Observable<Folder> = folderDao.getArchiveFolderAsync().apply {
        subscribe({}, {
            logger.warn("error getting draft folder from db: ", it)
        })
    }

    fun getFolder(id: Int): Observable<Folder> = folderDao.getFolderAsync(id)

    fun getFolderSync(id: Int): Folder? = folderDao.getFolderSync(id)

    fun getFolderSync(type: FolderType): Folder? = folderDao.getFolderSync(type)

    fun updateTrashFolder(newFolder: Folder) {
        folderDao.updateTrashSync(newFolder)
    }

    fun updateCurrentTrashFolder(newFolder: Folder) {
        // Replaces the current folder only when the folder in view is the trash, so a trash update
        // never switches the view away from another folder.
        if (currentFolder?.type == FolderType.TRASH) {
            updateCurrentFolder(newFolder)
        }
    }

    fun getFoldersForIds(ids: List<Int>): Observable<List<Folder>> =
            folderDao.getFolderForIdsAsync(ids)

    fun getInboxFolder(): Observable<Folder> = folderDao.getInboxFolderAsync().apply {
        subscribe({}, {
            logger.warn("error getting inbox folder from db: ", it)
        })
    }

    fun insertFolder(folder: Folder): Observable<Long> = folderDao.insertFolderAsync(folder)

    fun insertFolderSync(folder: Folder): Long = folderDao.insertFolder(folder)

    fun deleteFolder(id: Int): Observable<Int> = folderDao.deleteFolderAsync(id)

    fun deleteFolderSync(id: Int): Int = folderDao.deleteFolder(id)

    fun updateCurrentFolder(folder: Folder) {
        currentFolderSubject.onNext(folder)
    }

    /**
     * Returns the observer so the caller can dispose it to stop updates; because the subject
     * replays its latest value, action runs at once with the current folder if one is set.
     */
    fun onFolderUpdate(action: (Folder) -> Unit) =
            currentFolderSubject.subscribeWith(object : DisposableObserver<Folder>() {
                override fun onComplete() {
                    logger.debug("Folder change observer completed")
                }

                override fun onNext(t: Folder) {
                    logger.debug("emitting folder: $t to observer")
                    action(t)
                }

                // After an error the observer is terminated, so action is not called again.
                override fun onError(e: Throwable) {
                    logger.debug("error thrown in current folder subject", e)
                }
            })

    val currentFolder: Folder?
        get() = currentFolderSubject.value

    /**
     * The insert runs inside map, so it happens only when the result is subscribed, on the thread
     * the subscriber uses, and before the response reaches the subscriber.
     */
    fun fetchFoldersAndUpdateStoreSynchronously(): Observable<GetFoldersResponse> {
        return fetchFolders().map {
            folderDao.insertAllFolders(it.folders)
            it
        }
    }

    /**
     * Stores each response through its own subscription; the caller receives the same observable
     * and reacts to the result separately.
     */
    private fun fetchFoldersAndUpdateStore(): Observable<GetFoldersResponse> = fetchFolders().apply {
        subscribe({
            logger.debug("folder sync result is : $it")
            updateStore(it.folders)
        },
                {
                    logger.debug("call failed with exception :", it)
                }
        )
    }

    fun purgeData() = folderDao.purgeAsync()

    private fun fetchFolders(): Observable<GetFoldersResponse> =
            folderAPI.getFolders()

    private fun updateStore(folders: List<Folder>) {
        logger.debug("updating folders : $folders")
        folderDao.insertAllFoldersAsync(folders)
    }

    /**
     * Scheduled folders are skipped here, and their counts go through updateScheduledCount; an
     * unknown id gives a null type, which is not SCHEDULED, so the update still runs.
     */
    fun updateFolderUnreadCount(folderId: Int, count: Int, unreadFlag: Boolean) {
        val folder = getFolderSync(folderId)
        if (folder?.type != FolderType.SCHEDULED) {
            folderDao.updateFolderUnreadCount(folderId, count, unreadFlag)
        }
    }

    fun updateScheduledCount(folderId: Int, count: Int, increment: Boolean) {
        folderDao.updateFolderUnreadCount(folderId, count, increment)
    }

    private fun startFolderSyncIfRequired(folders: List<Folder>) {
        // The flag is true on first use, so one fetch happens even when the database already has
        // an inbox.
        if (needFolderSync(folders) || folderStore.shouldFetchFolders) {
            // The first retry waits 1 * 2 = 2 seconds.
            tryFetchingFolder(1)
        }
    }

    // A sync is needed while no inbox folder is known
    internal fun needFolderSync(folders: List<Folder>): Boolean = folders.all { it.type != FolderType.INBOX }

    // Retries with a doubling delay (in seconds) until the inbox folder shows up
    internal fun tryFetchingFolder(delay: Int) {
        // Only one sync chain runs at a time. The flag stays set through the retry timer and is
        // cleared when an inbox arrives, the request fails or the timer hands over to the retry.
        if (folderSyncInProgress.getAndSet(true)) {
            return
        }
        fetchFoldersAndUpdateStore()
                .observeOn(Schedulers.computation())
                .subscribe({
                    // Cleared after any successful response, even one without an inbox, so later
                    // fetches depend only on the inbox check.
                    folderStore.shouldFetchFolders = false
                    if (needFolderSync(it.folders)) {
                        logger.debug("Response is empty. will try after ${delay * 2} seconds")
                        // With a starting delay of 1, the waits are 2, 4, 8, 16 seconds and so on,
                        // each retry passing the doubled value on.
                        Single.timer((delay * 2).toLong(), TimeUnit.SECONDS)
                                .subscribe { _ ->
                                    folderSyncInProgress.set(false)
                                    // The flag was reset just above, so this call's getAndSet
                                    // finds it false and the chain continues.
                                    tryFetchingFolder(delay * 2)
                                }
                    } else {
                        folderSyncInProgress.set(false)
                        logger.debug("Response found. Stopping folder sync")
                    }
                }, {
                    folderSyncInProgress.set(false)
                    logger.debug("Error fetching folders", it)
                })
    }

    companion object {
        internal val logger = LoggerFactory.getTrimmer(FolderService::class.java, "folder-sync")
    }
}
