/*
 * Binds one row of an account switcher to an AccountViewModel. The account name and email fill two
 * text views and drive the avatar drawable, and the model's selected state toggles the check icon
 * and the root's selected state. A click on the row calls selectAccount on whatever model is
 * current. Setters and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock and writes only what they call for. Bit
 * 0x1 means the model changed, and bit 0x2 means a full refresh, the only case that attaches the
 * click listener.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwitchAccountItemBindingImpl extends SwitchAccountItemBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds every slot through the views' binding tags and not
        // by view id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public SwitchAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the root's view tree. Slot 0 is the root
        // ConstraintLayout kept here, and slots 1 to 4 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable inside the model is watched, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears each bound view's tag now that the view has been located.
        this.avatarView.setTag(null);
        this.checkIcon.setTag(null);
        this.emailView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback40 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just the full-refresh bit and schedules the
        // first bind, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x2 lies inside both masks executeBindings tests, so bits set
        // earlier would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero bit means a rebind was requested but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted and cast to the model type; any other id returns false
        // and leaves the binding unchanged.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Marks the model bit, announces property 18 to this binding's listeners and schedules a
        // rebind; no view is touched until executeBindings runs.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.account.AccountViewModel viewModel = mViewModel;
        boolean viewModelisSelected = false;
        java.lang.String viewModelAccountEmail = null;
        java.lang.String viewModelAccountName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model or null account, name and email stay null and selected stays
                // false, and those defaults are what the adapters below receive.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelisSelected = viewModel.isSelected();
                    // read viewModel.account
                    to.go.bratanix.account.Account viewModelAccount = viewModel.getAccount();


                    if (viewModelAccount != null) {
                        // read viewModel.account.email
                        viewModelAccountEmail = viewModelAccount.getEmail();
                        // read viewModel.account.name
                        viewModelAccountName = viewModelAccount.getName();
                    }
                }
        }
        // Example: after the first bind, setViewModel sets only 0x1. 0x1 & 0x3 is nonzero, so all
        // five view updates run, while 0x1 & 0x2 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setTextDrawable(this.avatarView, viewModelAccountName, viewModelAccountEmail);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.checkIcon, viewModelisSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelAccountEmail);
            this.mboundView0.setSelected(viewModelisSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelAccountName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback40);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        to.go.bratanix.account.AccountViewModel viewModel = mViewModel;



        // The model is read at click time, so a click after setViewModel(null) does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
