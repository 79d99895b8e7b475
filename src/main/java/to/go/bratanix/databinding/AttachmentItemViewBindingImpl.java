/*
 * Binds one attachment row: a UIFileInfo item, a click listener and a Message drive the row's
 * icons, texts, progress bar and background. Setters and the progress observer set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Click and long-click wrappers built in the constructor call
 * back into _internalCallbackOnClick or _internalCallbackOnLongClick with a source id. Those
 * methods read the current listener, item and message at click time and forward the event to the
 * listener.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class AttachmentItemViewBindingImpl extends AttachmentItemViewBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener, to.go.bratanix.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier is the one view looked up by id rather than by binding tag; it lands in slot
        // 8 of the nine-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    /**
     * Bits of pending work: 0x1 the observed progress field, 0x2 item, 0x4 listener, 0x8 message,
     * 0x10 full rebind, and 0x20/0x40 the upload branch taken. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final to.go.bratanix.composer.ProgressView mboundView1;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * The number given to each wrapper in the constructor is its source id: 1 is the row click, 2
     * the row long click, 3 the cancel icon and 4 the download icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public AttachmentItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array that the private constructor casts to each view;
        // index 8 is the barrier from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AttachmentItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is item.progress, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Binding tags are cleared once each view has been captured from the array.
        this.attachmentCancelIcon.setTag(null);
        this.attachmentDownloadIcon.setTag(null);
        this.attachmentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (to.go.bratanix.composer.ProgressView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for this view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new to.go.bratanix.generated.callback.OnClickListener(this, 4);
        mCallback19 = new to.go.bratanix.generated.callback.OnLongClickListener(this, 2);
        mCallback20 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback18 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before this first full bind, because executeBindings attaches
        // them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone passes every mask in executeBindings
                // (0x13, 0x12, 0x10), so all views and listeners are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x20/0x40 are only set on executeBindings' local copy, so they never make this
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false. A known id given an object of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((to.go.bratanix.attachments.UIFileInfo) variable);
        }
        else if (7 == variableId) {
            setListener((to.go.bratanix.attachments.OnAttachmentClickListener) variable);
        }
        else if (11 == variableId) {
            setMessage((to.go.ixvatra.poko.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.attachments.UIFileInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every item field and re-register the progress
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable to.go.bratanix.attachments.OnAttachmentClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings. The click paths read mListener when a
            // click happens, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable to.go.ixvatra.poko.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Like the listener, the message is only read at click time, so bit 0x8 triggers no
            // view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item's progress field registered by updateRegistration(0, ...).
                // There are no other slots, so any other id falls through to false.
                return onChangeItemProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgress(androidx.databinding.ObservableField<java.lang.Integer> ItemProgress, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the progress bit, so the next pass calls setProgress but leaves
                    // the texts, icons and background alone.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits set by a setter while this
            // pass runs then survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFileName = null;
        java.lang.String itemFileSizeText = null;
        int itemProgressGet = 0;
        android.graphics.drawable.Drawable mboundView0Drawable = null;
        boolean itemIsUploading = false;
        boolean itemShowDownloadIcon = false;
        // Bound variables are read once into locals for the whole pass. With a null item every
        // derived value keeps the default declared here.
        to.go.bratanix.attachments.UIFileInfo item = mItem;
        boolean itemShowCancelIcon = false;
        int itemIcon = 0;
        java.lang.Integer itemProgressGet1 = null;
        to.go.bratanix.attachments.OnAttachmentClickListener listener = mListener;
        androidx.databinding.ObservableField<java.lang.Integer> itemProgress = null;
        to.go.ixvatra.poko.Message message = mMessage;

        // Example: after setItem, dirtyFlags is 0x2. Both 0x2 & 0x13 and 0x2 & 0x12 are nonzero,
        // so everything from item is recomputed, while 0x2 & 0x10 is zero, so listeners are not
        // reattached. A progress-only change (0x1) skips the 0x12 block and refreshes only the
        // bar.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                    // read item.fileSizeText
                    itemFileSizeText = item.getFileSizeText();
                    // read item.isUploading
                    itemIsUploading = item.isUploading();
                    // read item.showDownloadIcon
                    itemShowDownloadIcon = item.getShowDownloadIcon();
                    // read item.showCancelIcon
                    itemShowCancelIcon = item.getShowCancelIcon();
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                }
                // The branch bit goes only into the local copy and records whether the uploading
                // or idle background was chosen.
                if(itemIsUploading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // A null item counts as not uploading, so it gets attachment_border.
                if (itemIsUploading) {
                    mboundView0Drawable = getDrawableFromResource(mboundView0, R.drawable.attachment_upload_border);
                }
                else {
                    mboundView0Drawable = getDrawableFromResource(mboundView0, R.drawable.attachment_border);
                }
            }

                // This read runs whenever 0x13 matches, not only on item changes, so a progress
                // notification re-reads the current field.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                }
            // Re-registering slot 0 on each pass moves the observer to the current item's progress
            // field, or drops it when that is null. Updates from a previously bound item then no
            // longer reach this row.
            updateRegistration(0, itemProgress);

                // safeUnbox maps a null field or null value to 0, so the bar shows 0 instead of
                // throwing on unboxing.
                if (itemProgress != null) {
                    // read item.progress.get()
                    itemProgressGet1 = itemProgress.get();
                }

                // read safeUnbox(item.progress.get())
                itemProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(itemProgressGet1);
        }
        // This block applies the item-derived views: the background, icon visibilities, icon
        // resource and both texts.
        if ((dirtyFlags & 0x12L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.attachmentCancelIcon, itemShowCancelIcon);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.attachmentDownloadIcon, itemShowDownloadIcon);
            to.go.bratanix.util.BindingAdaptersKt.setDrawableResource(this.attachmentIcon, itemIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Drawable);
            // The progress view is visible only while uploading. mboundView5 follows the download
            // icon's visibility flag.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView1, itemIsUploading);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView5, itemShowDownloadIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, itemFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, itemFileSizeText);
        }
        // Only invalidateAll sets 0x10, so listeners and the bold file name are applied once per
        // full invalidation, not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.attachmentCancelIcon.setOnClickListener(mCallback20);
            this.attachmentDownloadIcon.setOnClickListener(mCallback21);
            this.mboundView0.setOnClickListener(mCallback18);
            this.mboundView0.setOnLongClickListener(mCallback19);
            to.go.bratanix.util.BindingAdaptersKt.setBold(this.textView11, true);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The mask includes item changes, so a newly bound item shows its own progress at
            // once.
            this.mboundView1.setProgress(itemProgressGet);
        }
    }
    /**
     * Each click reads the fields fresh, so a listener or message set after binding takes effect
     * without a rebind. With no listener the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            int listenerVarInt = 0;
        // item
        to.go.bratanix.attachments.UIFileInfo item = mItem;
        // listener
        to.go.bratanix.attachments.OnAttachmentClickListener listener = mListener;
        // message
        to.go.ixvatra.poko.Message message = mMessage;
        // listener != null
        listenerVarInt = (listener) != (null) ? 1 : 0;



            // Source ids 1, 3 and 4 are the row, cancel icon and download icon. Id 2 belongs to
            // the long-click wrapper and never arrives here.
            switch(sourceId) {
                case 1: {
                    if (listenerVarInt != 0) {


                        listener.onAttachmentClick(message, item);
                    }
                    break;
                }
                case 3: {

                    if (listenerVarInt != 0) {

                            listener.onRemoveClick(item);
                    }
                    break;
                }
                case 4: {

                    if (listenerVarInt != 0) {

                            listener.onDownloadClick(message, item);
                    }
                    break;
                }
            }
    }
    /**
     * Only one long-click wrapper exists (id 2), so sourceId is not checked. With no listener this
     * returns false, leaving the long click unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            boolean listenerVarBoolean = false;
            int listenerVarInt0 = 0;
        // item
        to.go.bratanix.attachments.UIFileInfo item = mItem;
        // listener
        to.go.bratanix.attachments.OnAttachmentClickListener listener = mListener;
        // listener != null
        listenerVarInt0 = (listener) != (null) ? 1 : 0;

        if (listenerVarInt0 != 0) {
                listenerVarBoolean = listener.onAttachmentLongClick(item);
        }
        return listenerVarBoolean;
    }
}
