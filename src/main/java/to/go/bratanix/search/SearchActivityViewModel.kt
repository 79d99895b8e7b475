/*
 * Drives the search screen: each query is saved as a suggestion, then a local and a remote search
 * start in parallel and write into observable fields that the layout watches. Local results fill
 * threads as soon as they arrive. Remote results land in currentResults and are shown at once only
 * when no local results exist; otherwise they wait until refreshBannerClicked copies them over.
 * Each new query disposes the previous subscriptions so that late results from an old query cannot
 * overwrite the current list. Folder types fetched at construction decide the FolderType attached
 * to each thread.
 */
package to.go.bratanix.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.home.thread.ThreadItemViewModel
import to.go.bratanix.home.thread.ThreadItemViewModelContainer
import to.go.bratanix.home.thread.UiThread
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.solnenor.PerformanceTracker
import to.go.obtelix.poko.Thread
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class SearchActivityViewModel @Inject constructor(@Provided private val searchService: SearchService, @Provided val adapter: SearchAdapter<ThreadItemViewModel>,
        @Provided private val threadItemViewModelContainer: ThreadItemViewModelContainer, @Provided private val suggestionsService: SuggestionsService,
        @Provided private val folderService: FolderService, @Provided val searchSuggestionsAdapter: SearchSuggestionsAdapter,
        @Provided val performanceTracker: PerformanceTracker) : ViewModel() {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(SearchActivityViewModel::class.java, "search")
    }

    /**
     * Pending two-second timer from a failed remote search; it is disposed when a new query
     * starts, when remote results arrive, or on clear.
     */
    internal var hideHeaderOnErrorDisposable: Disposable? = null
    private var localSearchDisposable: Disposable? = null
    private var remoteSearchDisposable: Disposable? = null
    /**
     * Plain flag that plays the role of searchingRemote for the local query; both must be false
     * before the empty state can show.
     */
    private var searchingLocal: Boolean = false
    val threads: ObservableArrayList<ThreadItemViewModel> = ObservableArrayList()
    val threadItemBinding = ItemBinding.of<ThreadItemViewModel>(BR.viewModel, R.layout.thread_item_view)
    val showSearchHeader = ObservableBoolean()
    val searchingRemote = ObservableBoolean()
    val showEmptyState = ObservableBoolean()
    val showSearchSuggestions = ObservableBoolean(false)
    /**
     * Latest remote threads, kept apart from threads so they can replace the displayed local
     * results later.
     */
    val currentResults: ObservableArrayList<Thread> = ObservableArrayList()
    val liveQuery: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled asynchronously in init; until the folders arrive, getFolderType falls back to INBOX
     * for every thread.
     */
    private val folderIdTypeMap = mutableMapOf<Int, FolderType>()

    init {
        // Suggestions are shown only if any exist; tapping one runs searchThreads with it.
        val allSuggestions = suggestionsService.getAllSuggestions()
        searchSuggestionsAdapter.updateList(allSuggestions) { searchThreads(it) }
        if (allSuggestions.isNotEmpty()) {
            showSearchSuggestions()
        } else {
            hideSearchSuggestions()
        }

        folderService.getFoldersSingle().subscribe(
                { folders ->
                    folders.forEach { folder -> folderIdTypeMap.put(folder.id, folder.type) }
                },
                { logger.debug("Unable to fetch folders")
                }
        )
    }

    /**
     * Resets all lists and flags before starting, so both searches count as running until their
     * callbacks clear the flags again.
     */
    fun searchThreads(query: String) {
        performanceTracker.startAction("search_threads", mapOf("query" to query), "search_threads")
        liveQuery.value = query
        threads.clear()
        currentResults.clear()
        searchingRemote.set(true)
        searchingLocal = true
        showSearchHeader.set(true)
        showEmptyState.set(false)
        // Disposing the old subscriptions keeps results from a previous query out of this query's
        // lists.
        hideHeaderOnErrorDisposable?.dispose()
        localSearchDisposable?.dispose()
        remoteSearchDisposable?.dispose()
        insertQueryInSuggestions(query)
        hideSearchSuggestions()
        localSearchDisposable = searchService
                .searchThreadsLocally(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    searchingLocal = false
                    // Clears again because a faster remote response may already have filled
                    // threads through setRemoteResults; local results then replace it.
                    threads.clear()
                    threads.addAll(result.map { thread -> threadItemViewModelContainer.create(UiThread(thread, getFolderType(thread))) })
                    logger.debug("Local search results for query $query = ${threads.map{ it.thread}}")
                    showEmptyStateIfNoResultsPresent()
                    performanceTracker.addLap("search_threads", "search_thread_local_complete", mapOf("no_of_search_results_local" to result.size))
                }
        remoteSearchDisposable = searchService
                .searchThreadsRemotely(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    hideHeaderOnErrorDisposable?.dispose()
                    currentResults.clear()
                    searchService.storeThreads(response.threads)
                    currentResults.addAll(response.threads)
                    searchingRemote.set(false)
                    // Remote results replace the list only when the local search found nothing;
                    // for example, with 3 local hits those stay visible and the header remains, so
                    // refreshBannerClicked can swap in the remote ones.
                    if (threads.isEmpty()) {
                        setRemoteResults()
                    }
                    showEmptyStateIfNoResultsPresent()
                    performanceTracker.stopAction("search_threads", mapOf("no_of_search_results_remote" to response.threads.size))
                }, {
                    currentResults.clear()
                    searchingRemote.set(false)
                    showEmptyStateIfNoResultsPresent()
                    hideHeaderOnErrorDisposable = Observable.timer(2, TimeUnit.SECONDS).subscribe {
                        if (showSearchHeader.get()) {
                            showSearchHeader.set(false)
                        }
                    }
                })

    }

    override fun onCleared() {
        localSearchDisposable?.dispose()
        remoteSearchDisposable?.dispose()
        hideHeaderOnErrorDisposable?.dispose()
        super.onCleared()
    }

    /**
     * The empty state needs both searches finished and both lists empty; for example, local
     * returning 0 while remote is still running leaves it hidden.
     */
    internal fun showEmptyStateIfNoResultsPresent() {
        if (!searchingLocal && !searchingRemote.get() && threads.isEmpty() && currentResults.isEmpty()) {
            showEmptyState.set(true)
            showSearchHeader.set(false)
        }
    }

    /**
     * Ignored while the remote search is in flight, since currentResults is still empty then.
     */
    fun refreshBannerClicked() {
        if (!searchingRemote.get()) {
            setRemoteResults()
        }
    }

    private fun insertQueryInSuggestions(query: String) {
        suggestionsService.insertSugsestion(SearchSuggestion(query, System.currentTimeMillis()))
    }

    fun filterResults(key: String) {
        searchSuggestionsAdapter.filter.filter(key)
    }


    private fun setRemoteResults() {
        threads.clear()
        threads.addAll(currentResults.map { threadItemViewModelContainer.create(UiThread(it, getFolderType(it))) })
        showSearchHeader.set(false)
    }

    private fun getFolderType(thread: Thread): FolderType {
        // Only single-folder threads use the map; for example, folderIds [7] with 7 mapped returns
        // that type, while [7, 9] or an unknown id yields INBOX.
        return if (folderIdTypeMap.isNotEmpty() && thread.folderIds.size == 1) {
            folderIdTypeMap.getOrElse(thread.folderIds[0], { FolderType.INBOX })
        } else {
            FolderType.INBOX
        }
    }

    fun showSearchSuggestions() {
        showSearchSuggestions.set(true)
    }

    private fun hideSearchSuggestions() {
        showSearchSuggestions.set(false)
    }
}
