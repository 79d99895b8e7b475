/*
 * Keeps the row's text view showing the key of the bound SearchSuggestion. setItem, or setVariable
 * with id 1, stores the item, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock. When either bit is set, it writes
 * item.getKey() into the text view, or null for a null item. The icon is only located by id and is
 * never written here. No observable is registered, so changes inside the item appear only after
 * setItem or invalidateAll.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class ViewSearchSuggestionBindingImpl extends ViewSearchSuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is mapped by id. The root in slot 0 and the text view in slot 1 are found
        // through binding tags.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSearchSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The text view's binding tag is cleared once it is located. The icon was found by id, so
        // it has no tag to clear.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 marks a new item.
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
        // 1 is the item variable id, the same one passed to notifyPropertyChanged. Other ids
        // return false, and a value that is not a SearchSuggestion throws ClassCastException.
        if (1 == variableId) {
            setItem((to.go.bratanix.search.SearchSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.bratanix.search.SearchSuggestion Item) {
        this.mItem = Item;
        synchronized(this) {
            // The dirty bit is set before the rebind request so that executeBindings is sure to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so an item set while the text is being
        // written leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKey = null;
        to.go.bratanix.search.SearchSuggestion item = mItem;

        // Mask 0x3 covers both the item bit and invalidate-all. Example: setItem(null) gives 0x1,
        // itemKey stays null, and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read item != null ? item.key : null
                    itemKey = ((item) != (null) ? (item.getKey()) : (null));
        }
        // This uses the same mask as the block above, so the text is written exactly when the key
        // was just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemKey);
        }
    }
}
