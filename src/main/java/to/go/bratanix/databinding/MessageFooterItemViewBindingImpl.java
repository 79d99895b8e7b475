/*
 * Implements the footer binding. It watches the view model's showVisibility ObservableBoolean to
 * show or hide the footer, and wires three row clicks to reply, reply-all and forward on the view
 * model. Changes arrive two ways: through setViewModel, which sets bit 0x2, and through the
 * registered observable calling onFieldChange, which sets bit 0x1. Both paths end in
 * executeBindings, which takes a snapshot of the mask and clears it under the lock. Clicks pass
 * through to.go.bratanix.generated.callback.OnClickListener instances whose ids 1, 2 and 3 choose
 * the action, using whatever view model is current at the moment of the tap.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class MessageFooterItemViewBindingImpl extends MessageFooterItemViewBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView13 and textView14 carry no binding tag, so they are found by resource id and
        // placed in array slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.textView14, 5);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MessageFooterItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the tagged footer and rows, and 4 and 5 hold the two text views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageFooterItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for showVisibility.
        // linearLayout3 comes from index 3 and linearLayout4 from index 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.footer.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        // Together with mCallback5 above, the ids map to actions in _internalCallbackOnClick as
        // follows: 2 is reply-all, 3 is forward and 1 is reply.
        mCallback6 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback4 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both the 0x7 visibility mask and the click mask, so the first
                // pass binds the visibility and all three listeners.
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
        // 18: viewModel
        if (18 == variableId) {
            setViewModel((to.go.bratanix.message.MessageFooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.message.MessageFooterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass read showVisibility from the new model and move the
            // registration to that model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration; any other slot returns false and triggers
                // nothing.
                return onChangeViewModelShowVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowVisibility(androidx.databinding.ObservableBoolean ViewModelShowVisibility, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            // Only a whole-object change (fieldId 0) sets 0x1. That bit passes the 0x7 mask, and
            // returning true tells the base class to rebind.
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
        androidx.databinding.ObservableBoolean viewModelShowVisibility = null;
        boolean viewModelShowVisibilityGet = false;
        to.go.bratanix.message.MessageFooterItemViewModel viewModel = mViewModel;

        // 0x7 is observable (0x1), model (0x2) or first pass (0x4). Example: when showVisibility
        // flips, only 0x1 is set, and 0x1 & 0x7 = 1, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showVisibility
                    viewModelShowVisibility = viewModel.getShowVisibility();
                }
                // Runs even when the observable is null, so replacing or clearing the model stops
                // watching the old model's observable.
                updateRegistration(0, viewModelShowVisibility);


                if (viewModelShowVisibility != null) {
                    // read viewModel.showVisibility.get()
                    viewModelShowVisibilityGet = viewModelShowVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // false is passed whenever the model or its observable is missing.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.footer, viewModelShowVisibilityGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once, because later passes lack 0x4; only invalidateAll and the field
            // initializer set that bit.
            this.linearLayout2.setOnClickListener(mCallback4);
            this.linearLayout3.setOnClickListener(mCallback6);
            this.linearLayout4.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        to.go.bratanix.message.MessageFooterItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given when the callback was created. An id outside 1 to 3 matches no
        // case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A missing view model turns the tap into a no-op; each case repeats this check.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReplyAllClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForwardClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReplyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
