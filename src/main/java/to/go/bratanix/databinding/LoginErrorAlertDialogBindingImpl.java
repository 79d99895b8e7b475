/*
 * Fills the error dialog's title and body from a LoginError. setViewModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later reads errorTitle and errorMessage
 * with plain getters and writes them to the two TextViews. Nothing is observed, so a change inside
 * the same LoginError reaches the views only after setViewModel or invalidateAll is called again.
 */
package to.go.bratanix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginErrorAlertDialogBindingImpl extends LoginErrorAlertDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found through their binding tags: slot 0 is the
        // root layout, slot 1 the title and slot 2 the body.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate. The value -1 keeps everything dirty
     * until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LoginErrorAlertDialogBindingImpl(@Nullable
                                            androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginErrorAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 18 is the only variable accepted; any other id returns false and leaves the model
        // unchanged.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.login.LoginError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.login.LoginError ViewModel) {
        this.mViewModel = ViewModel;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTitleJavaLangObjectNull = null;
        java.lang.String viewModelErrorMessageJavaLangObjectNull = null;
        to.go.bratanix.login.LoginError viewModel = mViewModel;

        // Either bit reruns both reads. A null model leaves both texts null, so the title and body
        // are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorTitle
                    viewModelErrorTitleJavaLangObjectNull = viewModel.getErrorTitle();
                    // read viewModel.errorMessage
                    viewModelErrorMessageJavaLangObjectNull = viewModel.getErrorMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelErrorMessageJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelErrorTitleJavaLangObjectNull);
        }
    }
}
