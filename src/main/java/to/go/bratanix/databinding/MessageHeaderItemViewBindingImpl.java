/*
 * Implements the message header binding. It observes the view model's starred ObservableBoolean
 * and its header ObservableField<String>, shows a filled or outline star drawable and the header
 * text, and sends star taps to onStarClick. Each observable has its own dirty bit, so a change to
 * one updates only its view. Replacing the model (0x4) or the first pass (0x8) refreshes both
 * views. Observable changes come in through onFieldChange on two registration slots, and setters
 * set bits directly. Either way, executeBindings takes a snapshot of the mask and clears it under
 * the lock before reading anything.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class MessageHeaderItemViewBindingImpl extends MessageHeaderItemViewBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback7;

    public MessageHeaderItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root at index 0, the header text at 1 and the star at 2. None is
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageHeaderItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the updateRegistration calls below use slot 0 for starred and slot
        // 1 for header.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.star.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within the 0xd star mask, the 0xe header mask and the click mask, so
                // one pass binds everything.
                mDirtyFlags = 0x8L;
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
            setViewModel((to.go.bratanix.message.MessageHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.message.MessageHeaderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads both observables and moves both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 flags only the star (0x1) and slot 1 only the header (0x2); unknown slots
                // report no change.
                return onChangeViewModelStarred((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStarred(androidx.databinding.ObservableBoolean ViewModelStarred, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            // Set only when fieldId is 0, meaning the whole observable changed. Returning true
            // asks the base class to rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        to.go.bratanix.message.MessageHeaderItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelStarredIsTrueViewModelStarInBoxJavaLangObjectDrawableViewModelStarOutlineJavaLangObjectDrawable = null;
        androidx.databinding.ObservableBoolean viewModelStarred = null;
        boolean viewModelStarredIsTrue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeader = null;
        java.lang.String viewModelHeaderGet = null;

        // 0xf is the union of the four input bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is starred 0x1, model 0x4 or first pass 0x8. Example: a header change alone
            // gives 0x2, and 0x2 & 0xd = 0, so the star drawable is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starred
                        viewModelStarred = viewModel.getStarred();
                    }
                    // Called with null when the model or its observable is missing, which drops
                    // any earlier starred subscription.
                    updateRegistration(0, viewModelStarred);


                    if (viewModelStarred != null) {
                        // read viewModel.starred.get()
                        viewModelStarredIsTrue = viewModelStarred.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStarredIsTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelStarred.get() ? @drawable/star_filled_content : @drawable/star_outline_content
                    viewModelStarredIsTrueViewModelStarInBoxJavaLangObjectDrawableViewModelStarOutlineJavaLangObjectDrawable = viewModelStarredIsTrue ? getDrawableFromResource(star, R.drawable.star_filled_content) : getDrawableFromResource(star, R.drawable.star_outline_content);
            }
            // 0xe is header 0x2, model 0x4 or first pass 0x8. Example: toggling starred alone
            // gives 0x1, and 0x1 & 0xe = 0, so the header text is not re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateRegistration(1, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.get()
                        viewModelHeaderGet = viewModelHeader.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null starred observable leaves viewModelStarredIsTrue false, so the
            // outline drawable is shown.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star, viewModelStarredIsTrueViewModelStarInBoxJavaLangObjectDrawableViewModelStarOutlineJavaLangObjectDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the first pass. mCallback7 carries id 1, which the click handler
            // never checks.
            this.star.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The header text is null when the model or its observable is missing, and it is
            // passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelHeaderGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        to.go.bratanix.message.MessageHeaderItemViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Uses the model current at tap time; with no model the tap is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onStarClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.starred
        flag 1 (0x2L): viewModel.header
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.starred.get() is false
        flag 5 (0x20L): viewModel.starred.get() is true
    flag mapping end*/
}
