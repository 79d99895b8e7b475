/*
 * Drives the scheduled-mail bar from a MessageItemViewModel. setViewModel marks the model dirty
 * and requests a rebind. executeBindings later copies the model's send time into a text view and
 * its show flag into the bar's visibility, and on a full rebind it attaches the click callback to
 * the cancel view. A tap arrives through _internalCallbackOnClick, which reads the model current
 * at that moment and calls cancelScheduledMail on it. The setter, invalidateAll and
 * executeBindings share mDirtyFlags and touch it only under the object's lock.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds MessageItemViewModel to the scheduled mail bar: shown for a scheduled message, with its send
 * time and a cancel action. Bit 0 tracks the view model and bit 1 a full invalidation.
 */
public class LayoutMailScheduledBindingImpl extends LayoutMailScheduledBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views reached only by id take slots 3 and 4. Slots 0 to 2 are the root, the date
        // text and the cancel view, which the constructor also casts.
        sViewsWithIds.put(to.go.bratanix.R.id.icon, 3);
        sViewsWithIds.put(to.go.bratanix.R.id.mail_scheduled_text, 4);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutMailScheduledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMailScheduledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: cancel view, icon, date text, root
        // layout, scheduled text. Each slot must match the id map and the layout, or the cast
        // gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.cancelSend.setTag(null);
        this.mailScheduledDateTime.setTag(null);
        this.mailScheduledLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone means a full rebind. executeBindings then sets the click listener, and
                // because 0x2 & 0x3 is non-zero it also rereads the model.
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
        // 18 is the variable id that setViewModel also notifies. Any other id is refused with
        // false.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.message.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.message.MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is ORed in, so a full rebind that is already pending stays pending: 0x2 | 0x1
            // = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // The views change only when the scheduled rebind runs executeBindings, not during this
        // call.
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        to.go.bratanix.message.MessageItemViewModel viewModel = mViewModel;
        boolean viewModelShowScheduledLayout = false;
        java.lang.String viewModelScheduledDateTime = null;

        // Either bit means the model may have changed, so its values are read. With a null model
        // they stay false and null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showScheduledLayout
                    viewModelShowScheduledLayout = viewModel.getShowScheduledLayout();
                    // read viewModel.scheduledDateTime
                    viewModelScheduledDateTime = viewModel.getScheduledDateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full rebind, since mCallback1 never changes.
            this.cancelSend.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, the text is set to null and setVisibility receives false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailScheduledDateTime, viewModelScheduledDateTime);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mailScheduledLayout, viewModelShowScheduledLayout);
        }
    }
    // callbacks
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        to.go.bratanix.message.MessageItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at tap time, so a tap after the model was set to null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cancelScheduledMail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
