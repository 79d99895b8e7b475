/*
 * Concrete binding for the move-to-folder dialog. It records which inputs changed as bits in
 * mDirtyFlags: setViewModel marks 0x2, a change event from the observed items list marks 0x1, and
 * invalidateAll marks 0x4. executeBindings takes and clears the bits under the lock, then rebuilds
 * the list view's adapter if any of the three is set. updateRegistration keeps the binding
 * subscribed to the current view model's items list, so replacing the view model moves the
 * subscription to the new list.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flockmail.R;

public class MoveToFolderAlertDialogBindingImpl extends MoveToFolderAlertDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is looked up through this id table, at slot 2; slots 0 and 1 are the
        // root and the list view, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.header, 2);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MoveToFolderAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills: root (0), list view (1) and header (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoveToFolderAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which holds the view model's items list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this binding answers to; any other id returns false, so callers
        // can tell the variable was not applied.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.folder.MoveToFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.folder.MoveToFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the view model changed, and the refresh is scheduled
        // rather than run inline.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings; changes from any
                // other id are ignored.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<to.go.bratanix.folder.FolderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<to.go.bratanix.folder.FolderInfo> ViewModelItems, int fieldId) {
        // Returning true asks the base class to schedule a rebind; the 0x1 bit then makes
        // executeBindings reload the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<to.go.bratanix.folder.FolderInfo> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        to.go.bratanix.folder.MoveToFolderViewModel viewModel = mViewModel;

        // 0x7 covers items, viewModel and full invalidation, so any one of them reloads both the
        // item binding and the items.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null, and those nulls are still passed
                // to the list view below.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering a different list, or null, drops the listener on the previous one,
                // so only the current list's changes reach onChangeViewModelItems.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the item binding and items come from the view model; every other adapter
            // argument is passed as null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, (java.lang.Integer) null, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
