/*
 * Concrete binding for the schedule send dialog that wires two click listeners, one on the
 * tomorrow view and one on the next-Monday view. Each listener carries a source id, and its clicks
 * come back through _internalCallbackOnClick, which calls the matching scheduling method on the
 * current view model. Listeners are attached only in a pass where bit 0x2 is set, which happens
 * after construction or invalidateAll. Setting the view model only sets bit 0x1, because the click
 * handler reads mViewModel at click time, so a new model takes effect without re-attaching
 * anything.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.composer.ScheduleSendViewModel;

public class ScheduleSendDialogBindingImpl extends ScheduleSendDialogBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 7 place the id-looked-up views in the bindings array; index 0 is the root
        // and index 1 is quickOptionLayout, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tomorrow, 2);
        sViewsWithIds.put(R.id.next_monday, 3);
        sViewsWithIds.put(R.id.pick_date_time_item, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.tomorrow_divider, 6);
        sViewsWithIds.put(R.id.next_monday_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ScheduleSendDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one slot per index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScheduleSendDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not index order: heading comes from
        // index 5, nextMonday from 3, and quickOptionLayout from 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quickOptionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback6 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidate re-attaches both
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Only id 18 is accepted; any other id returns false. A non-ScheduleSendViewModel value
        // throws ClassCastException.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.composer.ScheduleSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.composer.ScheduleSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this only makes hasPendingBindings
            // true; the new model is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0), so every field change is reported as
        // needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.composer.ScheduleSendViewModel viewModel = mViewModel;
        // Example: after construction dirtyFlags is 0x2, so both listeners are set; after only
        // setViewModel it is 0x1, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextMonday.setOnClickListener(mCallback6);
            this.tomorrow.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ScheduleSendViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // With no view model set, a click does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.scheduleNextMonday();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ScheduleSendViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {
                    viewModel.scheduleTomorrow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
