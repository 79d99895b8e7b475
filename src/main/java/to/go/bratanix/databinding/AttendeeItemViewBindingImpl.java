/*
 * Fills an attendee row from an Attendee. The avatar is drawn from name and email, and the email
 * appears in one of two text views depending on the organizer flag. textView27 is shown only for
 * organizers. setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock and, if either bit is set, reads the item once and updates every bound
 * view property in one pass.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AttendeeItemViewBindingImpl extends AttendeeItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttendeeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttendeeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 goes to textView27 and slot 3 to textView28.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        setRootTag(root);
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
        // Only id 1 maps to setItem; other ids return false.
        if (1 == variableId) {
            setItem((to.go.ralrazo.poko.Attendee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable to.go.ralrazo.poko.Attendee Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so any item change rebinds every view in the row.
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
        // Copying and clearing under the lock keeps a setItem made during binding pending for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String persistenceEmail = null;
        boolean persistenceOrganizer = false;
        java.lang.String persistenceName = null;
        boolean itemNotPersistenceOrganizer = false;
        // A null item leaves name and email null and organizer false. That hides textView26 and
        // textView27 and shows an empty textView28.
        to.go.ralrazo.poko.Attendee item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    persistenceName = item.getName();
                    // read item.email
                    persistenceEmail = item.getEmail();
                    // read item.organizer
                    persistenceOrganizer = item.getOrganizer();
                }


                // read !item.organizer
                itemNotPersistenceOrganizer = !persistenceOrganizer;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: for an organizer, textView26 gets the email and is visible, textView27 is
            // visible, and textView28 gets the email but is hidden. For a non-organizer those
            // three visibilities flip.
            to.go.bratanix.util.BindingAdaptersKt.setTextDrawable(this.avatar, persistenceName, persistenceEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, persistenceEmail);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView26, persistenceOrganizer);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView27, persistenceOrganizer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, persistenceEmail);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView28, itemNotPersistenceOrganizer);
        }
    }
}
