/*
 * Concrete binding for a move-to-folder row. setItem marks dirty bit 0x1 and setListener marks
 * 0x2; invalidateAll sets the flags to 0x4. executeBindings copies and clears the bits, refreshes
 * icon and name when the item bit or 0x4 is set, and attaches the click callback only when 0x4 is
 * set. A click goes through mCallback14 to _internalCallbackOnClick, which reads the item and
 * listener at click time, so a new listener takes effect without a rebind.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so that mCallback14 can route clicks back into
 * _internalCallbackOnClick.
 */
public class MoveToFolderItemViewBindingImpl extends MoveToFolderItemViewBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    private long mDirtyFlags = -1L;

    public MoveToFolderItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: root LinearLayout (0), icon (1) and name (2); no id table is needed, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoveToFolderItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.folderIcon.setTag(null);
        this.folderName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first executeBindings sets it
        // on the root view.
        mCallback14 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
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
        // 1 is the id for the item variable and 7 for the listener; any other id returns false.
        if (1 == variableId) {
            setItem((to.go.bratanix.folder.FolderInfo) variable);
        }
        else if (7 == variableId) {
            setListener((to.go.bratanix.folder.OnMoveToFolderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.folder.FolderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable to.go.bratanix.folder.OnMoveToFolderItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit appears in no check in executeBindings, so this only schedules a
            // pass; the click path reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemResourceBasedName = null;
        to.go.bratanix.folder.FolderInfo item = mItem;
        to.go.bratanix.folder.OnMoveToFolderItemClickListener listener = mListener;
        android.graphics.drawable.Drawable itemImageResource = null;

        // 0x5 is the item bit or full invalidation; for example, a lone setListener (0x2) skips
        // this block and leaves icon and name untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both values null, so the icon and text are cleared rather
                // than kept from before.
                if (item != null) {
                    // read item.resourceBasedName
                    itemResourceBasedName = item.getResourceBasedName();
                    // read item.imageResource
                    itemImageResource = item.getImageResource();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.folderIcon, itemImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderName, itemResourceBasedName);
        }
        // The click listener is attached only on full invalidation, which invalidateAll in the
        // constructor guarantees once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        to.go.bratanix.folder.FolderInfo item = mItem;
        // listener
        to.go.bratanix.folder.OnMoveToFolderItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // A click is dropped unless both a listener and an item are set; for example, a row bound
        // with an item but before setListener does nothing.
        if (listenerJavaLangObjectNull && itemJavaLangObjectNull) {



            // The listener receives the folder from item.getFolder(), not the FolderInfo itself.
            listener.onItemClick(item.getFolder());
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
