/*
 * Shows one drawer row. setItem stores the item, sets bit 0 and asks for a rebind. executeBindings
 * then copies the item's name into the text view, and it attaches the click listener to the row
 * only on a full invalidation. The listener made in the constructor calls back into
 * _internalCallbackOnClick, which reads mItem at click time. As a result, a row that is given a
 * new item runs that item's onClick without the listener being attached again.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one DrawerItem.TextItem: its name, and a click on the whole row that runs its onClick.
 * Bit 0 tracks the item and bit 1 a full invalidation.
 */
public class DrawerTextItemBindingImpl extends DrawerTextItemBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DrawerTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 holds the row layout and 1 holds its text view. Neither has an id, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DrawerTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Setting bit 1 here makes the first pass both attach mCallback1 and fill the text. The
        // callback was built just above with source id 1.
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
        // 1 is the id that setItem passes to notifyPropertyChanged, and any other id is refused
        // with false.
        if (1 == variableId) {
            setItem((to.go.bratanix.drawer.DrawerItem.TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.drawer.DrawerItem.TextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        java.lang.String itemName = null;
        to.go.bratanix.drawer.DrawerItem.TextItem item = mItem;

        // Mask 0x3 matches a new item (bit 0) or a full invalidation (bit 1). With a null item,
        // itemName stays null and the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only bit 1 reaches this line. setItem sets bit 0 alone, so changing the item does
            // not attach the listener again; the listener looks up mItem when clicked anyway.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // callbacks
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        to.go.bratanix.drawer.DrawerItem.TextItem item = mItem;
        // item.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClick != null
        boolean itemOnClickJavaLangObjectNull = false;



        // A click does nothing when the row has no item or the item has no onClick. Otherwise it
        // invokes the Kotlin function with no arguments and drops its Unit result.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnClick = item.getOnClick();

            itemOnClickJavaLangObjectNull = (itemOnClick) != (null);
            if (itemOnClickJavaLangObjectNull) {


                itemOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
