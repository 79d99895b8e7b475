/*
 * Shows the threads of the current folder in a paged RecyclerView, with tap-to-open, multi-select,
 * swipe actions, swipe-to-refresh, an empty-trash button and a drawer that lists the folders.
 * onCreateView builds the view model, and onViewCreated wires the drawer, the swipe callback, the
 * list decoration and the folder stream. The first inbox emission calls folderChanged, which
 * creates the adapter once and starts observing the model's paged list and counts. The show* flags
 * are set per folder in folderChanged, and the counts come from LiveData. These feed the toolbar,
 * the options menu and the MessageActivity launch, and each count change invalidates the menu.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import to.go.bratanix.databinding.ThreadsFragmentBinding
import to.go.bratanix.drawer.DrawerAdapter
import to.go.bratanix.extensions.addDisposer
import to.go.bratanix.folder.MoveToFolderDialogFragment
import to.go.bratanix.folder.MoveToFolderListener
import to.go.bratanix.home.navigationDrawer.FolderListAdapter
import to.go.bratanix.home.navigationDrawer.FolderListAdapterFactory
import to.go.bratanix.home.navigationDrawer.FolderViewModel
import to.go.bratanix.home.thread.OnThreadSwipeActions
import to.go.bratanix.home.thread.ThreadItemTouchCallback
import to.go.bratanix.home.thread.ThreadItemTouchCallbackFactory
import to.go.bratanix.home.thread.ThreadItemViewModelFactory
import to.go.bratanix.home.thread.ThreadsAdapter
import to.go.bratanix.home.thread.ThreadsFragmentViewModel
import to.go.bratanix.home.thread.ThreadsFragmentViewModelFactory
import to.go.bratanix.home.thread.UiThread
import to.go.lorronia.service.DataService
import to.go.lorronia.service.TopThreadSyncService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread
import to.talk.logging.LoggerFactory

/**
 * Besides the home-screen role, it takes back presses, results of the move-to-folder dialog and
 * clicks from confirmation dialogs, and hands each of them to the view model.
 */
class ThreadsFragment : HomeFragment(), BackPressHandler, MoveToFolderListener, ConfirmationDialogFragment.Listener {

    /**
     * The injected fields are filled only when onCreate finds a session component, so touching
     * them without one throws because they are lateinit.
     */
    @Inject
    lateinit var dataService: DataService
    @Inject
    lateinit var topThreadSyncService: TopThreadSyncService
    @Inject
    lateinit var threadItemViewModelFactory: ThreadItemViewModelFactory
    @Inject
    lateinit var threadsFragmentViewModelFactory: ThreadsFragmentViewModelFactory
    @Inject
    lateinit var folderListAdapterFactory: FolderListAdapterFactory
    @Inject
    lateinit var threadItemTouchCallbackFactory: ThreadItemTouchCallbackFactory
    /**
     * Created in initNavigationDrawer and initThreadSwipeActions; both must run before
     * folderChanged or initRecyclerView read them.
     */
    private lateinit var folderListAdapter: FolderListAdapter
    private lateinit var threadItemTouchCallback: ThreadItemTouchCallback
    /**
     * Assigned inside initViewModel from onCreateView, so every later lifecycle method can use it.
     */
    private lateinit var model: ThreadsFragmentViewModel
    /**
     * The folder subscription from listenForFolders, disposed in onDestroyView.
     */
    private var disposable: Disposable? = null

    /**
     * Copies of the model's LiveData counts, written by the observers in initAdapter and read when
     * the toolbar and menu are rebuilt.
     */
    private var selectedThreadCount = 0
    private var unreadThreadCount = 0
    /**
     * Recomputed for each folder in folderChanged; they pick the visible multiselect actions and
     * are passed on when a thread is opened.
     */
    private var showArchiveOption: Boolean = false
    private var showTrashOption: Boolean = false
    private var showMoveToFolder: Boolean = false
    private var showSpamOption: Boolean = false
    /**
     * The folder's display name, null until the first folderChanged; setupToolbar skips setting
     * the title while it is null.
     */
    private var toolbarTitle: String? = null

