/*
 * Implements the account-row binding. It keeps the listener and the account in fields and records
 * which of them changed in a dirty bit mask. On rebind it copies the account's name and email into
 * the avatar, name and email views. Setters only set a bit and request a rebind; executeBindings
 * takes a snapshot of the mask and clears it under the lock, then touches only the views whose
 * bits are set. A tap on the delete icon goes through a
 * to.go.bratanix.generated.callback.OnClickListener back into _internalCallbackOnClick, which
 * hands the current account to the listener.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ManageAccountItemBindingImpl extends ManageAccountItemBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ManageAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five tagged views (the root plus four children) into an array by
        // index. With no includes and no id map, every bound view is located through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ManageAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots, so only the two setters can trigger updates. In the array,
        // index 1 is the avatar, 4 the delete icon, 3 the email and 2 the name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the mapping relied on, now that each view is held in a field.
        this.avatarView.setTag(null);
        this.deleteIcon.setTag(null);
        this.emailView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the single 0x4 bit, which is still enough
        // to run every branch of the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 text mask and the 0x4 click mask, so this alone
                // forces a full pass.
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
        // 7: listener, 24: account
        if (7 == variableId) {
            setListener((to.go.bratanix.account.AccountItemListener) variable);
        }
        else if (24 == variableId) {
            setAccount((to.go.bratanix.account.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable to.go.bratanix.account.AccountItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask, so a new listener alone redraws nothing. Clicks still
            // use it because the callback reads mListener only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable to.go.bratanix.account.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x2 lies inside 0x6, so a new account refreshes the avatar, the name and the email
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.account.AccountItemListener listener = mListener;
        java.lang.String accountEmail = null;
        java.lang.String accountName = null;
        to.go.bratanix.account.Account account = mAccount;

        // 0x6 is account (0x2) or first pass (0x4). Example: setAccount sets 0x2, and 0x2 & 0x6 =
        // 0x2, so the name and email are read. A null account leaves both values null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (account != null) {
                    // read account.email
                    accountEmail = account.getEmail();
                    // read account.name
                    accountName = account.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Name and email go to the avatar adapter together, so the avatar refreshes on the
            // same bits as the two text views.
            to.go.bratanix.util.BindingAdaptersKt.setTextDrawable(this.avatarView, accountName, accountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, accountEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, accountName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass, since only invalidateAll sets 0x4. mCallback1
            // carries id 1, which the click handler never checks.
            this.deleteIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        to.go.bratanix.account.AccountItemListener listener = mListener;
        // account
        to.go.bratanix.account.Account account = mAccount;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the tap a no-op. A null account is still passed on to the
        // listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.invoke(account);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
