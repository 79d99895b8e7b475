/*
 * Keeps the threads screen's views in step with a ThreadsFragmentViewModel. setViewModel and
 * changes to three of its ObservableBoolean values each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then snapshots the bits, reads only the values those bits affect, and
 * registers listeners on the observables it reads. From those values it derives the trash button's
 * visibility and enabled state, the emptying-trash message's visibility and the included empty
 * view's visibility. The included threads_empty_view binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class ThreadsFragmentBindingImpl extends ThreadsFragmentBinding {

    /**
     * Slot table for mapBindings: seven slots in all, with the threads_empty_view layout included
     * under the root taking slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"threads_empty_view"},
            new int[] {3},
            new int[] {R.layout.threads_empty_view});
        // Views found by id rather than by binding tag: toolbar goes to slot 4, srl to slot 5 and
        // threadList to slot 6; the root and the two TextViews take slots 0 to 2 through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.flockmail.R.id.toolbar, 4);
        sViewsWithIds.put(com.flockmail.R.id.srl, 5);
        sViewsWithIds.put(com.flockmail.R.id.threadList, 6);
    }
    // views
    @Nullable
    private final to.go.bratanix.databinding.ThreadsEmptyViewBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ThreadsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThreadsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: ids 0, 1 and 2 stand for the showingTrashFolder, shouldShowEmptyView
        // and isEmptyTrashInProgress observables that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // the views are resolved.
        this.emptyTrashButton.setTag(null);
        this.emptyingTrashMessage.setTag(null);
        this.mboundView0 = (to.go.bratanix.databinding.ThreadsEmptyViewBinding) bindings[3];
        // Registering the included empty-view binding as contained routes its rebind requests
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x10 alone makes every section of
                // executeBindings run, because every mask tested there contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, since its visibility input comes from this
        // binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included empty view still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id of viewModel
        if (18 == variableId) {
            setViewModel((to.go.bratanix.home.thread.ThreadsFragmentViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable to.go.bratanix.home.thread.ThreadsFragmentViewModel ViewModel) {
        // No equality check: setting the same model still sets flag 0x8 and forces a re-read of
        // all three observables, because 0x8 is part of every read mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the @Bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its lifecycle-aware bindings
        // follow the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings; any id
        // other than 0 to 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowingTrashFolder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmptyTrashInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowingTrashFolder(androidx.databinding.ObservableBoolean ViewModelShowingTrashFolder, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what a set on an
        // ObservableBoolean reports; returning true asks for a rebind. The two handlers below
        // follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowEmptyView(androidx.databinding.ObservableBoolean ViewModelShouldShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyTrashInProgress(androidx.databinding.ObservableBoolean ViewModelIsEmptyTrashInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelShowingTrashFolder = null;
        boolean viewModelShowingTrashFolder = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowEmptyView1 = null;
        boolean viewModelShouldShowEmptyView = false;
        boolean notViewModelShouldShowEmptyView = false;
        androidx.databinding.ObservableBoolean viewModelIsEmptyTrashInProgress1 = null;
        boolean viewModelIsEmptyTrashInProgress = false;
        boolean notViewModelIsEmptyTrashInProgress = false;
        boolean emptyTrashButtonEnabled = false;
        boolean emptyingTrashMessageVisible = false;
        // Read once into a local so every section below sees the same model.
        to.go.bratanix.home.thread.ThreadsFragmentViewModel viewModel = mViewModel;

        // 0x1f covers the five input bits; the derived bits 0x20 to 0x100 are added only to the
        // local copy and never stored back.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means showingTrashFolder, viewModel or invalidateAll changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showingTrashFolder
                        ViewModelShowingTrashFolder = viewModel.getShowingTrashFolder();
                    }
                    // Called even when the value is null, so the observable of a replaced or
                    // cleared model stops being listened to.
                    updateRegistration(0, ViewModelShowingTrashFolder);


                    if (ViewModelShowingTrashFolder != null) {
                        // read viewModel.showingTrashFolder.get()
                        viewModelShowingTrashFolder = ViewModelShowingTrashFolder.get();
                    }
            }

            // 0x1e also contains 0x4 (isEmptyTrashInProgress), because the button's enabled state
            // depends on both values and is written under this same mask.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldShowEmptyView
                        viewModelShouldShowEmptyView1 = viewModel.getShouldShowEmptyView();
                    }
                    updateRegistration(1, viewModelShouldShowEmptyView1);


                    if (viewModelShouldShowEmptyView1 != null) {
                        // read viewModel.shouldShowEmptyView.get()
                        viewModelShouldShowEmptyView = viewModelShouldShowEmptyView1.get();
                    }


                    // read !viewModel.shouldShowEmptyView
                    notViewModelShouldShowEmptyView = !viewModelShouldShowEmptyView;
                // Records which branch of the enabled ternary is needed: 0x40 when the list is not
                // empty, so isEmptyTrashInProgress must be read, otherwise 0x20.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(notViewModelShouldShowEmptyView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1d means showingTrashFolder, isEmptyTrashInProgress, viewModel or invalidateAll
            // changed, which are the inputs of the message visibility.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmptyTrashInProgress
                        viewModelIsEmptyTrashInProgress1 = viewModel.isEmptyTrashInProgress();
                    }
                    updateRegistration(2, viewModelIsEmptyTrashInProgress1);


                    if (viewModelIsEmptyTrashInProgress1 != null) {
                        // read viewModel.isEmptyTrashInProgress.get()
                        viewModelIsEmptyTrashInProgress = viewModelIsEmptyTrashInProgress1.get();
                    }
                // 0x100 marks that the message depends on showingTrashFolder, which has not been
                // read yet when only 0x4 is dirty.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelIsEmptyTrashInProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Reached when the button may be enabled. Example: only 0x2 is dirty and
        // shouldShowEmptyView is false, giving 0x42; the 0x1d section was skipped, so
        // isEmptyTrashInProgress is read here, and because 0x42 & 0x1d is 0, neither 0x80 nor
        // 0x100 is added.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyTrashInProgress
                    viewModelIsEmptyTrashInProgress1 = viewModel.isEmptyTrashInProgress();
                }
                updateRegistration(2, viewModelIsEmptyTrashInProgress1);


                if (viewModelIsEmptyTrashInProgress1 != null) {
                    // read viewModel.isEmptyTrashInProgress.get()
                    viewModelIsEmptyTrashInProgress = viewModelIsEmptyTrashInProgress1.get();
                }
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelIsEmptyTrashInProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !viewModel.isEmptyTrashInProgress
                notViewModelIsEmptyTrashInProgress = !viewModelIsEmptyTrashInProgress;
        }

        // The button is enabled only when shouldShowEmptyView is false and isEmptyTrashInProgress
        // is false.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !viewModel.shouldShowEmptyView ? !viewModel.isEmptyTrashInProgress : false
                emptyTrashButtonEnabled = ((notViewModelShouldShowEmptyView) ? (notViewModelIsEmptyTrashInProgress) : false);
        }
        // Example: only 0x4 is dirty and emptying is in progress; the 0x1d section added 0x100
        // while the 0x19 section was skipped, so showingTrashFolder is read here to decide the
        // message.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showingTrashFolder
                    ViewModelShowingTrashFolder = viewModel.getShowingTrashFolder();
                }
                updateRegistration(0, ViewModelShowingTrashFolder);


                if (ViewModelShowingTrashFolder != null) {
                    // read viewModel.showingTrashFolder.get()
                    viewModelShowingTrashFolder = ViewModelShowingTrashFolder.get();
                }
        }

        // The message is visible only while emptying is in progress and the trash folder is shown.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.isEmptyTrashInProgress ? viewModel.showingTrashFolder : false
                emptyingTrashMessageVisible = ((viewModelIsEmptyTrashInProgress) ? (viewModelShowingTrashFolder) : false);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            this.emptyTrashButton.setEnabled(emptyTrashButtonEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button's visibility follows showingTrashFolder alone, passed to the project's
            // setVisibility adapter.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.emptyTrashButton, viewModelShowingTrashFolder);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.emptyingTrashMessage, emptyingTrashMessageVisible);
        }
        // 0x1a means shouldShowEmptyView, viewModel or invalidateAll changed; the included empty
        // view receives the raw value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setIsVisible(viewModelShouldShowEmptyView);
        }
        // Runs the included binding's pending work after setIsVisible, so the value just passed is
        // applied in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showingTrashFolder
        flag 1 (0x2L): viewModel.shouldShowEmptyView
        flag 2 (0x4L): viewModel.isEmptyTrashInProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): !viewModel.shouldShowEmptyView is false
        flag 6 (0x40L): !viewModel.shouldShowEmptyView is true
        flag 7 (0x80L): viewModel.isEmptyTrashInProgress is false
        flag 8 (0x100L): viewModel.isEmptyTrashInProgress is true
    flag mapping end*/
}
