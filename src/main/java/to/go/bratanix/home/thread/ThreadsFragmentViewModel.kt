/*
 * A ViewModel for a thread list screen that watches the folder service and, on each folder change,
 * swaps in a paged list of that folder's threads and republishes it through pagedList. It keeps a
 * multi-selection of threads as ThreadInfo entries, with LiveData counts of selected threads and
 * of unread selected threads that every action adjusts. Bulk and single-thread actions log an
 * analytics event, pass the work to DataService, then trim or clear the selection. A stored swiped
 * thread takes precedence over the selection when moving to a folder. Emptying trash sets a
 * progress flag that freezes selection in the trash folder and reports failures as text through
 * emptyTrashMessages.
 */
package to.go.bratanix.home.thread

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

import to.go.bratanix.R
import to.go.bratanix.util.NetworkConnectivity
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.lorronia.service.tasks.ThreadInfo
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.velrotia.Event
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.ThreadMoveSource
import to.go.solnenor.PerformanceTracker
import to.go.dalvetec.service.SyncService
import to.go.obtelix.SortBy
import to.go.obtelix.poko.Thread

/**
 * AutoFactory generates a factory for this class; every constructor parameter is marked Provided,
 * so the factory supplies them all from its own injected providers.
 */
@AutoFactory
class ThreadsFragmentViewModel(
    @Provided folderService: FolderService,
    @Provided private val medusaEventManager: MedusaEventManager,
    @Provided private val performanceTracker: PerformanceTracker,
    @Provided private val dataService: DataService,
    @Provided private val syncService: SyncService,
    @ApplicationContext @Provided private val context: Context
) : ViewModel() {
    /**
     * Holds the selection in toggle order; each thread id appears at most once because a thread is
     * only added when isThreadIdSelected is false.
     */
    private val selectedThreadInfoList: MutableList<ThreadInfo> = mutableListOf()
    /**
     * Removes the observer on the current folder's paged LiveData; it is replaced by every
     * updateFolder call and invoked in onCleared.
     */
    var unregisterObserver: UnregisterObserver? = null
    private val compositeDisposable = CompositeDisposable()
    val pagedList = MutableLiveData<PagedList<UiThread>>()
    /**
     * Both counts start at 0 rather than null, so the update extension always has a value to work
     * on.
     */
    private val numberOfSelectedThreads = MutableLiveData(0)
    /**
     * Counts only threads that are both selected and unread, so it is reset whenever the selection
     * is cleared.
     */
    private val numberOfUnreadThreads = MutableLiveData(0)
    val selectedThreadCount: LiveData<Int> = Transformations.distinctUntilChanged(numberOfSelectedThreads)
    val unreadThreadCount: LiveData<Int> = Transformations.distinctUntilChanged(numberOfUnreadThreads)
    val folders = MutableLiveData<List<Folder>>()
    var swipedThreadToMove: Thread? = null
    val shouldShowEmptyView = ObservableBoolean(false)
    val showingTrashFolder = ObservableBoolean(false)
    val isEmptyTrashInProgress = ObservableBoolean(false)
    var emptyTrashMessages = MutableLiveData<String>()
    /**
     * -1 means no swiped position is stored; clearSwipedThreadToMove restores it.
     */
    var swipedThreadToMovePosition = -1

    init {
        // Both subscriptions are added to compositeDisposable, so onCleared disposes them.
        folderService.getFolders()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                folders.value = it
            }
            .addTo(compositeDisposable)

        folderService.folderChangedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateFolder(it)
            }
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // The observer was added with observeForever, which is not bound to a lifecycle, so it
        // must be removed by hand or the LiveData keeps this ViewModel reachable.
        unregisterObserver?.unregister()
        compositeDisposable.dispose()
    }

    fun updateFolder(folder: Folder) {
        // Drops the previous folder's observer first, so only one folder's list feeds pagedList at
        // a time.
        unregisterObserver?.unregister()

        val liveData = getPagedListForFolder(folder)
        // A ViewModel has no LifecycleOwner, hence observeForever; each new PagedList is forwarded
        // to pagedList with postValue.
        val observer = Observer<PagedList<UiThread>> { pagedList.postValue(it) }
        liveData.observeForever(observer)

        unregisterObserver = object : UnregisterObserver {
            override fun unregister() {
                liveData.removeObserver(observer)
            }
        }
    }

    fun createNewDraft() {
        medusaEventManager.messageComposeInitiated("new_mail_btn")
        performanceTracker.startAction("open_composer", mapOf("compose_source" to "new_draft"), "open_composer")
    }

    fun openThread(uiThread: UiThread) {
        performanceTracker.startAction("thread_open", mapOf("threadId" to uiThread.thread.id), "thread_open")
    }

    fun switchThreadSelectedState(uiThread: UiThread) {
        // Selection is frozen while the trash is being emptied in the trash folder.
        if (isEmptyTrashInProgress.get() && showingTrashFolder.get()) return

        val threadId = uiThread.thread.id
        val transactionId = uiThread.thread.transactionId
        val isThreadUnread = uiThread.thread.isUnread
        // Read before the list changes, because it decides both whether to add or remove and which
        // way the unread count moves.
        val isThreadIdSelected = isThreadIdSelected(threadId)

        if (isThreadIdSelected) {
            selectedThreadInfoList.removeAll { it.threadId == threadId }
        } else {
            selectedThreadInfoList.add(ThreadInfo(threadId, transactionId))
        }

        // Example: with an unread count of 2, selecting an unread thread makes it 3 and
        // deselecting it returns it to 2; read threads leave the count alone.
        if (isThreadUnread) {
            numberOfUnreadThreads.update { if (isThreadIdSelected) it.dec() else it.inc() }
        }

        numberOfSelectedThreads.value = selectedThreadInfoList.size
    }

    fun archiveSelectedThreads() {
        // The ids are read before clearSelectedThreads empties the list, so this order must be
        // kept.
        dataService.moveToFolderStartAction("Archive", selectedThreadInfoList.map { it.threadId })
        dataService.archive(*selectedThreadInfoList.toTypedArray())
        sendEvent("archived")
        clearSelectedThreads()
    }

    fun deleteSelectedThreads() {
        dataService.moveToFolderStartAction("Trash", selectedThreadInfoList.map { it.threadId })
        dataService.delete(*selectedThreadInfoList.toTypedArray())
        sendEvent("deleted")
        clearSelectedThreads()
    }

    fun moveThreadsToFolder(folder: Folder) {
        val currentFolder = dataService.getCurrentFolder()
        medusaEventManager.threadMovedBwFolders(
            -1,
            currentFolder,
            folder,
            ThreadMoveSource.INBOX_VIEW.value,
            -1L
        )

        // A swiped thread wins: only it is moved and dropped from the selection, and the rest of
        // the selection stays; with no swiped thread the whole selection is moved and cleared.
        swipedThreadToMove?.let {
            moveThread(listOf(ThreadInfo(it.id, it.transactionId)), folder)
            removeSelectedThread(it)
            clearSwipedThreadToMove()
        } ?: run {
            moveThread(selectedThreadInfoList, folder)
            clearSelectedThreads()
        }
    }

    fun markSelectedThreadsAsUnread() {
        dataService.markThreadAsUnread(*selectedThreadInfoList.toTypedArray())
        sendEvent("mark_as_unread")

        // Every selected thread is now unread, so the unread count equals the selection size.
        numberOfUnreadThreads.value = selectedThreadInfoList.size
    }

    fun markSelectedThreadAsRead() {
        dataService.markThreadAsRead(*selectedThreadInfoList.toTypedArray())
        sendEvent("mark_as_read")

        numberOfUnreadThreads.value = 0
    }

    fun markThreadAsRead(thread: Thread) {
        sendEvent("mark_as_read")
        dataService.markThreadAsRead(ThreadInfo(thread.id, thread.transactionId))

        // The count only tracks selected threads, so an unselected thread leaves it unchanged.
        if (isThreadIdSelected(thread.id)) {
            numberOfUnreadThreads.update { it.dec() }
        }
    }

    fun markThreadAsUnread(thread: Thread) {
        sendEvent("mark_as_unread")
        dataService.markThreadAsUnread(ThreadInfo(thread.id, thread.transactionId))

        if (isThreadIdSelected(thread.id)) {
            numberOfUnreadThreads.update { it.inc() }
        }
    }

    fun archiveThread(thread: Thread) {
        sendEvent("archived")
        dataService.archive(ThreadInfo(thread.id, thread.transactionId))
        // Keeps the selection and both counts consistent once the thread leaves this folder.
        removeSelectedThread(thread)
    }

    fun deleteThread(thread: Thread) {
        sendEvent("deleted")
        dataService.delete(ThreadInfo(thread.id, thread.transactionId))
        removeSelectedThread(thread)
    }

    private fun moveThread(threadsToMove: List<ThreadInfo>, folder: Folder) {
        dataService.moveToFolderStartAction(folder.name, threadsToMove.map { it.threadId })
        dataService.moveThreadToFolder(threadsToMove.toTypedArray(), folder)
    }

    /**
     * Does nothing for an unselected thread; the unread count is decremented before the entry is
     * removed.
     */
    private fun removeSelectedThread(thread: Thread) {
        if (isThreadIdSelected(thread.id)) {
            if (thread.isUnread) {
                numberOfUnreadThreads.update { it.dec() }
            }

            selectedThreadInfoList.removeAll { it.threadId == thread.id }

            numberOfSelectedThreads.value = selectedThreadInfoList.size
        }
    }

    fun onEmptyTrashConfirm() {
        // The flag is set before the request starts; doFinally clears it on both success and
        // error.
        isEmptyTrashInProgress.set(true)

        // The last argument makes the 200 ms delay on the io scheduler apply to errors as well as
        // completion.
        dataService.emptyTrash()
            .delay(200, TimeUnit.MILLISECONDS, Schedulers.io(), true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Example: a non-HTTP error while offline shows the no-connection text; an HTTP
                // error, or any error while connected, shows the generic failure text.
                if (it !is HttpException && !NetworkConnectivity.isNetworkConnected(context)) {
                    emptyTrashMessages.value = context.getString(R.string.no_internet_connection)
                } else {
                    emptyTrashMessages.value = context.getString(R.string.empty_trash_failed)
                }
            }
            .doFinally { isEmptyTrashInProgress.set(false) }
            .subscribe({}, {})
    }

    private fun sendEvent(action: String): Event {
        return medusaEventManager.threadAction(action, "subject_view", "one_column")
    }

    fun clearSelectedThreads() {
        selectedThreadInfoList.clear()
        // The unread count refers only to selected threads, so it is reset together with the
        // selection.
        numberOfSelectedThreads.value = 0
        numberOfUnreadThreads.value = 0
    }

    fun storeSwipedThreadToMove(thread: Thread, position: Int) {
        swipedThreadToMovePosition = position
        swipedThreadToMove = thread
    }

    fun clearSwipedThreadToMove() {
        swipedThreadToMove = null
        swipedThreadToMovePosition = -1
    }

    private fun getPagedListForFolder(folder: Folder): LiveData<PagedList<UiThread>> {
        // The boundary callback receives this folder and syncService and is attached to the built
        // paged list.
        return getLivePagedListBuilder(folder)
            .setBoundaryCallback(ThreadBoundaryCallback(syncService, folder))
            .build()
    }

    fun isSelectionStateOn() = selectedThreadInfoList.isNotEmpty()

    fun isThreadIdSelected(threadId: Long) = selectedThreadInfoList.any { it.threadId == threadId }

    /**
     * Returns a builder to configure a [androidx.paging.PagedList] of the folder's threads.
     */
    private fun getLivePagedListBuilder(folder: Folder): LivePagedListBuilder<Int, UiThread> {
        // Sent, drafts and scheduled folders each have their own sort order; every other folder
        // type, including the inbox, sorts by received.
        val sortBy = when (folder.type) {
            FolderType.SENT -> SortBy.SENT
            FolderType.DRAFTS -> SortBy.DRAFT
            FolderType.SCHEDULED -> SortBy.SCHEDULED
            else -> SortBy.RECEIVED
        }
        val dataSource = dataService.getSortedThreadsForFolder(folder.id, sortBy)
            .map { UiThread(it, folder.type, isThreadIdSelected(it.id)) }

        return LivePagedListBuilder<Int, UiThread>(
            dataSource,
            PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(PAGE_SIZE).build()
        )
    }

    // Replaces the current value with fn(value); does nothing while there is no value.
    fun <T> MutableLiveData<T>.update(fn: (T) -> T) {
        value?.let { value = fn(it) }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
