/*
 * Binds one thread row to a ThreadItemViewModel. Plain getters such as title, starred, unread and
 * choice mode are read only when the model itself changes or on a full refresh. hasQueued and
 * fromString are observables whose own change events refresh just the queued badge or the sender
 * text. Setters, invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, re-registers both observables and
 * writes only the views whose mask meets the taken bits. Clicking the star calls
 * toggleThreadStarUnstarState on the current model.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreadItemViewBindingImpl extends ThreadItemViewBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is looked up by id, into slot 10. The other ten slots come from
        // binding tags, and the guideline is the one located view whose tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(to.go.bratanix.R.id.guideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ThreadItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout, 1 to 9 are the tagged child views and 10 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThreadItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slots 0 and 1, used by the hasQueued and fromString
        // registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.attachmentView.setTag(null);
        this.avatarView.setTag(null);
        this.fromView.setTag(null);
        this.imageViewSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queued.setTag(null);
        this.snippetView.setTag(null);
        this.starView.setTag(null);
        this.subjectView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xf, 0xc, 0xd, 0xe and 0x8),
                // so this one bit refreshes every view and re-attaches the star listener.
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
        // Only variable id 18 is routed to setViewModel; any other id returns false.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.home.thread.ThreadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.home.thread.ThreadItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe. A new model therefore re-reads its plain getters
            // and re-registers both observables, but does not re-attach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is hasQueued and 1 is
        // fromString. Returning true tells the base class a rebind is needed, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasQueued((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFromString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasQueued(androidx.databinding.ObservableBoolean ViewModelHasQueued, int fieldId) {
        // Only property id 0 marks bit 0x1; other ids from this observable are ignored and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromString(androidx.databinding.ObservableField<java.lang.String> ViewModelFromString, int fieldId) {
        // Same rule for the sender observable, which marks bit 0x2.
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
        // Snapshot and clear under the lock, so changes during this pass set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default (null, false or 0) and keeps it when the model or an
        // observable is null, so the adapters below then get empty values.
        to.go.bratanix.home.thread.ThreadItemViewModel viewModel = mViewModel;
        java.lang.String viewModelFromString = null;
        boolean viewModelUnread = false;
        android.graphics.drawable.Drawable viewModelStarred3StarOutline = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelStarred4 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        java.lang.String viewModelTime = null;
        int viewModelBackground = 0;
        java.lang.String viewModelAvatarName = null;
        java.lang.String viewModelSnippet = null;
        boolean viewModelHasAttachment = false;
        java.lang.String viewModelAvatarColorKey = null;
        androidx.databinding.ObservableBoolean viewModelHasQueued = null;
        boolean viewModelHasQueuedGet = false;
        boolean viewModelChoiceModeEnabled = false;
        boolean viewModelStarred2 = false;
        boolean viewModelStarred = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Model change or full refresh re-reads the plain getters. These are not observed, so
            // a change inside the same model object shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.avatarColorKey
                    viewModelAvatarColorKey = viewModel.getAvatarColorKey();
                    // read viewModel.starred
                    viewModelStarred = viewModel.getStarred();
                    // read viewModel.choiceModeEnabled
                    viewModelChoiceModeEnabled = viewModel.isChoiceModeEnabled();
                    // read viewModel.snippet
                    viewModelSnippet = viewModel.getSnippet();
                    // read viewModel.hasAttachment
                    viewModelHasAttachment = viewModel.getHasAttachment();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.unread
                    viewModelUnread = viewModel.isUnread();
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
                    // read viewModel.avatarName
                    viewModelAvatarName = viewModel.getAvatarName();
                }
                // The code below runs even with a null model. starred then stays false, so the
                // star resolves to star_outline_home, and choice mode false shows the avatar and
                // hides imageViewSelected.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelStarred) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.choiceModeEnabled ? true : false
                viewModelStarred2 = (viewModelChoiceModeEnabled) ? (true) : (false);
                // read viewModel.starred ? R.drawable.star_home   : R.drawable.star_outline_home
                viewModelStarred3StarOutline = getDrawableFromResource(this.starView, ((viewModelStarred) ? (to.go.bratanix.R.drawable.star_home  ) : ((to.go.bratanix.R.drawable.star_outline_home))));
                // read viewModel.choiceModeEnabled ? false : true
                viewModelStarred4 = (viewModelChoiceModeEnabled) ? (false) : (true);
            }
            // hasQueued is re-read on its own change (0x1), a new model (0x4) or a full refresh
            // (0x8). Example: only hasQueued fired, so dirtyFlags is 0x1; 0x1 & 0xc and 0x1 & 0xe
            // are both 0, leaving just this block and the queued visibility update.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasQueued
                    viewModelHasQueued = viewModel.getHasQueued();
                }
                // Registers slot 0 on whatever observable the model now returns; passing null
                // drops the earlier registration, so an old model's observable stops triggering
                // rebinds.
                updateRegistration(0, viewModelHasQueued);

                if (viewModelHasQueued != null) {
                    // read viewModel.hasQueued.get()
                    viewModelHasQueuedGet = viewModelHasQueued.get();
                }
            }
            // fromString follows the same pattern in slot 1 with bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.fromString
                    viewModelFrom = viewModel.getFromString();
                }
                updateRegistration(1, viewModelFrom);

                if (viewModelFrom != null) {
                    // read viewModel.fromString.get()
                    viewModelFromString = viewModelFrom.get();
                }
            }
        }
        // Model-level views: the avatar shows when choice mode is off and imageViewSelected when
        // it is on, and fromView and subjectView both turn bold for unread threads.
        if ((dirtyFlags & 0xcL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.attachmentView, viewModelHasAttachment);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.avatarView, viewModelStarred4);
            to.go.bratanix.util.BindingAdaptersKt.setTextDrawable(this.avatarView, viewModelAvatarName, viewModelAvatarColorKey);
            to.go.bratanix.util.BindingAdaptersKt.setBold(this.fromView, viewModelUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.fromView, viewModelIconDrawable);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageViewSelected, viewModelStarred2);
            to.go.bratanix.util.BindingAdaptersKt.setViewBackground(this.mboundView0, viewModelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snippetView, viewModelSnippet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.starView, viewModelStarred3StarOutline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, viewModelTitle);
            to.go.bratanix.util.BindingAdaptersKt.setBold(this.subjectView, viewModelUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
        }
        // Sender text comes only from the fromString observable, so it updates without re-reading
        // the other getters.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromView, viewModelFromString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.queued, viewModelHasQueuedGet);
        }
        // Only a full refresh attaches the star listener; a model change needs no new listener
        // because the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.starView.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        to.go.bratanix.home.thread.ThreadItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The current model is read at click time; with no model, a star click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleThreadStarUnstarState();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasQueued
        flag 1 (0x2L): viewModel.fromString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.starred ? R.drawable.star_home   : R.drawable.star_outline_home
        flag 5 (0x20L): viewModel.starred ? R.drawable.star_home   : R.drawable.star_outline_home
    flag mapping end*/
}
