/*
 * Connects the add-guest screen to a CreateEventViewModel. Setting the model sets bit 0x2, a
 * change in its observed guest-list LiveData sets bit 0x1, and invalidateAll sets bit 0x4.
 * executeBindings reads and clears these bits under a lock on this, re-registers the LiveData
 * observer, and pushes the current contact list into the completion view. The flow type is applied
 * only on a full refresh, so the constructor's invalidateAll call is what first sets it.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

public class CreateEventAddGuestFragmentBindingImpl extends CreateEventAddGuestFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and label have ids but no expressions, so they fill slots 2 and 3 by id;
        // slot 1 comes from the tagged completion view.
        sViewsWithIds.put(R.id.fragmentToolbar, 2);
        sViewsWithIds.put(R.id.toTextView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateEventAddGuestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreateEventAddGuestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0, which executeBindings fills with the guest-list
        // LiveData.
        super(bindingComponent, root, 1
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contactsCompletionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both the 0x7 mask and the 0x4 mask, so
                // everything is reapplied.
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
        // 4 matches the id that setViewmodel passes to notifyPropertyChanged; other ids return
        // false.
        if (4 == variableId) {
            setViewmodel((to.go.bratanix.calendar.CreateEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable to.go.bratanix.calendar.CreateEventViewModel ViewModel) {
        this.mViewmodel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id falls through to false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGuestContactListBound((androidx.lifecycle.MutableLiveData<java.util.List<to.go.zentarel.ContactInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGuestContactListBound(androidx.lifecycle.MutableLiveData<java.util.List<to.go.zentarel.ContactInfo>> ViewModelGuestContactListBound, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind; the 0x1 bit then lets
        // executeBindings reapply the list.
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
        // Copying and clearing under the lock keeps bits set during this pass for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<to.go.zentarel.ContactInfo>> viewmodelGuestContactListBound = null;
        java.util.List<to.go.zentarel.ContactInfo> viewmodelGuestContactListBoundGetValue = null;
        to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.guestContactListBound
                    viewmodelGuestContactListBound = viewmodel.getGuestContactListBound();
                }
                // This moves slot 0's observer to the current LiveData, so a replaced viewmodel
                // stops feeding changes from the old one; with null the slot is cleared.
                updateLiveDataRegistration(0, viewmodelGuestContactListBound);


                // A null viewmodel or a null LiveData leaves the list null, and setContactList
                // receives that null.
                if (viewmodelGuestContactListBound != null) {
                    // read viewmodel.guestContactListBound.getValue()
                    viewmodelGuestContactListBoundGetValue = viewmodelGuestContactListBound.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setContactList(this.contactsCompletionView, viewmodelGuestContactListBoundGetValue);
        }
        // Example: a list change sets only 0x1, and 0x1 & 0x7 is non-zero, so the list is
        // reapplied; 0x1 & 0x4 is zero, so the flow type is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setFlowType(this.contactsCompletionView, to.go.zentarel.FlowType.CALENDAR_INVITE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