    /**
     * Set in onAttach by casting the host context, which throws ClassCastException if the host
     * does not implement NavigationDrawerController.
     */
    private var navigationDrawerController: NavigationDrawerController? = null

    /**
     * Yields null when the list has no adapter or the adapter is not a ThreadsAdapter; view!!
     * throws if the view is not created.
     */
    private val uiThreadList
        get() = view!!.findViewById<RecyclerView>(R.id.threadList)?.adapter?.let { it as? ThreadsAdapter }?.currentList

    /**
     * Exactly one of mark-read and mark-unread is offered: with an unread count of 3, mark-read
     * shows and mark-unread hides; with 0 it is the reverse.
     */
    private val showMarkAsRead get() = unreadThreadCount > 0

    private val showMarkAsUnread get() = !showMarkAsRead

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a session component, neither injection nor the options menu is set up.
        injector!!.sessionComponent?.let {
            it.inject(this)
            setHasOptionsMenu(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationDrawerController = context as NavigationDrawerController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<ThreadsFragmentBinding>(inflater, R.layout.threads_fragment,
                container, false)
        // initViewModel also stores the model in the field, which onViewCreated relies on.
        binding.viewModel = initViewModel()
        return binding.root
    }

    override fun changeNavView() {
        // Swaps the drawer's contents to this fragment's folder list.
        navigationDrawerController!!.setAdapter(folderListAdapter)
    }

    override fun onFragmentReselected() {
        val currentFolder = dataService.getCurrentFolder()
        // A reselect reloads the folder only when one is known, the list is not scrolling and no
        // threads are selected. The scroll to the top is posted 200 ms after the folder update is
        // handed to the model.
        if (currentFolder != null && view!!.findViewById<RecyclerView?>(R.id.threadList)?.scrollState == SCROLL_STATE_IDLE && !model.isSelectionStateOn()) {
            model.updateFolder(currentFolder)
            Handler().postDelayed({
                view!!.findViewById<RecyclerView?>(R.id.threadList)?.layoutManager?.scrollToPosition(0)
            }, 200L)
        }
    }

    /**
     * Order matters: the swipe callback must exist before initRecyclerView attaches it and before
     * folderChanged passes it the folder type, and the drawer adapter must exist before observers
     * feed it folders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initNavigationDrawer()
        initThreadSwipeActions()
        initRecyclerView()
        listenForFolders()
        initSwipeInteraction()
        observeEmptyTrashCalls()
        this.view!!.findViewById<TextView>(R.id.empty_trash_button).setOnClickListener { onEmptyTrashClick() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupToolbar() {
        // Only the fragment with isSelected set installs its toolbar.
        if (!isSelected) return
        activity.let {
            val baseActivity = it as BaseActivity
            view!!.findViewById<Toolbar>(R.id.toolbar).let { baseActivity.setSupportActionBar(it) }
            // In selection mode the home icon becomes a close icon and the title is the count (4
            // selected shows "4"); otherwise it is the hamburger and the folder name.
            baseActivity.supportActionBar!!.also { supportActionBar ->
                model.isSelectionStateOn().let {
                    val resource = if (it) R.drawable.close_title else R.drawable.hamburger_title
                    val displayTitle = if (it) "$selectedThreadCount" else toolbarTitle

                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                    supportActionBar.setHomeAsUpIndicator(resource)
                    displayTitle?.apply { setToolbarTitle(displayTitle) }
                }
            }
        }
    }

    /**
     * Back first clears a selection, then returns to the inbox from any other folder, returning
     * what selectInbox reports; false leaves the press to the host.
     */
    override fun onBackPressed() = when {
        model.isSelectionStateOn() -> {
            deselectSelectedThreads()
            true
        }
        FolderType.INBOX != dataService.getCurrentFolder()?.type -> folderListAdapter.selectInbox()
        else -> false
    }

    /**
     * Clears both the model's selection and each row's flag, then rebinds every row, since any of
     * them may have been selected.
     */
    private fun deselectSelectedThreads() {
        model.clearSelectedThreads()
        uiThreadList?.forEach { it.isSelected = false }
        view!!.findViewById<RecyclerView?>(R.id.threadList)?.adapter?.notifyDataSetChanged()
    }

    override fun onMoveToFolderSuccess(folder: Folder) {
        model.moveThreadsToFolder(folder)
    }

    /**
     * Rebinds the swiped row so it redraws unswiped; the position is read before
     * clearSwipedThreadToMove forgets it.
     */
    override fun onMoveToFolderCancel() {
        view!!.findViewById<RecyclerView>(R.id.threadList).adapter!!.notifyItemChanged(model.swipedThreadToMovePosition)
        model.clearSwipedThreadToMove()
    }

    private fun setToolbarTitle(title: String) {
        (activity as BaseActivity).supportActionBar?.title = title
    }

    /**
     * Rebuilt after each invalidateOptionsMenu from the count observers; in selection mode, item
     * visibility comes from the folder flags and the unread count.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when {
            model.isSelectionStateOn().not() -> inflater.inflate(R.menu.threads_fragment_options_menu, menu)
            else -> {
                inflater.inflate(R.menu.thread_fragment_multiselect_menu, menu)
                menu.also {
                    it.findItem(R.id.archive).isVisible = showArchiveOption
                    it.findItem(R.id.delete).isVisible = showTrashOption
                    it.findItem(R.id.move_to_folder).isVisible = showMoveToFolder
                    it.findItem(R.id.mark_unread).isVisible = showMarkAsUnread
                    it.findItem(R.id.mark_read).isVisible = showMarkAsRead
                }
            }
        }
    }

    /**
     * The home button opens the drawer normally and exits selection mode while selecting; handled
     * items return true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (model.isSelectionStateOn().not()) {
                    navigationDrawerController?.homeButtonClicked()
                } else {
                    deselectSelectedThreads()
                }
            }
            R.id.action_compose -> {
                // The draft is created in the model before the composer starts.
                model.createNewDraft()
                startActivity(ComposerActivity.newComposeIntent(context!!))
            }
            R.id.action_search -> startActivity(Intent(activity, SearchActivity::class.java))
            R.id.archive -> model.archiveSelectedThreads()
            R.id.delete -> model.deleteSelectedThreads()
            R.id.mark_unread -> model.markSelectedThreadsAsUnread()
            R.id.mark_read -> model.markSelectedThreadAsRead()
            R.id.move_to_folder -> displayMoveToFolderDialog()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The adapter observer is attached only while started. If folderChanged has already registered
     * it, RecyclerView throws IllegalStateException, which registerAdapterObserver logs and
     * ignores.
     */
    override fun onStart() {
        super.onStart()
        registerAdapterObserver()
    }

    override fun onStop() {
        unregisterAdapterObserver()
        super.onStop()
    }

    /**
     * Stops the folder stream so its subscriber no longer runs against a destroyed view.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun listenForFolders() {
        // takeUntil with a predicate passes emissions up to and including the first list holding
        // an inbox, then completes. An empty first list is ignored; a later list with an inbox
        // makes it the current folder, calls folderChanged once, and ends the stream.
        disposable = dataService.getFolders()
                .takeUntil { it.any { folder -> folder.isInbox() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    it.find { folder -> folder.isInbox() }
                            ?.also {
                                dataService.updateCurrentFolder(it)
                                folderChanged(it)
                            }
                }
    }

    private fun initRecyclerView() {
        (view!!.findViewById<RecyclerView>(R.id.threadList).layoutManager as LinearLayoutManager).let {
            val dividerItemDecoration = DividerItemDecoration(context, it.orientation)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.drawable_divider)!!)
            view!!.findViewById<RecyclerView>(R.id.threadList).addItemDecoration(dividerItemDecoration)
            // Routes swipe gestures on rows to threadItemTouchCallback.
            ItemTouchHelper(threadItemTouchCallback).attachToRecyclerView(view!!.findViewById<RecyclerView>(R.id.threadList))
        }
    }

    //region Swipe-to-Refresh
    private fun initSwipeInteraction() {
        // A pull asks the sync service for the folder's top threads; the spinner stops only when
        // the completion observable below emits.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            logger.debug("Starting swipe to refresh.")
            topThreadSyncService.getTopThreadsForCurrentFolder()
        }
        // Both success and error end the refresh, so a failed sync still stops the spinner.
        topThreadSyncService.getTopThreadCompletionObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {endSwipeToRefresh()},
                        {endSwipeToRefresh()}
                ).addDisposer(this)
    }

    private fun endSwipeToRefresh() {
        logger.debug("Ending swipe to refresh")
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
    }
    //endregion

    private fun initViewModel() = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = threadsFragmentViewModelFactory.create() as T
    }).get(ThreadsFragmentViewModel::class.java).also { model = it }

    private fun initAdapter(folder: Folder) {
        // In selection mode a tap toggles the row; otherwise it opens the thread, passing the
        // folder's action flags to MessageActivity.
        val onThreadClickListener = object : ThreadsAdapter.ThreadClickListener {
            override fun onClick(position: Int) {
                uiThreadList?.get(position)?.also { uiThread ->
                    when (model.isSelectionStateOn()) {
                        true -> {
                            uiThread.isSelected = !uiThread.isSelected
                            view!!.findViewById<RecyclerView>(R.id.threadList).adapter?.notifyItemChanged(position)
                            model.switchThreadSelectedState(uiThread)
                        }
                        false -> {
                            model.openThread(uiThread)
                            MessageActivity.getIntent(context!!,
                                    uiThread.thread,
                                    MessageActivity.Source.HOME,
                                    showArchiveOption,
                                    showTrashOption,
                                    showMoveToFolder,
                                    showSpamOption)
                                    .let { startActivity(it) }
                        }
                    }
                }
            }

            // Avatar taps and long presses toggle selection in any mode; the model tracks the
            // result.
            override fun onAvatarClick(position: Int) = switchThreadSelectedState(position)

            override fun onLongClick(position: Int) = switchThreadSelectedState(position)

            private fun switchThreadSelectedState(position: Int) {
                uiThreadList?.get(position)?.also {
                    it.isSelected = !it.isSelected
                    view!!.findViewById<RecyclerView>(R.id.threadList).adapter?.notifyItemChanged(position)
                    model.switchThreadSelectedState(it)
                }
            }
        }

        // Built once per view, because folderChanged only calls initAdapter while the list has no
        // adapter.
        val adapter = ThreadsAdapter(onThreadClickListener, folder.type, threadItemViewModelFactory)

        view!!.findViewById<RecyclerView>(R.id.threadList)?.adapter = adapter
        // Observers are bound to viewLifecycleOwner, so they drop with the view. Each new page
        // list takes its selected flags from the model, so a selection survives reloads.
        model.pagedList.observe(viewLifecycleOwner, Observer<PagedList<UiThread>> {
            if (it == null) return@Observer
            it.forEach {
                it.isSelected = model.isThreadIdSelected(it.thread.id)
            }
            logger.debug("Number of threads received from db = ${it.size}")
            logger.debug("Top 5 threads = ${it.take(5)}")
            onPagedListChange(adapter, it)
        })
        // A count change refreshes the toolbar title and the multiselect menu.
        model.selectedThreadCount.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            selectedThreadCount = it
            setupToolbar()
            requireActivity().invalidateOptionsMenu()
        })
        model.unreadThreadCount.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            unreadThreadCount = it
            requireActivity().invalidateOptionsMenu()
        })
    }

    private fun registerAdapterObserver() {
        try {
            view!!.findViewById<RecyclerView>(R.id.threadList)?.adapter?.registerAdapterDataObserver(observer)
        } catch (e: IllegalStateException) {
            logger.debug("failed to register adapter observer", e)
        }
    }

    private fun unregisterAdapterObserver() {
        try {
            view!!.findViewById<RecyclerView?>(R.id.threadList)?.adapter?.unregisterAdapterDataObserver(observer)
        } catch (e: IllegalStateException) {
            logger.debug("failed to unregister adapter observer", e)
        }
    }

    //region Folder and Drawer

    private fun initNavigationDrawer() {
        // The folder adapter wraps a drawer adapter that holds the common drawer items.
        val drawerAdapter = DrawerAdapter(commonDrawerItems)
        folderListAdapter = folderListAdapterFactory.create(object : HomeActivity.FolderSelectedListener {
            override fun onFolderSelected(folder: Folder) {
                // Choosing a different folder clears the selection, since it refers to the old
                // folder's threads; choosing the same folder only closes the drawer.
                if (dataService.getCurrentFolder() != folder) {
                    dataService.updateCurrentFolder(folder)
                    model.clearSelectedThreads()
                    folderChanged(folder)
                }
                navigationDrawerController!!.onItemSelected()
            }
        }, drawerAdapter)

        // The drawer's folder list follows the model's folders LiveData.
        model.folders.observe(viewLifecycleOwner, Observer { folders ->
            folderListAdapter.updateData(folders!!)
        })
    }

    /**
     * Examples: SENT gives archive off, trash on, spam off, move off; TRASH gives archive off,
     * trash off, spam on, move on, and marks the trash folder as showing; INBOX turns all four on.
     */
    fun folderChanged(folder: Folder) {
        showArchiveOption = FolderType.INBOX == folder.type
        showTrashOption = FolderType.TRASH != folder.type && FolderType.DRAFTS != folder.type
        showSpamOption = FolderType.SENT != folder.type && FolderType.DRAFTS != folder.type
                && FolderType.SCHEDULED != folder.type
        showMoveToFolder = FolderType.SENT != folder.type && FolderType.DRAFTS != folder.type
                && FolderType.SCHEDULED != folder.type
        model.showingTrashFolder.set(FolderType.TRASH == folder.type)

        // The first call builds the adapter and registers the scroll observer; later calls only
        // update the folder type.
        if (view!!.findViewById<RecyclerView?>(R.id.threadList)?.adapter == null) {
            initAdapter(folder)
            registerAdapterObserver()
        }
        (view!!.findViewById<RecyclerView>(R.id.threadList).adapter as ThreadsAdapter).setCurrentFolderType(folder.type)
        // Item animations are removed, then the list scrolls to the top 100 ms later and the saved
        // animator is put back. The posted block exits early if the list is gone by then.
        val itemAnimator = view!!.findViewById<RecyclerView?>(R.id.threadList)?.itemAnimator
        view!!.findViewById<RecyclerView?>(R.id.threadList)?.itemAnimator = null
        Handler().postDelayed({
            view!!.findViewById<RecyclerView?>(R.id.threadList) ?: return@postDelayed
            val layoutManager = view!!.findViewById<RecyclerView>(R.id.threadList)?.layoutManager
            layoutManager?.scrollToPosition(0)
            view!!.findViewById<RecyclerView?>(R.id.threadList)?.itemAnimator = itemAnimator

        }, 100L)
        // The title is applied now only for the selected fragment outside selection mode;
        // otherwise setupToolbar applies it later.
        toolbarTitle = FolderViewModel.getFolderName(folder, context!!)

        if (isSelected) {
            if (!model.isSelectionStateOn()) {
                toolbarTitle?.apply { setToolbarTitle(toolbarTitle!!) }
            }
        }
        // Lets the swipe callback pick actions for the new folder type.
        threadItemTouchCallback.setCurrentFolder(folder.type)
    }

    //endregion
    private fun onPagedListChange(adapter: ThreadsAdapter, pagedList: PagedList<UiThread>?) {
        pagedList?.also {
            model.shouldShowEmptyView.set(it.isEmpty())
        }
        adapter.submitList(pagedList)
    }

    override val homeFragmentTag: String = TAG


    /**
     * Keeps the user at the top when a small change lands at the start of the list. Example: 3
     * rows inserted at 0 with first visible row 4 gives 4 < 2 + 3 and scrolls. A batch of 30 or
     * more counts as a paging load and is ignored.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        private val scrollRange = 2

        private fun scrollToTop() {
            if (view!!.findViewById<RecyclerView?>(R.id.threadList)?.scrollState == SCROLL_STATE_IDLE && !model.isSelectionStateOn()) {
                view!!.findViewById<RecyclerView?>(R.id.threadList)?.layoutManager?.scrollToPosition(0)
            }
        }

        // Without a LinearLayoutManager this returns -1, which passes the range check.
        private fun getVisiblePosition() = (view!!.findViewById<RecyclerView?>(R.id.threadList)?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: -1

        private fun scrollIfCurrentItemInBeginning(positionStart: Int, itemCount: Int) {
            val numberOfItemsAddedAtAtTimeByPaging = 30
            if (positionStart == 0 && itemCount < numberOfItemsAddedAtAtTimeByPaging) {
                if (getVisiblePosition() < scrollRange + itemCount) scrollToTop()
            }
        }

        // For moves, the destination position is treated as the start of the range.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            scrollIfCurrentItemInBeginning(toPosition, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            scrollIfCurrentItemInBeginning(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            scrollIfCurrentItemInBeginning(positionStart, itemCount)
        }
    }

    private fun displayMoveToFolderDialog() {
        // The chosen folder or a cancel comes back through onMoveToFolderSuccess and
        // onMoveToFolderCancel.
        MoveToFolderDialogFragment.create().show(childFragmentManager, "dialog_alert")
    }

    private fun onEmptyTrashClick() {
        // Any pending undo is dismissed before the confirmation dialog shows.
        dataService.dismissUndo()
        ConfirmationDialogFragment.Builder(context!!, EMPTY_TRASH_REQUEST_CODE)
                .title(R.string.empty_trash_dialog_title)
                .message(R.string.empty_trash_dialog_details)
                .negativeButton(R.string.empty_trash_dialog_cancel)
                .positiveButton(R.string.empty_trash_dialog_empty)
                .build()
                .show(childFragmentManager, "empty-trash-confirmation")
    }

    private fun observeEmptyTrashCalls() {
        // Each message is shown once, then the value is reset to null, so the observer ignores the
        // reset and a re-observed view does not repeat it.
        model.emptyTrashMessages.observe(viewLifecycleOwner, Observer {
            when {
                it.isNullOrEmpty() -> return@Observer
                else -> {
                    makeSnackbar(it)
                    model.emptyTrashMessages.value = null
                }
            }
        })
    }

    private fun initThreadSwipeActions() {
        // Swipe results go to the model. A move stores the thread and its position, so a later
        // cancel can redraw that row; onNone redraws the row to undo the swipe's visual state.
        threadItemTouchCallback = threadItemTouchCallbackFactory.create(object : OnThreadSwipeActions {
            override fun onRead(thread: Thread) = model.markThreadAsRead(thread)
            override fun onUnread(thread: Thread) = model.markThreadAsUnread(thread)
            override fun onArchive(thread: Thread) = model.archiveThread(thread)
            override fun onDelete(thread: Thread) = model.deleteThread(thread)
            override fun onMove(thread: Thread, position: Int) {
                model.storeSwipedThreadToMove(thread, position)
                displayMoveToFolderDialog()
            }

            override fun onNone(position: Int) {
                view!!.findViewById<RecyclerView>(R.id.threadList).adapter!!.notifyItemChanged(position)
            }
        })
    }

    /**
     * Only the positive button on the empty-trash request acts: the selection is cleared first,
     * then the model empties the trash.
     */
    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        if (requestCode == EMPTY_TRASH_REQUEST_CODE && buttonType == ConfirmationDialogFragment.ButtonType.Positive) {
            deselectSelectedThreads()
            model.onEmptyTrashConfirm()
        }
    }

    private fun makeSnackbar(message: String) {
        // The snackbar is anchored on the activity's placeSnackBar view, not this fragment's
        // layout.
        Snackbar.make(activity!!.findViewById(R.id.placeSnackBar), message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(ThreadsFragment::class.java, "thread")
        const val TAG = "THREADS_FRAGMENT"
        /**
         * Matches the empty-trash dialog's clicks in onClick to the dialog that was opened.
         */
        private const val EMPTY_TRASH_REQUEST_CODE = 641
    }
}
