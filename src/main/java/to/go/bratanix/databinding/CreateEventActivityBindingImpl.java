/*
 * Connects the create-event screen's views to a CreateEventViewModel through nineteen
 * MutableLiveData values. Most are one-way, while the all-day switch, title, location and
 * description are two-way. Every change is recorded as a bit in the shared mDirtyFlags word: the
 * onChange handlers set one bit per LiveData, setViewmodel sets bit 19 and invalidateAll sets bit
 * 20. executeBindings later takes and clears that word under the object's lock, re-reads and
 * re-registers only the LiveData whose masks are hit, then pushes the values into views through
 * the androidx adapters and the BindingAdaptersKt helpers. The inverse listeners run the other
 * way: they copy user edits back into the LiveData, which sets a dirty bit and schedules another
 * pass.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CreateEventGuestAccessDialogViewModel;
import to.go.bratanix.calendar.CreateEventRepeatDialogViewModel;
import to.go.bratanix.calendar.CreateEventViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Holds the dirty-bit bookkeeping, while the view fields and mViewmodel it reads come from
 * CreateEventActivityBinding. Only one variable, viewmodel, can be set, and views are changed only
 * inside executeBindings, never directly in the setters or change handlers.
 */
public class CreateEventActivityBindingImpl extends CreateEventActivityBinding  {

