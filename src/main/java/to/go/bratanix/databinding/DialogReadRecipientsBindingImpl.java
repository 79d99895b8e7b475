/*
 * Concrete binding for the read recipients dialog. setViewModel stores the model and sets its
 * dirty bit; the rebind that follows reads the model's items and item binding and hands both to
 * BindingRecyclerViewAdapters.setAdapter for the RecyclerView. The items list is registered in
 * observable slot 0 during executeBindings, so later changes to that ObservableArrayList come back
 * through onFieldChange and onChangeViewModelItems and schedule another rebind. Dirty bits are set
 * and taken under the object's lock, so a change made while a bind runs stays pending.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ReadRecipientsDialogViewModel: the list shows viewModel.items with viewModel.itemBinding.
 * Bit 0 tracks the items list, bit 1 the view model and bit 2 a full invalidation.
 */
public class DialogReadRecipientsBindingImpl extends DialogReadRecipientsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(to.go.bratanix.R.id.placeholder_view, 2);
        // The placeholder and the button are found by id at indexes 2 and 3; index 1 is the
        // RecyclerView that receives bound values, and index 0 is the root.
        sViewsWithIds.put(to.go.bratanix.R.id.button_positive, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReadRecipientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogReadRecipientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which executeBindings ties to viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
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
        if (18 == variableId) {
            setViewModel((to.go.bratanix.message.ReadRecipientsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.message.ReadRecipientsDialogViewModel ViewModel) {
        // Only the reference is stored here. Registration of viewModel.items waits for
        // executeBindings, which reads the list from whatever model is current at that point.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever holding the list registered in
                // executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<to.go.bratanix.message.ReadRecipientsViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<to.go.bratanix.message.ReadRecipientsViewModel> ViewModelItems, int fieldId) {
        // Returns true and sets bit 0 only for field id 0; any other id leaves the flags unchanged
        // and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.message.ReadRecipientsDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<to.go.bratanix.message.ReadRecipientsViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<to.go.bratanix.message.ReadRecipientsViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Called on every pass, so when the model or its list changes, the listener moves
                // to the new list; with a null model, null unregisters the old list.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<to.go.bratanix.message.ReadRecipientsViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super to.go.bratanix.message.ReadRecipientsViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<to.go.bratanix.message.ReadRecipientsViewModel>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
