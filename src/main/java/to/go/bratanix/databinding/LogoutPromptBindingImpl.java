/*
 * Holds the logout prompt's views, with nothing to bind. The title and body are located through
 * their ids and the root layout through its tag. The dirty-flag and rebind cycle still runs, but
 * executeBindings only clears the flag and changes no view, and onFieldChange reports no change.
 */
package to.go.bratanix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogoutPromptBindingImpl extends LogoutPromptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids put the title in slot 1 and the body in slot 2 of the three-slot array, matching
        // the casts in the constructor.
        sViewsWithIds.put(to.go.bratanix.R.id.title, 1);
        sViewsWithIds.put(to.go.bratanix.R.id.body, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    private long mDirtyFlags = -1L;

    public LogoutPromptBindingImpl(@Nullable
                                            androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogoutPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
            return variableSet;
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

    }
}