    /**
     * Null because the layout has no included binding layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Slots 0 to 21 are taken by views that do carry expressions, so these start at
     * 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are static and built once, then shared by every instance of this binding.
        sIncludes = null;
        // Each put pairs an R.id with a slot index, and the private constructor casts
        // bindings[index] for that view. Changing a number here without changing the matching cast
        // would hand the wrong view, or a ClassCastException, to the base class.
        sViewsWithIds = new SparseIntArray();
        // For example, the toolbar lands at slot 22, and the private constructor passes it to
        // super as its first view.
        sViewsWithIds.put(R.id.activityToolbar, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.backGroundLayout, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.constraintLayout, 26);
        sViewsWithIds.put(R.id.constraintLayout2, 27);
        sViewsWithIds.put(R.id.startTextView, 28);
        sViewsWithIds.put(R.id.constraintLayout3, 29);
        sViewsWithIds.put(R.id.endTextView, 30);
        sViewsWithIds.put(R.id.textView32, 31);
        sViewsWithIds.put(R.id.imageView22, 32);
        sViewsWithIds.put(R.id.textView42, 33);
        sViewsWithIds.put(R.id.imageView, 34);
        sViewsWithIds.put(R.id.textView1, 35);
        sViewsWithIds.put(R.id.imageView1, 36);
        sViewsWithIds.put(R.id.imageView2, 37);
        sViewsWithIds.put(R.id.textView33, 38);
        sViewsWithIds.put(R.id.imageView4, 39);
        sViewsWithIds.put(R.id.textView25, 40);
        sViewsWithIds.put(R.id.imageView5, 41);
        sViewsWithIds.put(R.id.constraintLayout7, 42);
        sViewsWithIds.put(R.id.textView29, 43);
        sViewsWithIds.put(R.id.imageView12, 44);
        sViewsWithIds.put(R.id.constraintLayout9, 45);
        // The highest slot used is 46, which is why the public constructor asks mapBindings for an
        // array of 47 entries.
        sViewsWithIds.put(R.id.imageView13, 46);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Like the field above, these views are bound by expression but have no id, so this class
     * holds them privately. Each field's number is the bindings slot it is read from, for example
     * mboundView14 from bindings[14].
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    // Inverse Binding Event Handlers
    private InverseBindingListener allDaySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way half of the all-day switch. executeBindings installs it through
        // CompoundButtonBindingAdapter.setListeners, and it runs when the checked state changes,
        // copying that state into isEventAllDay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEventAllDay

            // Getting value
            boolean callbackArg_0 = allDaySwitch.isChecked();

            // Setting value
            CreateEventViewModel viewmodel = mViewmodel;
            // If no view model is set yet, or its LiveData is null, the user's change is dropped
            // and nothing is written back.
            if (viewmodel != null) {
                MutableLiveData<java.lang.Boolean> isEventAllDay = viewmodel.isEventAllDay();
                if (isEventAllDay != null) {
                    // setValue notifies this binding's observer, which sets dirty bit 0 and
                    // schedules a pass that calls setChecked with the same value.
                    // CompoundButtonBindingAdapter.setChecked only touches the view when the state
                    // differs, so the round trip ends there.
                    isEventAllDay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way half of the title field. setTextWatcher attaches it to editText, and after the text
     * changes it copies the text into the view model's title LiveData.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title
            //         is viewmodel.getTitle().setValue((java.lang.String) callbackArg_0)
            
            // Getting value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            
            // Setting value
            CreateEventViewModel viewmodel = mViewmodel;
            // Reads mViewmodel once into a local, so the null check and the write both use the
            // same reference.
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> title = viewmodel.getTitle();
                if (title != null) {
                    // Writing back sets dirty bit 1 through onChangeViewmodelTitle. The next pass
                    // calls TextViewBindingAdapter.setText with this same string, and that adapter
                    // skips text that has not changed, so the watcher does not fire again.
                    title.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the title listener, here for the location field mboundView14 and the
     * location LiveData, whose change marks dirty bit 5.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.location
            //         is viewmodel.getLocation().setValue((java.lang.String) callbackArg_0)
            
            // Getting value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            
            // Setting value
            CreateEventViewModel viewmodel = mViewmodel;
            // A null view model or a null location LiveData means the edit stays only in the view.
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> location = viewmodel.getLocation();
                if (location != null) {
                    location.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the description field mboundView15, which writes into the description
     * LiveData and marks dirty bit 10 on the way back.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.description
            //         is viewmodel.getDescription().setValue((java.lang.String) callbackArg_0)
            
            // Getting value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            
            // Setting value
            CreateEventViewModel viewmodel = mViewmodel;
            // As in the other listeners, the write happens only when both the view model and its
            // description LiveData exist.
            if (viewmodel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> description = viewmodel.getDescription();
                if (description != null) {
                    description.setValue(callbackArg_0);
                }
            }
        }
    };
    // Property registry index
    private static final int INDEX_viewmodel_isEventAllDay = 0;
    /**
     * Local field ids used with updateLiveDataRegistration and onFieldChange. Each value n also
     * names dirty bit 1 << n, so title = 1 pairs with 0x2 and timeVisibility = 18 pairs with
     * 0x40000. The 19 ids from 0 to 18 match the count of 19 passed to super.
     */
    private static final int INDEX_viewmodel_title = 1;
    private static final int INDEX_viewmodel_guestNames = 2;
    private static final int INDEX_viewmodel_enableGuestInvite = 3;
    private static final int INDEX_viewmodel_calendarIconBackGroundTint = 4;
    private static final int INDEX_viewmodel_location = 5;
    private static final int INDEX_viewmodel_notifyTiming = 6;
    private static final int INDEX_viewmodel_calendarName = 7;
    /**
     * This id tracks a LiveData held by the nested guest access dialog view model, not by the
     * viewmodel itself.
     */
    private static final int INDEX_viewmodel_createEventGuestAccessDialogViewModel_guestAccess = 8;
    private static final int INDEX_viewmodel_startDate = 9;
    private static final int INDEX_viewmodel_description = 10;
    private static final int INDEX_viewmodel_showProgressBar = 11;
    private static final int INDEX_viewmodel_guestAccessVisibility = 12;
    /**
     * Also nested: the repeat text lives on the repeat dialog's view model.
     */
    private static final int INDEX_viewmodel_createEventRepeatDialogViewModel_repeatText = 13;
    private static final int INDEX_viewmodel_enableModification = 14;
    private static final int INDEX_viewmodel_endDate = 15;
    private static final int INDEX_viewmodel_endTime = 16;
    private static final int INDEX_viewmodel_startTime = 17;
    private static final int INDEX_viewmodel_timeVisibility = 18;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills a 47-slot array: views
     * with binding expressions go to slots 0 to 21, and the id-only views from sViewsWithIds go to
     * slots 22 to 46.
     */
    public CreateEventActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating, so the private constructor can read every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives that array and sorts its slots into typed views, some for the base class and some
     * for this class.
     */
    private CreateEventActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 tells the base class how many LiveData slots to keep observers for, one per INDEX
        // constant. The view arguments must stay in the order the base constructor declares, each
        // cast to the type that sits in its slot.
        super(bindingComponent, root, 19
            , (Toolbar) bindings[22]
            , (ConstraintLayout) bindings[9]
            , (Switch) bindings[2]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[45]
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[34]
            , (ImageView) bindings[36]
            , (ImageView) bindings[44]
            , (ImageView) bindings[46]
            , (ImageView) bindings[37]
            , (ImageView) bindings[32]
            , (ImageView) bindings[11]
            , (ImageView) bindings[39]
            , (ImageView) bindings[41]
            , (ConstraintLayout) bindings[19]
            , (ProgressBar) bindings[21]
            , (ConstraintLayout) bindings[7]
            , (ScrollView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[25]
            , (TextView) bindings[35]
            , (TextView) bindings[40]
            , (TextView) bindings[43]
            , (TextView) bindings[31]
            , (TextView) bindings[38]
            , (TextView) bindings[33]
            , (TextView) bindings[8]
            );
        // Each view that carries a binding expression has its tag set to null once it has been
        // mapped.
        this.addGuestLayout.setTag(null);
        // The same reset applies to every view that has a binding expression, whether the base
        // class holds it or this class does.
        this.allDaySwitch.setTag(null);
        this.calendarIcon.setTag(null);
        this.calendarLayout.setTag(null);
        this.editText.setTag(null);
        this.endDateTextView.setTag(null);
        this.endTimeTextView.setTag(null);
        this.fragmentDisplayLayout.setTag(null);
        this.guestAccessLayout.setTag(null);
        this.imageView3.setTag(null);
        // The private bound views are taken from the array here, because the base constructor does
        // not receive them.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.notifyLayout.setTag(null);
        this.progressBar.setTag(null);
        this.repeatLayout.setTag(null);
        this.startDateTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.textView44.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can later look the binding up
        // from the root.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until this runs, mDirtyFlags still
        // holds its starting value of -1L, which has every bit set.
        invalidateAll();
    }

