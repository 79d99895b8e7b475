/*
 * Binds a calendar-invite card to a MessageItemViewModel. It copies the model's texts, subtitle
 * color, visibility flags and three observable RSVP booleans into the mapped views, and routes
 * RSVP check-box changes, subtitle clicks and event-button clicks back to the model. setViewModel,
 * invalidateAll and the observable callbacks in onFieldChange each set a bit in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks match, so a new input needs its own bit plus matching mask
 * checks.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

public class CalendarInviteBindingImpl extends CalendarInviteBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 24 are filled by looking views up by id. These views are only handed to the
        // superclass and are never written to here. The views this class does update sit in slots
        // 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarDateView, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.topSectionBarrier, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.rsvpView, 21);
        sViewsWithIds.put(R.id.divider2, 22);
        sViewsWithIds.put(R.id.whenView, 23);
        sViewsWithIds.put(R.id.whereView, 24);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    private OnCheckedChangeListenerImpl mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public CalendarInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 25 slots, one per indexed view, and the
        // private constructor casts each slot into its superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CalendarInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.calendarInviteLayout.setTag(null);
        this.dateView.setTag(null);
        this.dayView.setTag(null);
        this.eventButton.setTag(null);
        this.locationView.setTag(null);
        this.maybeView.setTag(null);
        this.monthView.setTag(null);
        this.noView.setTag(null);
        this.recurringView.setTag(null);
        this.rsvpGroup.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.timezoneView.setTag(null);
        this.titleView.setTag(null);
        this.whenGroup.setTag(null);
        this.whereGroup.setTag(null);
        this.yesView.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Both callbacks forward clicks to _internalCallbackOnClick with a source id: 1 for the
        // subtitle and 2 for the event button. They are built once here and read mViewModel only
        // when clicked.
        mCallback6 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback7 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        // This first invalidation fills every view even before any view model is set. With a null
        // model, texts become null, booleans false and the color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x20 alone is enough for a full refresh, because every mask tested in
        // executeBindings includes 0x20. Overwriting rather than OR-ing drops pending bits, which
        // that full refresh already covers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a binding pass is still due. The lock matches the one used by the
        // writers of mDirtyFlags.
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
        // Only variable id 18 is accepted, and its value must be a MessageItemViewModel or the
        // cast throws. Any other id returns false, so the caller can tell that this layout has no
        // such variable.
        if (18 == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        // Bit 0x10 reruns every section that reads the model, including re-registering the four
        // observables on the new model. notifyPropertyChanged(18) informs listeners of this
        // binding that its view model changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 rsvpYes, 1
        // rsvpNo, 2 rsvpMaybe, 3 shouldExpand. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsvpYes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRsvpNo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsvpMaybe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShouldExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsvpYes(androidx.databinding.ObservableBoolean ViewModelRsvpYes, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set. Bit 0x1 then
        // reruns only the rsvpYes read and the yesView setChecked call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsvpNo(androidx.databinding.ObservableBoolean ViewModelRsvpNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsvpMaybe(androidx.databinding.ObservableBoolean ViewModelRsvpMaybe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldExpand(androidx.databinding.ObservableBoolean ViewModelShouldExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 rsvpYes, 0x2 rsvpNo, 0x4 rsvpMaybe, 0x8 shouldExpand, 0x10 view model
        // replaced, 0x20 full invalidation. Bits 0x40 and 0x80 exist only in this local copy and
        // record whether the invite card is hidden or visible.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock and the pass works on the copy. A
            // change arriving mid-pass therefore sets fresh bits and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel viewModel = mViewModel;
        int viewModelSubtitleColor = 0;
        androidx.databinding.ObservableBoolean viewModelRsvpYes = null;
        boolean viewModelRsvpYesGet = false;
        java.lang.String viewModelEventButtonText = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTime = null;
        androidx.databinding.ObservableBoolean viewModelShouldExpand = null;
        boolean viewModelShouldExpandGet = false;
        boolean viewModelIsRsvpAllowed = false;
        boolean viewModelIsEventButtonVisible = false;
        java.lang.String viewModelMonth = null;
        boolean viewModelIsWhenGroupVisible = false;
        java.lang.String viewModelLocation = null;
        androidx.databinding.ObservableBoolean viewModelRsvpNo = null;
        boolean viewModelRsvpNoGet = false;
        androidx.databinding.ObservableBoolean viewModelRsvpMaybe = null;
        boolean viewModelRsvpMaybeGet = false;
        java.lang.String viewModelRecurString = null;
        boolean viewModelIsRecurringViewVisible = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsWhereGroupVisible = false;
        java.lang.String viewModelTimezone = null;
        java.lang.String viewModelDay = null;
        java.lang.String viewModelDate = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean viewModelIsInviteCardVisible = false;
        boolean viewModelIsInviteCardVisibleViewModelShouldExpandGetBooleanFalse = false;

        // 0x3f covers every input bit, so all model reads sit inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model every local keeps its default: null strings, color 0, false
                // flags and a null check listener. The views are blanked and the RSVP listeners
                // are removed.
                if (viewModel != null) {
                    // read viewModel.subtitleColor
                    viewModelSubtitleColor = viewModel.subtitleColor();
                    // read viewModel.eventButtonText
                    viewModelEventButtonText = viewModel.eventButtonText();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle();
                    // read viewModel.time
                    viewModelTime = viewModel.time();
                    // read viewModel.isRsvpAllowed
                    viewModelIsRsvpAllowed = viewModel.isRsvpAllowed();
                    // read viewModel.isEventButtonVisible
                    viewModelIsEventButtonVisible = viewModel.isEventButtonVisible();
                    // read viewModel.month
                    viewModelMonth = viewModel.month();
                    // read viewModel.isWhenGroupVisible
                    viewModelIsWhenGroupVisible = viewModel.isWhenGroupVisible();
                    // read viewModel.location
                    viewModelLocation = viewModel.location();
                    // read viewModel::onRsvpCheckChanged
                    viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel.recurString
                    viewModelRecurString = viewModel.recurString();
                    // read viewModel.isRecurringViewVisible
                    viewModelIsRecurringViewVisible = viewModel.isRecurringViewVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.title();
                    // read viewModel.isWhereGroupVisible
                    viewModelIsWhereGroupVisible = viewModel.isWhereGroupVisible();
                    // read viewModel.timezone
                    viewModelTimezone = viewModel.timezone();
                    // read viewModel.day
                    viewModelDay = viewModel.day();
                    // read viewModel.date
                    viewModelDate = viewModel.date();
                }
            }
                // This block also runs when only shouldExpand changed (0x8), because card
                // visibility combines isInviteCardVisible with shouldExpand. The result picks a
                // branch bit: 0x80 when visible, 0x40 otherwise, and only 0x80 leads to reading
                // shouldExpand.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isInviteCardVisible
                            viewModelIsInviteCardVisible = viewModel.isInviteCardVisible();
                        }
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelIsInviteCardVisible) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                }
            // Each RSVP block runs on its own bit or on a model or full-refresh bit. For example,
            // a change to rsvpYes alone gives 0x1, so only this block and the yesView update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsvpYes
                        viewModelRsvpYes = viewModel.getRsvpYes();
                    }
                    // updateRegistration moves the change listener for slot 0 onto the current
                    // observable, or onto nothing when it is null.
                    updateRegistration(0, viewModelRsvpYes);

                    if (viewModelRsvpYes != null) {
                        // read viewModel.rsvpYes.get()
                        viewModelRsvpYesGet = viewModelRsvpYes.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsvpNo
                        viewModelRsvpNo = viewModel.getRsvpNo();
                    }
                    updateRegistration(1, viewModelRsvpNo);

                    if (viewModelRsvpNo != null) {
                        // read viewModel.rsvpNo.get()
                        viewModelRsvpNoGet = viewModelRsvpNo.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsvpMaybe
                        viewModelRsvpMaybe = viewModel.getRsvpMaybe();
                    }
                    updateRegistration(2, viewModelRsvpMaybe);

                    if (viewModelRsvpMaybe != null) {
                        // read viewModel.rsvpMaybe.get()
                        viewModelRsvpMaybeGet = viewModelRsvpMaybe.get();
                    }
            }
        }
        // shouldExpand is only read while the invite card is visible
        if ((dirtyFlags & 0x80L) != 0) {

                // When the card is hidden (branch 0x40) this block is skipped and
                // viewModelShouldExpandGet stays false.
                if (viewModel != null) {
                    // read viewModel.shouldExpand
                    viewModelShouldExpand = viewModel.getShouldExpand();
                }
                updateRegistration(3, viewModelShouldExpand);

                if (viewModelShouldExpand != null) {
                    // read viewModel.shouldExpand.get()
                    viewModelShouldExpandGet = viewModelShouldExpand.get();
                }
        }

        // Example: visible true and shouldExpand.get() true gives true. Visible false gives false
        // whatever shouldExpand holds.
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.isInviteCardVisible ? viewModel.shouldExpand.get() : false
                viewModelIsInviteCardVisibleViewModelShouldExpandGetBooleanFalse = ((viewModelIsInviteCardVisible) ? (viewModelShouldExpandGet) : (false));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdaptersKt.setVisibility(this.calendarInviteLayout, viewModelIsInviteCardVisibleViewModelShouldExpandGetBooleanFalse);
        }
        // The plain getters are not observed. A change in their values reaches the views only
        // through setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, viewModelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventButton, viewModelEventButtonText);
            BindingAdaptersKt.setVisibility(this.eventButton, viewModelIsEventButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, viewModelLocation);
            // One listener instance serves all three RSVP boxes, and the model tells them apart by
            // the CompoundButton argument. The null inverse listener means the checked state flows
            // only from model to view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maybeView, viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthView, viewModelMonth);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noView, viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recurringView, viewModelRecurString);
            BindingAdaptersKt.setVisibility(this.recurringView, viewModelIsRecurringViewVisible);
            BindingAdaptersKt.setVisibility(this.rsvpGroup, viewModelIsRsvpAllowed);
            BindingAdaptersKt.setTextColor(this.subtitleView, viewModelSubtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timezoneView, viewModelTimezone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            BindingAdaptersKt.setVisibility(this.whenGroup, viewModelIsWhenGroupVisible);
            BindingAdaptersKt.setVisibility(this.whereGroup, viewModelIsWhereGroupVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesView, viewModelOnRsvpCheckChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // The click callbacks depend on nothing in the model, so only a full refresh (0x20)
        // attaches them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.eventButton.setOnClickListener(mCallback7);
            this.subtitleView.setOnClickListener(mCallback6);
        }
        // setChecked runs after the change listeners were attached. When the model flips a box,
        // CompoundButton also calls onRsvpCheckChanged for it, but only if the state actually
        // differs.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maybeView, viewModelRsvpMaybeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noView, viewModelRsvpNoGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesView, viewModelRsvpYesGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback6 (1, subtitle) and mCallback7 (2, event button)
        // were built.
        switch(sourceId) {
            case 2: {
                MessageItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The model is read at click time, so a click goes to whichever model is current
                // and is dropped while none is set.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEventButtonClick();
                }
                break;
            }
            case 1: {
                MessageItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubtitleClick();
                }
                break;
            }
        }
    }

    /**
     * A single instance is cached in the binding's field and pointed at the current model on each
     * pass. setValue returns null for a null model, so the caller attaches no listener rather than
     * one with nothing to call.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private MessageItemViewModel value;
        public OnCheckedChangeListenerImpl setValue(MessageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // value is only set inside executeBindings' non-null branch, so an attached instance
            // always has a model to forward to.
            value.onRsvpCheckChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
