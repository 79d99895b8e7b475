/*
 * Fills a read-recipient row from item. The first TextView gets the email id of the item's read
 * receipt, and the second gets a date string formatted with the root view's context. The binding
 * registers no observables: the field count is 0 and onFieldChange always returns false. Views
 * therefore refresh only when setItem or invalidateAll sets a dirty bit and executeBindings runs.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReadRecipientBindingImpl extends ItemReadRecipientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. All three slots are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemReadRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReadRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because nothing on item is listened to.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. It is inside mask 0x3, so it rewrites
                // both texts.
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
        // 1 is the id of the item variable
        if (1 == variableId) {
            setItem((to.go.bratanix.message.ReadRecipientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.message.ReadRecipientsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a replaced item and is also inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps a setItem that runs mid-pass from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.message.ReadRecipientsViewModel item = mItem;
        to.go.ixvatra.poko.ReadReceipt itemReadReceipt = null;
        java.lang.String itemFormattedDateGetRootContext = null;
        java.lang.String itemReadReceiptEmailId = null;

        // Both texts depend on the same item, so one mask covers both reads. A null item, or a
        // null readReceipt, leads to null texts.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.getFormattedDate(getRoot().getContext())
                    itemFormattedDateGetRootContext = item != null ? item.getFormattedDate(getRoot().getContext()) : null;



                    // read item.readReceipt
                    itemReadReceipt = item != null ? item.getReadReceipt() : null;


                    // read item.readReceipt.emailId
                    itemReadReceiptEmailId = itemReadReceipt != null ? itemReadReceipt.getEmailId() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The email id goes to the first TextView and the formatted date to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemReadReceiptEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedDateGetRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
