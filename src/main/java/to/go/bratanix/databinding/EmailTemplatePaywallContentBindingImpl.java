/*
 * Concrete binding for the email template paywall layout. The constructor finds the root
 * LinearLayout and three views by id, hands the three to the base class and starts a rebind. With
 * no variables, setVariable rejects every id, and executeBindings only clears the dirty flags, so
 * a rebind changes nothing on screen.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the email template paywall body: three sample blocks whose headings the paywall dialog
 * sets. It has no variables and no expressions.
 */
public class EmailTemplatePaywallContentBindingImpl extends EmailTemplatePaywallContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 3 and mapBindings is given a size of 4.
        sViewsWithIds.put(to.go.bratanix.R.id.self_introduction, 1);
        sViewsWithIds.put(to.go.bratanix.R.id.ask_for_introduction, 2);
        sViewsWithIds.put(to.go.bratanix.R.id.sales_follow_up, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmailTemplatePaywallContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 4-slot array by the ids above. The
        // private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmailTemplatePaywallContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects askForIntroduction, salesFollowUp and selfIntroduction in
        // that order, hence slots 2, 3 and 1 to match the id map above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit. Its value matters only as non-zero, which is what
                // hasPendingBindings reports.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a rebind requested meanwhile sets
            // them again and is not lost. Nothing else happens because there is nothing to bind.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
