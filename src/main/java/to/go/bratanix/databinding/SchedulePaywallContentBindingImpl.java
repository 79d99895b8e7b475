/*
 * Binds a constraint-layout root that includes two copies of the schedule_time_paywall_item layout
 * and passes two heading strings down to them. Each heading setter stores its string, sets a dirty
 * bit and requests a rebind. executeBindings reads and clears the bits under the object lock,
 * pushes only the changed headings into the matching included binding, then runs each child's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to both
 * children, so the parent and its two items act as one unit.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

public class SchedulePaywallContentBindingImpl extends SchedulePaywallContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root and indices 1 and 2 are the two included item bindings,
        // matching the count 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"schedule_time_paywall_item", "schedule_time_paywall_item"},
            new int[] {1, 2},
            new int[] {R.layout.schedule_time_paywall_item, R.layout.schedule_time_paywall_item});
        // No view other than the root and the two includes is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SchedulePaywallContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SchedulePaywallContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, one per included binding, which
        // onFieldChange receives as field ids 0 and 1.
        super(bindingComponent, root, 2
            , (to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) bindings[1]
            , (to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x10, which both heading masks in
                // executeBindings contain (0x18 and 0x14), so the next pass pushes both headings.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so executeBindingsOn in the next pass rebinds them
        // fully and not only their heading.
        item1.invalidateAll();
        item2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work here.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(16, "Next week") calls setSecondHeading and returns true; any id
        // other than 16 or 22 changes nothing and returns false. A value that is not a String
        // throws ClassCastException.
        if (16 == variableId) {
            setSecondHeading((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setFirstHeading((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondHeading(@Nullable java.lang.String SecondHeading) {
        this.mSecondHeading = SecondHeading;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 mask, so only item2 receives the new text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFirstHeading(@Nullable java.lang.String FirstHeading) {
        this.mFirstHeading = FirstHeading;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x18 mask, so only item1 receives the new text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as the parent, so all three follow one
        // lifecycle.
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two included bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) object, fieldId);
            case 1 :
                return onChangeItem2((to.go.bratanix.databinding.ScheduleTimePaywallItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem1(to.go.bratanix.databinding.ScheduleTimePaywallItemBinding Item1, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId returns false, meaning
        // no rebind is needed. Bit 0x1 is in neither heading mask, so it triggers a pass without
        // re-pushing a heading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(to.go.bratanix.databinding.ScheduleTimePaywallItemBinding Item2, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondHeading = mSecondHeading;
        java.lang.String firstHeading = mFirstHeading;
        // Example: after only setFirstHeading, dirtyFlags is 0x8; 0x8 & 0x18 is non-zero, so item1
        // updates, while 0x8 & 0x14 is zero, so item2 is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.item1.setHeading(firstHeading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.item2.setHeading(secondHeading);
        }
        // The children run after their headings are set, so the new text reaches their TextViews
        // in this same pass.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): secondHeading
        flag 3 (0x8L): firstHeading
        flag 4 (0x10L): null
    flag mapping end*/
}