    /**
     * Forces a full rebind, which includes attaching the two-way listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 20 is set, yet every read and every view update in executeBindings
                // runs, because every mask there includes 0x100000. For example, 0x100000 &
                // 0x180002 is non-zero, so the title is re-read and set. Plain assignment also
                // discards any bits already pending, which bit 20 covers anyway.
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made before it runs share one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting for executeBindings. No child bindings exist, so
     * only this object's flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when every bit, including the setup bit 20, has been cleared by a pass.
        return false;
    }

    /**
     * Sets a layout variable by its numeric id. It returns false for any id it does not own, so
     * callers can tell an unknown variable apart from one that was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "viewmodel" variable
        if (4 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 4.
            setViewmodel((CreateEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only for id 4, even when the passed view model is null.
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 19. That bit appears in every read mask, so the next
     * pass fetches each of the nineteen LiveData from the new object and moves the observers onto
     * them.
     */
    @Override
    public void setViewmodel(@Nullable CreateEventViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 19 is not bit 20, so the listeners installed earlier stay in place. They read
        // mViewmodel at the moment they fire, so they already write into the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that variable 4 changed; the views themselves are
        // refreshed later, on the scheduled pass.
        notifyPropertyChanged(4);
        // Null is accepted here. The next pass then registers null for every slot, which drops the
        // old observers, and feeds null values to every adapter, leaving the all-day switch
        // unchecked.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the INDEX
     * constant the LiveData was registered under, and the matching handler turns it into a dirty
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_viewmodel_isEventAllDay :
                return onChangeViewmodelIsEventAllDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case INDEX_viewmodel_title :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_guestNames :
                return onChangeViewmodelGuestNames((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_enableGuestInvite :
                return onChangeViewmodelEnableGuestInvite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case INDEX_viewmodel_calendarIconBackGroundTint :
                return onChangeViewmodelCalendarIconBackGroundTint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_location :
                return onChangeViewmodelLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_notifyTiming :
                return onChangeViewmodelNotifyTiming((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_calendarName :
                return onChangeViewmodelCalendarName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_createEventGuestAccessDialogViewModel_guestAccess :
                return onChangeViewmodelCreateEventGuestAccessDialogViewModelGuestAccess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_startDate :
                return onChangeViewmodelStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_description :
                return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_showProgressBar :
                return onChangeViewmodelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case INDEX_viewmodel_guestAccessVisibility :
                return onChangeViewmodelGuestAccessVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case INDEX_viewmodel_createEventRepeatDialogViewModel_repeatText :
                return onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_enableModification :
                return onChangeViewmodelEnableModification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case INDEX_viewmodel_endDate :
                return onChangeViewmodelEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_endTime :
                return onChangeViewmodelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_startTime :
                return onChangeViewmodelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_viewmodel_timeVisibility :
                return onChangeViewmodelTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id leaves the flags untouched and returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed, the only kind of change a LiveData
     * reports. The handler sets bit 0 and returns true so the base class schedules a rebind; only
     * allDaySwitch's checked state depends on this bit.
     */
    private boolean onChangeViewmodelIsEventAllDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsEventAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class this change affects the views.
            return true;
        }
        // Any other fieldId is ignored without marking anything dirty.
        return false;
    }
    /**
     * Same rule for title, bit 1 (0x2), which drives only editText's text. Each handler below sets
     * the bit 1 << its INDEX value.
     */
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) for the guest names shown in mboundView10.
     */
    private boolean onChangeViewmodelGuestNames(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGuestNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) for enableGuestInvite; only addGuestLayout's enabled state depends on it.
     */
    private boolean onChangeViewmodelEnableGuestInvite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableGuestInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) for the calendar icon's tint string.
     */
    private boolean onChangeViewmodelCalendarIconBackGroundTint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCalendarIconBackGroundTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), reached both from view model updates and from the location field's own inverse
     * listener.
     */
    private boolean onChangeViewmodelLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) for the notify timing text in mboundView20.
     */
    private boolean onChangeViewmodelNotifyTiming(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNotifyTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) for the calendar name text in mboundView17.
     */
    private boolean onChangeViewmodelCalendarName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCalendarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires only for the nested guest access LiveData and sets bit 8 (0x100). Replacing the nested
     * dialog view model object does not call this handler, because only the inner LiveData is
     * registered.
     */
    private boolean onChangeViewmodelCreateEventGuestAccessDialogViewModelGuestAccess(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventGuestAccessDialogViewModelGuestAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) for the start date text.
     */
    private boolean onChangeViewmodelStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), reached both from view model updates and from the description field's
     * inverse listener.
     */
    private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) for the progress bar's visibility.
     */
    private boolean onChangeViewmodelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000); one change here affects both guestAccessLayout and imageView3.
     */
    private boolean onChangeViewmodelGuestAccessVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGuestAccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) for the repeat text from the nested repeat dialog view model.
     */
    private boolean onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventRepeatDialogViewModelRepeatText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000). A single change here later updates the enabled state of twelve views at
     * once.
     */
    private boolean onChangeViewmodelEnableModification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEnableModification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) for the end date text.
     */
    private boolean onChangeViewmodelEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) for the end time text, which is separate from the time views' visibility
     * bit.
     */
    private boolean onChangeViewmodelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) for the start time text.
     */
    private boolean onChangeViewmodelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler, bit 18 (0x40000), which drives the visibility of both time views.
     */
    private boolean onChangeViewmodelTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns dirty bits into view updates in two phases. First each stale LiveData is looked up,
     * re-registered and read into a local; then each view whose mask is hit gets its new value, so
     * every value is read before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a concurrent setViewmodel cannot swap the object partway through this
        // pass.
        CreateEventViewModel viewmodel = this.mViewmodel;
        // The locals start as null or false and keep those values when their block is skipped.
        // That is harmless because the same mask guards both the read and the matching view
        // update.
        boolean viewmodelIsEventAllDayGetValueUnboxed = false;
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.String viewmodelGuestNamesGetValue = null;
        java.lang.Boolean viewmodelEnableGuestInviteGetValue = null;
        java.lang.String viewmodelCalendarIconBackGroundTintGetValue = null;
        java.lang.String viewmodelLocationGetValue = null;
        java.lang.String viewmodelNotifyTimingGetValue = null;
        java.lang.String viewmodelCalendarNameGetValue = null;
        java.lang.String viewmodelCreateEventGuestAccessDialogViewModelGuestAccessGetValue = null;
        java.lang.String viewmodelStartDateGetValue = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        java.lang.Boolean viewmodelShowProgressBarGetValue = null;
        java.lang.Boolean viewmodelGuestAccessVisibilityGetValue = null;
        java.lang.Boolean viewmodelEnableModificationGetValue = null;
        java.lang.String viewmodelCreateEventRepeatDialogViewModelRepeatTextGetValue = null;
        java.lang.String viewmodelEndDateGetValue = null;
        java.lang.String viewmodelEndTimeGetValue = null;
        java.lang.String viewmodelStartTimeGetValue = null;
        java.lang.Boolean viewmodelTimeVisibilityGetValue = null;

        // 0x1fffff covers bits 0 to 20, every bit in use, so an empty set of bits skips all reads.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each mask is the field's own bit plus 0x180000 (bits 19 and 20), so a new view model
            // or a full invalidate re-reads everything. For example, a lone title change gives
            // 0x2, and 0x2 & 0x180001 is 0, so this block is skipped.
            if ((dirtyFlags & 0x180001L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewmodelIsEventAllDay = null;

                    if (viewmodel != null) {
                        // read viewmodel.isEventAllDay
                        viewmodelIsEventAllDay = viewmodel.isEventAllDay();
                    }
                    // Registers this binding's observer on the LiveData under id 0 and removes it
                    // from whatever was registered there before. Passing null only removes it.
                    updateLiveDataRegistration(INDEX_viewmodel_isEventAllDay, viewmodelIsEventAllDay);

                    java.lang.Boolean viewmodelIsEventAllDayGetValue = null;
                    if (viewmodelIsEventAllDay != null) {
                        // read viewmodel.isEventAllDay.getValue()
                        viewmodelIsEventAllDayGetValue = viewmodelIsEventAllDay.getValue();
                    }
                    // safeUnbox turns a missing value into false, so a null LiveData or a null
                    // value leaves the switch unchecked instead of throwing.
                    viewmodelIsEventAllDayGetValueUnboxed = ViewDataBinding.safeUnbox(viewmodelIsEventAllDayGetValue);
            }
            // Same read pattern for title, guarded by bit 1. Its String stays null when either the
            // view model or the LiveData is null.
            if ((dirtyFlags & 0x180002L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelTitle = null;

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_title, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = viewmodelTitle.getValue();
                    }
            }
            // Guest names follow the same pattern under bit 2.
            if ((dirtyFlags & 0x180004L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelGuestNames = null;

                    if (viewmodel != null) {
                        // read viewmodel.guestNames
                        viewmodelGuestNames = viewmodel.getGuestNames();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_guestNames, viewmodelGuestNames);


                    if (viewmodelGuestNames != null) {
                        // read viewmodel.guestNames.getValue()
                        viewmodelGuestNamesGetValue = viewmodelGuestNames.getValue();
                    }
            }
            // enableGuestInvite stays boxed, so a null value reaches BindingAdaptersKt.setEnabled
            // as null rather than as false.
            if ((dirtyFlags & 0x180008L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewmodelEnableGuestInvite = null;

                    if (viewmodel != null) {
                        // read viewmodel.enableGuestInvite
                        viewmodelEnableGuestInvite = viewmodel.getEnableGuestInvite();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_enableGuestInvite, viewmodelEnableGuestInvite);


                    if (viewmodelEnableGuestInvite != null) {
                        // read viewmodel.enableGuestInvite.getValue()
                        viewmodelEnableGuestInviteGetValue = viewmodelEnableGuestInvite.getValue();
                    }
            }
            // The tint is read as a String and passed on unchanged to setBackGroundTint.
            if ((dirtyFlags & 0x180010L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelCalendarIconBackGroundTint = null;

                    if (viewmodel != null) {
                        // read viewmodel.calendarIconBackGroundTint
                        viewmodelCalendarIconBackGroundTint = viewmodel.getCalendarIconBackGroundTint();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_calendarIconBackGroundTint, viewmodelCalendarIconBackGroundTint);


                    if (viewmodelCalendarIconBackGroundTint != null) {
                        // read viewmodel.calendarIconBackGroundTint.getValue()
                        viewmodelCalendarIconBackGroundTintGetValue = viewmodelCalendarIconBackGroundTint.getValue();
                    }
            }
            // Location is re-read here even when the change came from its own inverse listener,
            // since that write also set bit 5.
            if ((dirtyFlags & 0x180020L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelLocation = null;

                    if (viewmodel != null) {
                        // read viewmodel.location
                        viewmodelLocation = viewmodel.getLocation();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_location, viewmodelLocation);


                    if (viewmodelLocation != null) {
                        // read viewmodel.location.getValue()
                        viewmodelLocationGetValue = viewmodelLocation.getValue();
                    }
            }
            // Notify timing, bit 6, is only ever read and shown, never written back.
            if ((dirtyFlags & 0x180040L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelNotifyTiming = null;

                    if (viewmodel != null) {
                        // read viewmodel.notifyTiming
                        viewmodelNotifyTiming = viewmodel.getNotifyTiming();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_notifyTiming, viewmodelNotifyTiming);


                    if (viewmodelNotifyTiming != null) {
                        // read viewmodel.notifyTiming.getValue()
                        viewmodelNotifyTimingGetValue = viewmodelNotifyTiming.getValue();
                    }
            }
            // Calendar name, bit 7, is read the same way.
            if ((dirtyFlags & 0x180080L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelCalendarName = null;

                    if (viewmodel != null) {
                        // read viewmodel.calendarName
                        viewmodelCalendarName = viewmodel.getCalendarName();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_calendarName, viewmodelCalendarName);


                    if (viewmodelCalendarName != null) {
                        // read viewmodel.calendarName.getValue()
                        viewmodelCalendarNameGetValue = viewmodelCalendarName.getValue();
                    }
            }
            // A two-step read through the guest access dialog view model. Only the inner
            // guestAccess LiveData is registered, so this block reruns only on its own bit 8 or on
            // bits 19 and 20.
            if ((dirtyFlags & 0x180100L) != 0) {
                    CreateEventGuestAccessDialogViewModel viewmodelCreateEventGuestAccessDialogViewModel = null;
                    MutableLiveData<java.lang.String> viewmodelCreateEventGuestAccessDialogViewModelGuestAccess = null;

                    if (viewmodel != null) {
                        // read viewmodel.createEventGuestAccessDialogViewModel
                        viewmodelCreateEventGuestAccessDialogViewModel = viewmodel.getCreateEventGuestAccessDialogViewModel();
                    }


                    if (viewmodelCreateEventGuestAccessDialogViewModel != null) {
                        // read viewmodel.createEventGuestAccessDialogViewModel.guestAccess
                        viewmodelCreateEventGuestAccessDialogViewModelGuestAccess = viewmodelCreateEventGuestAccessDialogViewModel.getGuestAccess();
                    }
                    // If either the viewmodel or the nested dialog view model is null, null is
                    // registered and the guest access text becomes null.
                    updateLiveDataRegistration(INDEX_viewmodel_createEventGuestAccessDialogViewModel_guestAccess, viewmodelCreateEventGuestAccessDialogViewModelGuestAccess);


                    if (viewmodelCreateEventGuestAccessDialogViewModelGuestAccess != null) {
                        // read viewmodel.createEventGuestAccessDialogViewModel.guestAccess.getValue()
                        viewmodelCreateEventGuestAccessDialogViewModelGuestAccessGetValue = viewmodelCreateEventGuestAccessDialogViewModelGuestAccess.getValue();
                    }
            }
            // Start date, bit 9.
            if ((dirtyFlags & 0x180200L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelStartDate = null;

                    if (viewmodel != null) {
                        // read viewmodel.startDate
                        viewmodelStartDate = viewmodel.getStartDate();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_startDate, viewmodelStartDate);


                    if (viewmodelStartDate != null) {
                        // read viewmodel.startDate.getValue()
                        viewmodelStartDateGetValue = viewmodelStartDate.getValue();
                    }
            }
            // Description, bit 10, has two-way handling like title and location.
            if ((dirtyFlags & 0x180400L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelDescription = null;

                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_description, viewmodelDescription);


                    if (viewmodelDescription != null) {
                        // read viewmodel.description.getValue()
                        viewmodelDescriptionGetValue = viewmodelDescription.getValue();
                    }
            }
            // showProgressBar stays boxed for BindingAdaptersKt.setVisibility.
            if ((dirtyFlags & 0x180800L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewmodelShowProgressBar = null;

                    if (viewmodel != null) {
                        // read viewmodel.showProgressBar
                        viewmodelShowProgressBar = viewmodel.getShowProgressBar();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_showProgressBar, viewmodelShowProgressBar);


                    if (viewmodelShowProgressBar != null) {
                        // read viewmodel.showProgressBar.getValue()
                        viewmodelShowProgressBarGetValue = viewmodelShowProgressBar.getValue();
                    }
            }
            // guestAccessVisibility, bit 12, is read once and used for two views.
            if ((dirtyFlags & 0x181000L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewmodelGuestAccessVisibility = null;

                    if (viewmodel != null) {
                        // read viewmodel.guestAccessVisibility
                        viewmodelGuestAccessVisibility = viewmodel.getGuestAccessVisibility();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_guestAccessVisibility, viewmodelGuestAccessVisibility);


                    if (viewmodelGuestAccessVisibility != null) {
                        // read viewmodel.guestAccessVisibility.getValue()
                        viewmodelGuestAccessVisibilityGetValue = viewmodelGuestAccessVisibility.getValue();
                    }
            }
            // The blocks need not run in bit order: enableModification (bit 14) is read here,
            // before the repeat text (bit 13). That is fine because no block depends on another.
            if ((dirtyFlags & 0x184000L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewmodelEnableModification = null;

                    if (viewmodel != null) {
                        // read viewmodel.enableModification
                        viewmodelEnableModification = viewmodel.getEnableModification();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_enableModification, viewmodelEnableModification);


                    if (viewmodelEnableModification != null) {
                        // read viewmodel.enableModification.getValue()
                        viewmodelEnableModificationGetValue = viewmodelEnableModification.getValue();
                    }
            }
            // Same two-step read as guest access, this time through the repeat dialog view model,
            // with only repeatText registered.
            if ((dirtyFlags & 0x182000L) != 0) {
                    CreateEventRepeatDialogViewModel viewmodelCreateEventRepeatDialogViewModel = null;
                    MutableLiveData<java.lang.String> viewmodelCreateEventRepeatDialogViewModelRepeatText = null;

                    if (viewmodel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel
                        viewmodelCreateEventRepeatDialogViewModel = viewmodel.getCreateEventRepeatDialogViewModel();
                    }


                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatText
                        viewmodelCreateEventRepeatDialogViewModelRepeatText = viewmodelCreateEventRepeatDialogViewModel.getRepeatText();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_createEventRepeatDialogViewModel_repeatText, viewmodelCreateEventRepeatDialogViewModelRepeatText);


                    if (viewmodelCreateEventRepeatDialogViewModelRepeatText != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatText.getValue()
                        viewmodelCreateEventRepeatDialogViewModelRepeatTextGetValue = viewmodelCreateEventRepeatDialogViewModelRepeatText.getValue();
                    }
            }
            // End date, bit 15.
            if ((dirtyFlags & 0x188000L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelEndDate = null;

                    if (viewmodel != null) {
                        // read viewmodel.endDate
                        viewmodelEndDate = viewmodel.getEndDate();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_endDate, viewmodelEndDate);


                    if (viewmodelEndDate != null) {
                        // read viewmodel.endDate.getValue()
                        viewmodelEndDateGetValue = viewmodelEndDate.getValue();
                    }
            }
            // End time, bit 16.
            if ((dirtyFlags & 0x190000L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelEndTime = null;

                    if (viewmodel != null) {
                        // read viewmodel.endTime
                        viewmodelEndTime = viewmodel.getEndTime();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_endTime, viewmodelEndTime);


                    if (viewmodelEndTime != null) {
                        // read viewmodel.endTime.getValue()
                        viewmodelEndTimeGetValue = viewmodelEndTime.getValue();
                    }
            }
            // Start time, bit 17.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelStartTime = null;

                    if (viewmodel != null) {
                        // read viewmodel.startTime
                        viewmodelStartTime = viewmodel.getStartTime();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_startTime, viewmodelStartTime);


                    if (viewmodelStartTime != null) {
                        // read viewmodel.startTime.getValue()
                        viewmodelStartTimeGetValue = viewmodelStartTime.getValue();
                    }
            }
            // timeVisibility, bit 18, feeds the visibility of both time views.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewmodelTimeVisibility = null;

                    if (viewmodel != null) {
                        // read viewmodel.timeVisibility
                        viewmodelTimeVisibility = viewmodel.getTimeVisibility();
                    }
                    updateLiveDataRegistration(INDEX_viewmodel_timeVisibility, viewmodelTimeVisibility);


                    if (viewmodelTimeVisibility != null) {
                        // read viewmodel.timeVisibility.getValue()
                        viewmodelTimeVisibilityGetValue = viewmodelTimeVisibility.getValue();
                    }
            }
        }
        // From here on, values go into views. Each test repeats its read block's mask, so a view
        // is touched only when its value was just read.
        if ((dirtyFlags & 0x180008L) != 0) {
            BindingAdaptersKt.setEnabled(this.addGuestLayout, viewmodelEnableGuestInviteGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // setChecked only changes the view when its state differs from the new value, so an
            // echo from the inverse listener does nothing.
            CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, viewmodelIsEventAllDayGetValueUnboxed);
        }
        // One flag gates twelve views: allDaySwitch, calendarLayout, editText, both end views,
        // guestAccessLayout, mboundView14, mboundView15, notifyLayout, repeatLayout and both start
        // views.
        if ((dirtyFlags & 0x184000L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.allDaySwitch, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.calendarLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.editText, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.endDateTextView, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.endTimeTextView, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.guestAccessLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.mboundView14, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.mboundView15, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.notifyLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.repeatLayout, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.startDateTextView, viewmodelEnableModificationGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setEnabled(this.startTimeTextView, viewmodelEnableModificationGetValue);
        }
        // Only bit 20 installs the listeners, which happens on the first pass after construction
        // and after invalidateAll. setViewmodel alone leaves them in place.
        if ((dirtyFlags & 0x100000L) != 0) {
                // The null OnCheckedChangeListener means no extra callback; only the inverse
                // listener that writes back to isEventAllDay runs.
                CompoundButtonBindingAdapter.setListeners(this.allDaySwitch, (CompoundButton.OnCheckedChangeListener)null, allDaySwitchandroidCheckedAttrChanged);
                // Each setTextWatcher call passes nulls for the before, on and after hooks, so the
                // only work done on a text change is that field's inverse listener.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText
                        , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , editTextandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14
                        , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , mboundView14androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15
                        , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , mboundView15androidTextAttrChanged);
        }
        // setBackGroundTint receives the tint String exactly as read, which may be null.
        if ((dirtyFlags & 0x180010L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setBackGroundTint(this.calendarIcon, viewmodelCalendarIconBackGroundTintGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // setText skips the call when the text already matches, which keeps the user's cursor
            // and selection in place when their own edit comes back through title.
            TextViewBindingAdapter.setText(this.editText, viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            // End date text, updated only when bit 15, 19 or 20 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTextView, viewmodelEndDateGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // The end time text comes from bit 16, while its visibility is set separately from bit
            // 18 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, viewmodelEndTimeGetValue);
        }
        // One Boolean drives the visibility of both time views, while their texts come from
        // separate bits 16 and 17.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.endTimeTextView, viewmodelTimeVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.startTimeTextView, viewmodelTimeVisibilityGetValue);
        }
        // The same guestAccessVisibility value is passed to setVisibility for both
        // guestAccessLayout and imageView3.
        if ((dirtyFlags & 0x181000L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.guestAccessLayout, viewmodelGuestAccessVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageView3, viewmodelGuestAccessVisibilityGetValue);
        }
        // mboundView10 receives the guest names text from bit 2 (0x4).
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelGuestNamesGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // The text comes from the nested guest access LiveData, bit 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelCreateEventGuestAccessDialogViewModelGuestAccessGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // Location and description are two-way, so these setText calls may echo values that
            // came from their own inverse listeners; unchanged text is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelLocationGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // mboundView17 shows the calendar name from bit 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelCalendarNameGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // mboundView20 shows the notify timing from bit 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewmodelNotifyTimingGetValue);
        }
        // progressBar's visibility follows showProgressBar, bit 11.
        if ((dirtyFlags & 0x180800L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar, viewmodelShowProgressBarGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // Start date text, from bit 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTextView, viewmodelStartDateGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // Start time text, from bit 17.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, viewmodelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // textView44 shows the repeat text from the nested repeat view model. This is the last
            // update, so after it mDirtyFlags holds only the bits set while this pass was running.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, viewmodelCreateEventRepeatDialogViewModelRepeatTextGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.isEventAllDay
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.guestNames
        flag 3 (0x8L): viewmodel.enableGuestInvite
        flag 4 (0x10L): viewmodel.calendarIconBackGroundTint
        flag 5 (0x20L): viewmodel.location
        flag 6 (0x40L): viewmodel.notifyTiming
        flag 7 (0x80L): viewmodel.calendarName
        flag 8 (0x100L): viewmodel.createEventGuestAccessDialogViewModel.guestAccess
        flag 9 (0x200L): viewmodel.startDate
        flag 10 (0x400L): viewmodel.description
        flag 11 (0x800L): viewmodel.showProgressBar
        flag 12 (0x1000L): viewmodel.guestAccessVisibility
        flag 13 (0x2000L): viewmodel.createEventRepeatDialogViewModel.repeatText
        flag 14 (0x4000L): viewmodel.enableModification
        flag 15 (0x8000L): viewmodel.endDate
        flag 16 (0x10000L): viewmodel.endTime
        flag 17 (0x20000L): viewmodel.startTime
        flag 18 (0x40000L): viewmodel.timeVisibility
        flag 19 (0x80000L): viewmodel
        flag 20 (0x100000L): null
    flag mapping end*/
}
