/*
 * Shows one EmailTemplate in a row: setItem stores it, sets bit 0 and requests a rebind, and
 * executeBindings copies its name and subject into the two text views. The full invalidation (bit
 * 1) that the constructor sets triggers the same copy. Both views are written in the same pass
 * from one read of mItem, so the name and subject come from the same item.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one EmailTemplate to a row: its name and its subject. Bit 0 tracks the item and bit 1 a
 * full invalidation.
 */
public class EmailTemplateItemBindingImpl extends EmailTemplateItemBinding {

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

    public EmailTemplateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 holds the row, 1 the name view and 2 the subject view. None has an
        // id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmailTemplateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templateName.setTag(null);
        this.templateSubject.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 1, so the first pass fills both text views.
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
        // 1 is the id that setItem passes to notifyPropertyChanged, and any other id returns
        // false.
        if (1 == variableId) {
            setItem((to.go.bratanix.email_template.EmailTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.email_template.EmailTemplate Item) {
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
        java.lang.String itemSubject = null;
        // mItem is read once into a local, so both texts come from the same item even if setItem
        // runs during the pass.
        to.go.bratanix.email_template.EmailTemplate item = mItem;

        // Mask 0x3 matches bit 0 from setItem or bit 1 from invalidateAll. With a null item both
        // strings stay null, and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.subject
                    itemSubject = item.getSubject();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateSubject, itemSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
