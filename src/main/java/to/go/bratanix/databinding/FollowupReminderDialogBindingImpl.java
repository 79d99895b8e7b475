/*
 * Binds the follow-up reminder dialog layout to a FollowupReminderDialogViewModel, redrawing only
 * the views whose inputs changed. Setting a view model, invalidating, or a change in one of five
 * observed fields sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads the matching view-model fields, and pushes visibility
 * and text to the views. Bits 0x1 to 0x10 belong to the observed fields, 0x20 to a new view model,
 * and 0x40 to one-time setup of the heading and click listeners. Taps on the three quick options
 * come back through _internalCallbackOnClick with ids 1 to 3.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Acts as the target of the three click listeners, so each tap is routed back here with its source
 * id.
 */
public class FollowupReminderDialogBindingImpl extends FollowupReminderDialogBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource IDs of views that have no binding expressions to slots 14 to 22 of the
        // 23-slot array filled by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tomorrow_reminder, 14);
        sViewsWithIds.put(R.id.day_after_tomorrow_reminder, 15);
        sViewsWithIds.put(R.id.next_week_reminder, 16);
        sViewsWithIds.put(R.id.pick_date_time_item, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.tomorrow_reminder_divider, 19);
        sViewsWithIds.put(R.id.day_after_tomorrow_reminder_divider, 20);
        sViewsWithIds.put(R.id.next_week_reminder_divider, 21);
        sViewsWithIds.put(R.id.remove_reminder_text, 22);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Kept only so its tag can be cleared; executeBindings never writes to this LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Fires source id 3, which calls remindNextWeek; mCallback49 above fires id 2 for
     * remindDayAfterTomorrow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Fires source id 1, which calls remindTomorrow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * mapBindings walks the root's view tree into a 23-entry array, indexed by the layout's
     * binding slots and by sViewsWithIds.
     */
    public FollowupReminderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FollowupReminderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 gives the base class room for five observer registrations, matching
        // localFieldId 0 to 4 in onFieldChange; each array slot is cast to the view type the base
        // class field expects.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            );
        // Clears the tag the layout used to mark each bound view once the view is held in a field.
        this.customReminder.setTag(null);
        this.customReminderDivider.setTag(null);
        this.customReminderText.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pickDatetimeDivider.setTag(null);
        this.placeholderView.setTag(null);
        this.quickOptionLayout.setTag(null);
        this.removeReminder.setTag(null);
        this.setDatetimeTickCustomReminder.setTag(null);
        this.setDatetimeTickDayAfterTomorrow.setTag(null);
        this.setDatetimeTickNextWeek.setTag(null);
        this.setDatetimeTickTomorrow.setTag(null);
        // Links this binding to the root view so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback50 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback48 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so every view is set before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every group in executeBindings still runs, because
                // each group mask includes 0x40; for example 0x40 & 0x61 = 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means executeBindings has work still to do; this layout has no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only variable this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.reminder.FollowupReminderDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.reminder.FollowupReminderDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // view model makes every field be re-read and re-registered. It is not in 0x40, so the
            // listeners and heading are not set again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the change as
        // needing a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTimeCustomReminderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReminderSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSetReminderType((androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupTimeChosen>) object, fieldId);
            case 3 :
                // isReminderSet is observed twice, in slots 1 and 3. Bit 0x2 drives removeReminder
                // and bit 0x8 drives pickDatetimeDivider, so either view can be refreshed on its
                // own.
                return onChangeViewModelIsReminderSet1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateTimeCustomReminderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeCustomReminderTime, int fieldId) {
        // Field id 0 is what ObservableField and ObservableBoolean send for a change of their
        // value; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReminderSet(androidx.databinding.ObservableBoolean ViewModelIsReminderSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetReminderType(androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupTimeChosen> ViewModelSetReminderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReminderSet1(androidx.databinding.ObservableBoolean ViewModelIsReminderSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives while binding sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsReminderSetBoolean1 = false;
        boolean viewModelSetReminderTypeCUSTOM = false;
        java.lang.String viewModelDateTimeCustomReminderTimeGet = null;
        boolean viewModelIsLoadingViewGONEViewVISIBLE = false;
        boolean viewModelIsReminderSetBoolean = false;
        boolean viewModelSetReminderTypeNEXTWEEK = false;
        boolean viewModelSetReminderTypeDAYAFTERTOMORROW = false;
        boolean viewModelSetReminderTypeTOMORROW = false;
        boolean viewModelIsLoadingGet = false;
        to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeCustomReminderTime = null;
        androidx.databinding.ObservableBoolean viewModelIsReminderSet = null;
        androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupTimeChosen> viewModelSetReminderType = null;
        androidx.databinding.ObservableBoolean viewModelIsReminderSet1 = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        to.go.quamerel.poko.FollowupTimeChosen viewModelSetReminderTypeGet = null;

        // 0x7f covers all seven bits; when it is zero, every read below is skipped and the locals
        // keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a custom-time change (0x1), a new view model (0x20) or a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTimeCustomReminderTime
                        viewModelDateTimeCustomReminderTime = viewModel.getDateTimeCustomReminderTime();
                    }
                    // Moves slot 0's observer to the current field object; a null view model
                    // passes null, which drops the old observer.
                    updateRegistration(0, viewModelDateTimeCustomReminderTime);


                    // With no view model or a null field, the text stays null and
                    // customReminderText is cleared.
                    if (viewModelDateTimeCustomReminderTime != null) {
                        // read viewModel.dateTimeCustomReminderTime.get()
                        viewModelDateTimeCustomReminderTimeGet = viewModelDateTimeCustomReminderTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderSet
                        viewModelIsReminderSet = viewModel.isReminderSet();
                    }
                    updateRegistration(1, viewModelIsReminderSet);


                    if (viewModelIsReminderSet != null) {
                        // read viewModel.isReminderSet.get()
                        viewModelIsReminderSetBoolean1 = viewModelIsReminderSet.get();
                    }
            }
            // Runs for a reminder-type change (0x4), a new view model or a full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setReminderType
                        viewModelSetReminderType = viewModel.getSetReminderType();
                    }
                    updateRegistration(2, viewModelSetReminderType);


                    // A null type makes all four comparisons false, which hides every tick and the
                    // custom row.
                    if (viewModelSetReminderType != null) {
                        // read viewModel.setReminderType.get()
                        viewModelSetReminderTypeGet = viewModelSetReminderType.get();
                    }


                    // read viewModel.setReminderType.get() == FollowupTimeChosen.CUSTOM
                    viewModelSetReminderTypeCUSTOM = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.CUSTOM);
                    // read viewModel.setReminderType.get() == FollowupTimeChosen.NEXT_WEEK
                    viewModelSetReminderTypeNEXTWEEK = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.NEXT_WEEK);
                    // read viewModel.setReminderType.get() == FollowupTimeChosen.DAY_AFTER_TOMORROW
                    viewModelSetReminderTypeDAYAFTERTOMORROW = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.DAY_AFTER_TOMORROW);
                    // read viewModel.setReminderType.get() == FollowupTimeChosen.TOMORROW
                    viewModelSetReminderTypeTOMORROW = (viewModelSetReminderTypeGet) == (to.go.quamerel.poko.FollowupTimeChosen.TOMORROW);
            }
            // Reads the same isReminderSet object as the 0x62 group, but under slot 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderSet
                        viewModelIsReminderSet1 = viewModel.isReminderSet();
                    }
                    updateRegistration(3, viewModelIsReminderSet1);


                    if (viewModelIsReminderSet1 != null) {
                        // read viewModel.isReminderSet.get()
                        viewModelIsReminderSetBoolean = viewModelIsReminderSet1.get();
                    }
            }
            // Loading hides the quick options and shows the placeholder. Without a view model,
            // loading reads as false, so the quick options show.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingViewGONEViewVISIBLE = !viewModelIsLoadingGet;
            }
        }
        // At most one tick is visible, because the type equals at most one constant; CUSTOM also
        // shows the custom reminder row and its divider.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.setVisibility(this.customReminder, viewModelSetReminderTypeCUSTOM);
            BindingAdaptersKt.setVisibility(this.customReminderDivider, viewModelSetReminderTypeCUSTOM);
            BindingAdaptersKt.setVisibility(this.setDatetimeTickCustomReminder, viewModelSetReminderTypeCUSTOM);
            BindingAdaptersKt.setVisibility(this.setDatetimeTickDayAfterTomorrow, viewModelSetReminderTypeDAYAFTERTOMORROW);
            BindingAdaptersKt.setVisibility(this.setDatetimeTickNextWeek, viewModelSetReminderTypeNEXTWEEK);
            BindingAdaptersKt.setVisibility(this.setDatetimeTickTomorrow, viewModelSetReminderTypeTOMORROW);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customReminderText, viewModelDateTimeCustomReminderTimeGet);
        }
        // Only a full invalidate reaches this block, so listeners and the heading string are
        // applied once and not on each view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dayAfterTomorrowReminder.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, this.heading.getResources().getString(R.string.followup_reminder_dialog_header));
            this.nextWeekReminder.setOnClickListener(mCallback50);
            this.tomorrowReminder.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the value read under bit 0x8, not the 0x2 copy, so a change to slot 1 alone
            // does not touch this divider.
            BindingAdaptersKt.setVisibility(this.pickDatetimeDivider, viewModelIsReminderSetBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdaptersKt.setVisibility(this.placeholderView, viewModelIsLoadingGet);
            BindingAdaptersKt.setVisibility(this.quickOptionLayout, viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // The remove option is shown only while a reminder is set.
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdaptersKt.setVisibility(this.removeReminder, viewModelIsReminderSetBoolean1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener's constructor. One read of mViewModel serves
        // both the null check and the call, and with no view model a tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.remindDayAfterTomorrow();
                }
                break;
            }
            // Next-week option, wired through mCallback50.
            case 3: {
                // localize variables for thread safety
                // viewModel
                to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.remindNextWeek();
                }
                break;
            }
            // Tomorrow option, wired through mCallback48.
            case 1: {
                // localize variables for thread safety
                // viewModel
                to.go.bratanix.reminder.FollowupReminderDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.remindTomorrow();
                }
                break;
            }
        }
    }
}
