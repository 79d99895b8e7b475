/*
 * Binds one Action to a row with an icon, a title and a click handler. Setting the action sets bit
 * 0x1 of mDirtyFlags, and a full invalidate sets bit 0x2. executeBindings reads and clears those
 * bits to decide which views to refresh. A single click listener is attached once and reads the
 * current action only when a click arrives, so replacing the action needs no new listener.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionItemBindingImpl extends ActionItemBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array. With no included layouts and no id-mapped views,
        // slots 0 to 2 hold the root row, the image and the text, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // The field initializer leaves every bit set, and this replaces it with 0x2. The first
        // executeBindings then both fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of OR-ing drops a pending 0x1 bit. This does no harm,
                // because the 0x3 checks in executeBindings also fire on 0x2 alone.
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
        // Any id other than 19 returns false, which tells the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 19: id of the "action" variable
        if (19 == variableId) {
            setAction((to.go.bratanix.account.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable to.go.bratanix.account.Action Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use. A setAction that races
        // with this pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actionResId = 0;
        to.go.bratanix.account.Action action = mAction;
        java.lang.String actionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null action leaves resId at 0 and title at null, and those values are still
                // pushed to the views below.
                if (action != null) {
                    // read action.resId
                    actionResId = action.getResId();
                    // read action.title
                    actionTitle = action.getTitle();
                }
        }
        // Example: a later setAction leaves flags at 0x1. Then 0x1 & 0x3 refreshes the image and
        // text, while 0x1 & 0x2 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.mboundView1, actionResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actionTitle);
        }
    }
    // callbacks
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // action
        to.go.bratanix.account.Action action = mAction;

        // The action is read at click time. A null action or a null onClick makes the click do
        // nothing, and sourceId is not checked because only callback 1 exists.
        if (action != null) {
            Function0<Unit> onClick = action.getOnClick();
            // action.getOnClick() != null
            if (onClick != null) {

                        onClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
