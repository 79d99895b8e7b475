/*
 * Binds the search screen layout to a SearchActivityViewModel by keeping a bit mask of what
 * changed; executeBindings then copies the view model's lists, adapters, flags and banner strings
 * onto the views. Six observable properties of the view model are watched through registration
 * slots 0 to 5. When one of them reports a change, onFieldChange sets that property's bit and the
 * base class schedules a rebind. setViewModel sets bit 0x40 and invalidateAll sets bit 0x80, and
 * every update mask in executeBindings contains at least one of them, so either one refreshes the
 * screen. Clicks on either search banner come back through _internalCallbackOnClick and reach the
 * view model's refreshBannerClicked.
 */
package to.go.bratanix.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import to.go.bratanix.R;

/**
 * Implements the click callback's Listener interface so that both banner listeners route back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class SearchActivityBindingImpl extends SearchActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the array that
        // mapBindings fills: the header divider goes in slot 9, and the toolbar, whose id comes
        // from the other R class, goes in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_divider, 9);
        sViewsWithIds.put(com.flockmail.R.id.toolbar, 10);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for the in-progress banner, which reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener for the completed banner, which reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indices 0 to 10. The size must cover the largest index
        // used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one for each registration slot used in executeBindings.
        // The views then follow in the order the base constructor expects, each picked out by its
        // slot number.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Mapping is finished, so the tag on each found view is reset to null.
        this.header.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultText.setTag(null);
        this.progressBar.setTag(null);
        this.searchBannerCompleted.setTag(null);
        this.searchBannerInProgress.setTag(null);
        this.suggestionsList.setTag(null);
        this.tick.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 alone is enough because every update mask in
                // executeBindings contains it, so any bits that were already pending are covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the 0x80 set by the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for the view model. Any other id is refused with false, so the
        // caller knows the value was not applied.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.search.SearchActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.search.SearchActivityViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask except the listener block, which uses 0x80 only. A
            // new view model therefore re-reads all properties and re-registers all six
            // observables, but the click listeners are not re-attached; they read mViewModel at
            // click time.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its view model variable changed, using the same id
        // as setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 current
        // results, 1 suggestions flag, 2 threads, 3 header flag, 4 remote search flag, 5
        // empty-state flag. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentResults((androidx.databinding.ObservableArrayList<to.go.obtelix.poko.Thread>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSearchSuggestions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThreads((androidx.databinding.ObservableArrayList<to.go.bratanix.home.thread.ThreadItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearchHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSearchingRemote((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelCurrentResults(androidx.databinding.ObservableArrayList<to.go.obtelix.poko.Thread> ViewModelCurrentResults, int fieldId) {
        // Field id 0 is the whole-object change that the observable list and boolean types report;
        // any other id is ignored. Sets bit 0x1, which the 0xc1 mask in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchSuggestions(androidx.databinding.ObservableBoolean ViewModelShowSearchSuggestions, int fieldId) {
        // Same rule for slot 1. Bit 0x2 feeds the 0xc2 block, which shows or hides the suggestions
        // list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreads(androidx.databinding.ObservableArrayList<to.go.bratanix.home.thread.ThreadItemViewModel> ViewModelThreads, int fieldId) {
        // Slot 2. Bit 0x4 feeds the 0xc4 block, which rebinds the thread list and the in-progress
        // banner text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchHeader(androidx.databinding.ObservableBoolean ViewModelShowSearchHeader, int fieldId) {
        // Slot 3. Bit 0x8 feeds the 0xc8 block for header and divider visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchingRemote(androidx.databinding.ObservableBoolean ViewModelSearchingRemote, int fieldId) {
        // Slot 4. Bit 0x10 feeds the 0xd0 block, which swaps the progress views and the completed
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(androidx.databinding.ObservableBoolean ViewModelShowEmptyState, int fieldId) {
        // Slot 5. Bit 0x20 feeds the 0xe0 block for the no-result text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under the lock. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. These defaults are what the views get when the
        // view model, or one of its properties, is null.
        java.lang.CharSequence viewModelResultCountAndRefreshBannerLabel = null;
        androidx.databinding.ObservableBoolean viewModelShowSearchHeader = null;
        boolean viewModelShowSearchHeaderGet = false;
        androidx.databinding.ObservableArrayList<to.go.obtelix.poko.Thread> viewModelCurrentResults = null;
        boolean viewModelSearchingRemoteGetNot = false;
        boolean viewModelShowSearchSuggestionsGet = false;
        to.go.bratanix.search.SearchActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelRefreshBannerInProgressMsg = null;
        androidx.databinding.ObservableArrayList<to.go.bratanix.home.thread.ThreadItemViewModel> viewModelThreads = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelThreadItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyState = null;
        androidx.databinding.ObservableBoolean viewModelShowSearchSuggestions = null;
        boolean viewModelShowEmptyStateGet = false;
        to.go.bratanix.search.SearchAdapter viewModelAdapter = null;
        int viewModelCurrentResultsIsEmptyViewModelResultCountAndRefreshBannerLabelRefresh_resultsSearch_completed = 0;
        boolean viewModelCurrentResultsIsEmpty0 = false;
        androidx.databinding.ObservableBoolean viewModelSearchingRemote = null;
        boolean viewModelSearchingRemoteGet = false;
        to.go.bratanix.search.SearchSuggestionsAdapter viewModelSearchSuggestionsAdapter = null;
        int viewModelThreadsIsEmptyViewModelSearchBannerInProgressMsgSearching_resultsSearching_more_results = 0;
        boolean viewModelThreadsIsEmpty0 = false;

        // 0xff covers bits 0 to 7. If none of them is set, nothing is read and every view block
        // below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is bit 0 plus the view model bit and the full-refresh bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentResults
                        viewModelCurrentResults = viewModel.getCurrentResults();
                    }
                    // Points slot 0 at the current list, replacing any listener on a list from an
                    // earlier view model. If viewModel is null, null is registered.
                    updateRegistration(0, viewModelCurrentResults);


                    if(viewModelCurrentResults != null) {
                        // read viewModel.currentResults.isEmpty()
                        viewModelCurrentResultsIsEmpty0 = viewModelCurrentResults.isEmpty();
                    }
                    // Records in the local copy which branch was taken: 0x200 for an empty list,
                    // 0x100 otherwise.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelCurrentResultsIsEmpty0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // An empty or null result list picks search_completed; a list with items picks
                    // refresh_results.
                    if(viewModelCurrentResultsIsEmpty0) {
                        viewModelCurrentResultsIsEmptyViewModelResultCountAndRefreshBannerLabelRefresh_resultsSearch_completed = R.string.search_completed;
                    }
                    else {
                        viewModelCurrentResultsIsEmptyViewModelResultCountAndRefreshBannerLabelRefresh_resultsSearch_completed = R.string.refresh_results;
                    }
                    // read viewModel.currentResults.isEmpty() ? @string/search_completed : @string/refresh_results
                    viewModelResultCountAndRefreshBannerLabel = searchBannerCompleted.getResources().getString(viewModelCurrentResultsIsEmptyViewModelResultCountAndRefreshBannerLabelRefresh_resultsSearch_completed);
                    // read viewModel.currentResults.isEmpty() ? @string/search_completed : Html.fromHtml(@string/refresh_results)
                    viewModelResultCountAndRefreshBannerLabel = viewModelCurrentResultsIsEmpty0 ? viewModelResultCountAndRefreshBannerLabel : Html.fromHtml((java.lang.String) viewModelResultCountAndRefreshBannerLabel);
            }
            // Mask 0xc4. The thread list, its item binding and its adapter are read together
            // because the list view's setAdapter call below takes all three at once.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.threadItemBinding
                        viewModelThreadItemBinding = viewModel.getThreadItemBinding();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.threads
                        viewModelThreads = viewModel.getThreads();
                    }
                    // Only the threads list is observed. The item binding and the adapter are
                    // re-read only when the view model changes or on a full refresh.
                    updateRegistration(2, viewModelThreads);


                    if(viewModelThreads != null) {
                        // read viewModel.threads.isEmpty()
                        viewModelThreadsIsEmpty0 = viewModelThreads.isEmpty();
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelThreadsIsEmpty0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // Empty or null threads choose searching_results, otherwise
                    // searching_more_results. The in-progress banner therefore reads differently
                    // when there are no rows yet and when some rows are already shown.
                    if(viewModelThreadsIsEmpty0) {
                        viewModelThreadsIsEmptyViewModelSearchBannerInProgressMsgSearching_resultsSearching_more_results = R.string.searching_results;
                    }
                    else {
                        viewModelThreadsIsEmptyViewModelSearchBannerInProgressMsgSearching_resultsSearching_more_results = R.string.searching_more_results;
                    }
                    // read viewModel.threads.isEmpty() ? @string/searching_results : @string/searching_more_results
                    viewModelRefreshBannerInProgressMsg = searchBannerInProgress.getResources().getString(viewModelThreadsIsEmptyViewModelSearchBannerInProgressMsgSearching_resultsSearching_more_results);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearchSuggestions
                        viewModelShowSearchSuggestions = viewModel.getShowSearchSuggestions();
                    }
                    updateRegistration(1, viewModelShowSearchSuggestions);


                    if(viewModelShowSearchSuggestions != null) {
                        // read viewModel.showSearchSuggestions.get()
                        viewModelShowSearchSuggestionsGet = viewModelShowSearchSuggestions.get();
                    }
            }
            // Mask 0xc0 has no observable bit, so the suggestions adapter is read only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchSuggestionsAdapter
                        viewModelSearchSuggestionsAdapter = viewModel.getSearchSuggestionsAdapter();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearchHeader
                        viewModelShowSearchHeader = viewModel.getShowSearchHeader();
                    }
                    updateRegistration(3, viewModelShowSearchHeader);


                    if(viewModelShowSearchHeader != null) {
                        // read viewModel.showSearchHeader.get()
                        viewModelShowSearchHeaderGet = viewModelShowSearchHeader.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchingRemote
                        viewModelSearchingRemote = viewModel.getSearchingRemote();
                    }
                    updateRegistration(4, viewModelSearchingRemote);


                    if(viewModelSearchingRemote != null) {
                        // read viewModel.searchingRemote.get()
                        viewModelSearchingRemoteGet = viewModelSearchingRemote.get();
                    }
                    // read !viewModel.searchingRemote.get()
                    viewModelSearchingRemoteGetNot = !viewModelSearchingRemoteGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyState
                        viewModelShowEmptyState = viewModel.getShowEmptyState();
                    }
                    updateRegistration(5, viewModelShowEmptyState);


                    if(viewModelShowEmptyState != null) {
                        // read viewModel.showEmptyState.get()
                        viewModelShowEmptyStateGet = viewModelShowEmptyState.get();
                    }
            }
        }
        // View updates start here. Each is guarded by the same mask as the read that produced its
        // value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            // Header and divider always receive the same visibility value.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.header, viewModelShowSearchHeaderGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.headerDivider, viewModelShowSearchHeaderGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Hands the list, item binding and adapter to the binding collection adapter library
            // for the results RecyclerView. The item ids, the view holder factory and the last
            // argument are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, viewModelThreadItemBinding, viewModelThreads, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBannerInProgress, viewModelRefreshBannerInProgressMsg);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.noResultText, viewModelShowEmptyStateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The progress bar and the in-progress banner follow searchingRemote; the completed
            // banner and the tick get the opposite value. The two pairs switch places when a
            // remote search starts or ends.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar, viewModelSearchingRemoteGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.searchBannerCompleted, viewModelSearchingRemoteGetNot);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.searchBannerInProgress, viewModelSearchingRemoteGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.tick, viewModelSearchingRemoteGetNot);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBannerCompleted, viewModelResultCountAndRefreshBannerLabel);
        }
        // Only the full-refresh bit attaches the click listeners. Because they read mViewModel on
        // each click, a new view model does not need them re-attached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.searchBannerCompleted.setOnClickListener(mCallback1);
            this.searchBannerInProgress.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.suggestionsList, viewModelShowSearchSuggestionsGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Unlike the results list, the suggestions list takes the view model's adapter
            // directly, with no item binding.
            this.suggestionsList.setAdapter(viewModelSearchSuggestionsAdapter);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor: 1 for the completed banner, 2
     * for the in-progress banner. Both lead to the same view model call, and a click with no view
     * model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        to.go.bratanix.search.SearchActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshBannerClicked();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshBannerClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentResults
        flag 1 (0x2L): viewModel.showSearchSuggestions
        flag 2 (0x4L): viewModel.threads
        flag 3 (0x8L): viewModel.showSearchHeader
        flag 4 (0x10L): viewModel.searchingRemote
        flag 5 (0x20L): viewModel.showEmptyState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.currentResults.isEmpty() ? @string/search_completed : @string/refresh_results
        flag 9 (0x200L): viewModel.currentResults.isEmpty() ? @string/search_completed : @string/refresh_results
        flag 10 (0x400L): viewModel.threads.isEmpty() ? @string/searching_results : @string/searching_more_results
        flag 11 (0x800L): viewModel.threads.isEmpty() ? @string/searching_results : @string/searching_more_results
    flag mapping end*/
}
