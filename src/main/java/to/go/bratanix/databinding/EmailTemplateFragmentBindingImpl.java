/*
 * Keeps the progress bar's visibility in step with the view model's isTemplateFetchInProgress
 * LiveData. Setting the view model sets bit 1. executeBindings then reads the LiveData, registers
 * it in observer slot 0 and passes its current value to the setVisibility adapter. When that
 * LiveData later changes, onFieldChange sends slot 0 to a handler that sets bit 0, so the next
 * pass reads the new value.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds EmailTemplateViewModel: the progress bar shows while the templates are fetched. Bit 0
 * tracks the isTemplateFetchInProgress LiveData, bit 1 the view model and bit 2 a full invalidation.
 */
public class EmailTemplateFragmentBindingImpl extends EmailTemplateFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id take slots 2 to 4. Slot 0 is the root and slot 1 is the
        // progress bar, which carries an expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(to.go.bratanix.R.id.toolbar, 2);
        sViewsWithIds.put(to.go.bratanix.R.id.templateList, 3);
        sViewsWithIds.put(to.go.bratanix.R.id.snackbar_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmailTemplateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmailTemplateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, which holds the fetch-in-progress LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 2, so the first pass reads the view model
        // chain and sets the progress bar.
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
            setViewModel((to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel ViewModel) {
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
                // Slot 0 is the only one ever registered, so any other slot falls through to
                // false.
                return onChangeViewModelIsTemplateFetchInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTemplateFetchInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTemplateFetchInProgress, int fieldId) {
        // Reacts only when fieldId is 0. In that case it sets bit 0 and returns true; otherwise it
        // leaves the flags alone and returns false.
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
        to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTemplateFetchInProgress = null;
        java.lang.Boolean viewModelIsTemplateFetchInProgressGetValue = null;

        // Mask 0x7 matches any of the three bits: a new value, a new view model or a full
        // invalidation all re-read the chain. A null view model gives a null LiveData, and either
        // a null LiveData or an unset value leaves the Boolean null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isTemplateFetchInProgress
                    viewModelIsTemplateFetchInProgress = viewModel.isTemplateFetchInProgress();
                }
                // This runs even when the LiveData is null, so replacing or clearing the view
                // model drops the old registration and stops updates from it.
                updateLiveDataRegistration(0, viewModelIsTemplateFetchInProgress);


                if (viewModelIsTemplateFetchInProgress != null) {
                    // read viewModel.isTemplateFetchInProgress.getValue()
                    viewModelIsTemplateFetchInProgressGetValue = viewModelIsTemplateFetchInProgress.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands over a Boolean that may be null; setVisibility in BindingAdaptersKt decides
            // what a null means for the view.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar, viewModelIsTemplateFetchInProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTemplateFetchInProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
