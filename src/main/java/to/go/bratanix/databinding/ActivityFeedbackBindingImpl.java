/*
 * Keeps the feedback screen's views in step with a FeedbackActivityViewModel by way of three dirty
 * bits: 0x1 when the observed attachment list reports a change, 0x2 when a view model is set, and
 * 0x4 on full invalidation. setViewModel, invalidateAll and the list callback only set bits and
 * ask for a rebind. executeBindings later takes and clears the bits under the object lock, reads
 * the model, subscribes to the current attachment list, and pushes visibility flags and the list
 * adapter into the views. The bit field is the only state shared between these callers and the
 * binding pass.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flockmail.R;

import to.go.bratanix.util.BindingAdaptersKt;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that only need to be found by id get fixed slots 3 to 8 in the bindings array;
        // slots 0 to 2, not listed here, hold the root and the two views the model writes into.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text_field, 4);
        sViewsWithIds.put(R.id.logs_attachments_view, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.attachmentIcon, 7);
        sViewsWithIds.put(R.id.attachmentText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot per view, before the private constructor
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register; slot 0 is the
        // attachment list subscribed in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Tags on the bound views are cleared once the views have been mapped into the array.
        this.alternateEmail.setTag(null);
        this.customAttachmentsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 on its own selects every block in executeBindings,
                // because both masks used there (0x6 and 0x7) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false so the caller can see it was not applied.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.feedback.FeedbackActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.feedback.FeedbackActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both the session-id block and the attachment block, because a new
            // model may carry a different id and a different list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentItems((androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentItems(androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo> ViewModelAttachmentItems, int fieldId) {
        // fieldId 0 is the whole-object notification the list raises on a change; returning true
        // makes the base class schedule a rebind, and any other id is ignored.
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
            // Snapshot and clear in one locked step, so a bit set by another thread during the
            // pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSessionIdFlag = false;
        androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo> viewModelAttachmentItems = null;
        int viewModelAttachmentItemsSize = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<to.go.bratanix.attachments.UIFileInfo> viewModelAttachmentItemBinding = null;
        boolean viewModelAttachmentItemsEmptyViewModelSessionIdInt = false;
        to.go.bratanix.feedback.FeedbackActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelSessionId = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // The session id is not observed, so it is re-read only for a new model or full
                // invalidation (mask 0x6); an empty id gives true, a non-empty id gives false, and
                // a null id or missing model also gives false.
                if (viewModel != null) {
                    // read viewModel.sessionId
                    viewModelSessionId = viewModel.getSessionId();
                }


                // read viewModel.sessionId.isEmpty()
                viewModelSessionIdFlag = (viewModelSessionId) != null ? viewModelSessionId.isEmpty() : false;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentItems
                    viewModelAttachmentItems = viewModel.getAttachmentItems();
                    // read viewModel.attachmentItemBinding
                    viewModelAttachmentItemBinding = viewModel.getAttachmentItemBinding();
                }
                // Re-subscribes slot 0 to the current list on every pass; passing null when there
                // is no model drops the earlier subscription, so an old model's list stops marking
                // this binding dirty.
                updateRegistration(0, viewModelAttachmentItems);


                // read viewModel.attachmentItems.size()
                viewModelAttachmentItemsSize = viewModelAttachmentItems != null ? viewModelAttachmentItems.size() : 0;


                // read (viewModel.attachmentItems.size()) > (0)
                viewModelAttachmentItemsEmptyViewModelSessionIdInt = (viewModelAttachmentItemsSize) > (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setVisibility(this.alternateEmail, viewModelSessionIdFlag);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A size above zero is the visibility flag for the list view, and a missing list
            // counts as size 0; for example, flags of 0x1 alone skip the session-id work but rerun
            // this block.
            BindingAdaptersKt.setVisibility(this.customAttachmentsView, viewModelAttachmentItemsEmptyViewModelSessionIdInt);
            // The adapter gets the model's item binding and list; the null arguments mean no
            // custom adapter, item ids or view-holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.customAttachmentsView, viewModelAttachmentItemBinding, viewModelAttachmentItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
