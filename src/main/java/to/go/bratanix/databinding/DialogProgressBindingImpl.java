/*
 * Concrete binding for the progress dialog layout. The constructor maps six views, passes five of
 * them to the base class and marks everything dirty. setProgress registers the ObservableInt in
 * observable slot 0 and sets bit 0; later changes to that ObservableInt come back through
 * onFieldChange and onChangeProgress, which set the same bit. Each rebind runs executeBindings,
 * which reads the current value once and writes it both to the ProgressBar and, with a percent
 * sign, to the text view.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the download progress dialog to an ObservableInt: the bar and the percentage text follow
 * it. Bit 0 tracks the progress field and bit 1 a full invalidation.
 */
public class DialogProgressBindingImpl extends DialogProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(to.go.bratanix.R.id.text_title, 3);
        sViewsWithIds.put(to.go.bratanix.R.id.text_message, 4);
        sViewsWithIds.put(to.go.bratanix.R.id.button_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 holds the progress ObservableInt. Indexes 1 and 2 are
        // the bar and the percentage text that receive bound values; indexes 3 to 5 are the title,
        // the message and the cancel button, found by id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progresssText.setTag(null);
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
        if (20 == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        // Registering first moves the change listener from the previous ObservableInt to the new
        // one, so the old object no longer triggers rebinds; a null argument leaves slot 0 with
        // nothing registered.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        // Only a notification with field id 0, the id used for a whole-object change, sets bit 0
        // and returns true to ask for a rebind; any other id returns false.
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
        androidx.databinding.ObservableInt progress = mProgress;
        int progressGet = 0;
        java.lang.String progressJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }


                // read (progress.get()) + ("%")
                progressJavaLangString = (progressGet) + ("%");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setProgress(progressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progresssText, progressJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
