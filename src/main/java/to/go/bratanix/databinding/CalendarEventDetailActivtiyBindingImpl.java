/*
 * Binds the views of a calendar event detail screen to a CalendarEventDetailViewModel and sends
 * taps on three response views back to that view model. The constructor locates the views, and
 * each observable the view model exposes is registered under a slot number from 0 to 17. When one
 * of them reports a change, onFieldChange sets that slot's bit in mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears the flags, re-reads only the observables whose
 * bits are set (bit 18 for a new view model, bit 19 for a full refresh), and writes the values
 * into text, colours, drawables, visibility and the participant list. The methods here take the
 * instance's lock whenever they read or change mDirtyFlags, and the views are updated outside that
 * lock.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flockmail.R;

/**
 * Implements the callback listener interface so that each click listener built in the constructor
 * can call _internalCallbackOnClick with its own numeric id. That id chooses which view model
 * method runs.
 */
public class CalendarEventDetailActivtiyBindingImpl extends CalendarEventDetailActivtiyBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are bound. mapBindings therefore gets no include
     * information and fills slots only from tags and from sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Each value is the index where mapBindings stores the view it finds, and the
     * private constructor reads those slots as bindings[22], [23] and [24].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar's id comes from the com.flockmail R class, while the other two come from
        // to.go.bratanix.R. Each entry must match the layout's actual id or the slot stays null.
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(to.go.bratanix.R.id.imageView8, 23);
        sViewsWithIds.put(to.go.bratanix.R.id.guideline, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the two description views are kept in this class. mboundView15's
     * visibility follows isDescriptionPresent, and mboundView16 shows the description text.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is created once in the constructor and attached only in a pass that has bit 19
     * set. The number it carries picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks the view tree under root and returns an array of 25 slots, filled from the
     * layout's binding tags and from sViewsWithIds. The private constructor reads slot indices 0
     * to 24 from it, so a layout with more bound views would need a larger count here.
     */
    public CalendarEventDetailActivtiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the 25 slots found by mapBindings. 22 of them go to the base class, and slots 0, 15
     * and 16 are kept in this class's own fields.
     */
    private CalendarEventDetailActivtiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable slots that updateRegistration may use, 0 to 17,
        // matching the cases in onFieldChange. The casts must follow the base class's parameter
        // order: a wrong slot index gives a ClassCastException or binds a view to the wrong data.
        super(bindingComponent, root, 18
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tag is
        // free for other code on that view.
        this.divider.setTag(null);
        this.footer.setTag(null);
        this.imageView.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView9.setTag(null);
        this.joinMeetingTextView.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.participantList.setTag(null);
        this.progressBar2.setTag(null);
        this.scroll.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView30.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback16 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback17 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        // Comes last because the rebind it schedules uses the views and listeners assigned above.
        // The first pass after construction is therefore a full refresh.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them, leaving only bit 19 (0x80000). Every mask tested
     * in executeBindings includes 0x80000, so this one bit makes the next pass re-read and
     * re-register all observables. It also attaches the click listeners, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a change has been recorded that executeBindings
     * has not yet taken. The check takes the same lock executeBindings holds while it reads and
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 18 is the only variable id this binding accepts, the same id that setViewModel notifies. Any
     * other id leaves the binding unchanged and returns false, so the caller can tell the variable
     * was not taken. An object of another type under id 18 makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((to.go.bratanix.calendar.CalendarEventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarEventDetailViewModel ViewModel) {
        // The field is assigned before bit 18 is raised, so any pass that sees the bit also reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 (0x40000) is part of every read block's mask, so a new view model, or null,
            // causes all 18 observables to be read and registered again. The listener block tests
            // only 0x80000 and is not run for this bit.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 18, the view model, has changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so case n handles
     * whatever observable was registered under n. The unchecked casts depend on that match.
     * Returning true makes the base class request a rebind. An id outside 0 to 17 returns false
     * and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPersonAGuest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecurrenceResponse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConferenceLinkPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGuestResponseString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEventRecurrent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelGuestString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSelfResponse((androidx.databinding.ObservableField<to.go.ralrazo.poko.EventResponse>) object, fieldId);
            case 10 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 11 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsDescriptionPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsLocationPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelAreGuestsPresent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsEventAllDay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot. ObservableBoolean and ObservableField send 0 when their whole
     * value changes. For slot 0 the bit is 0x1, and the next pass redoes the visibility of divider
     * and footer. Any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelIsPersonAGuest(androidx.databinding.ObservableBoolean ViewModelIsPersonAGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, after which textView30 gets the recurrence response text again.
     */
    private boolean onChangeViewModelRecurrenceResponse(androidx.databinding.ObservableField<java.lang.String> ViewModelRecurrenceResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which re-applies the visibility of imageView10 and joinMeetingTextView.
     */
    private boolean onChangeViewModelConferenceLinkPresent(androidx.databinding.ObservableBoolean ViewModelConferenceLinkPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes textView24's text.
     */
    private boolean onChangeViewModelGuestResponseString(androidx.databinding.ObservableField<java.lang.String> ViewModelGuestResponseString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which recomputes textView20's colour and textView30's visibility.
     */
    private boolean onChangeViewModelIsEventRecurrent(androidx.databinding.ObservableBoolean ViewModelIsEventRecurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which refreshes textView23's text.
     */
    private boolean onChangeViewModelGuestString(androidx.databinding.ObservableField<java.lang.String> ViewModelGuestString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which refreshes textView19's text.
     */
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which refreshes textView18's text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which refreshes mboundView16's text.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which recomputes the drawables and text colours of imageView,
     * textView13 and textView14.
     */
    private boolean onChangeViewModelSelfResponse(androidx.databinding.ObservableField<to.go.ralrazo.poko.EventResponse> ViewModelSelfResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. The list's change notifications also arrive here with fieldId 0, so
     * adding or removing an item hands the list to participantList's adapter again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which refreshes textView21's text.
     */
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, which re-applies mboundView15's visibility.
     */
    private boolean onChangeViewModelIsDescriptionPresent(androidx.databinding.ObservableBoolean ViewModelIsDescriptionPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which refreshes textView20's text.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which re-applies the visibility of progressBar2 and scroll.
     */
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, which re-applies the visibility of imageView9 and textView21.
     */
    private boolean onChangeViewModelIsLocationPresent(androidx.databinding.ObservableBoolean ViewModelIsLocationPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000, which re-applies the visibility of imageView11, participantList,
     * textView23 and textView24.
     */
    private boolean onChangeViewModelAreGuestsPresent(androidx.databinding.ObservableBoolean ViewModelAreGuestsPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000, which re-applies textView20's visibility.
     */
    private boolean onChangeViewModelIsEventAllDay(androidx.databinding.ObservableBoolean ViewModelIsEventAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty slot it reads the observable from the view model,
     * re-registers it and takes its current value. Second, it writes those values into the views
     * whose mask matches. The same mask guards a slot's read and its write, so a view is only
     * given values that were read in this pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being updated then sets a fresh bit and gets its own pass, instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy is used so that a setViewModel call during the pass cannot swap the view
        // model halfway through. The bit 18 that such a call raises brings a later pass.
        to.go.bratanix.calendar.CalendarEventDetailViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model or an observable is null: booleans
        // remain false and strings null, and those are the values the views receive.
        androidx.databinding.ObservableBoolean viewModelIsPersonAGuest = null;
        boolean viewModelIsPersonAGuestGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecurrenceResponse = null;
        java.lang.String viewModelRecurrenceResponseGet = null;
        androidx.databinding.ObservableBoolean viewModelConferenceLinkPresent = null;
        boolean viewModelConferenceLinkPresentGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGuestResponseString = null;
        java.lang.String viewModelGuestResponseStringGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEventRecurrent = null;
        boolean viewModelIsEventRecurrentGet = false;
        int textView20TextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGuestString = null;
        java.lang.String viewModelGuestStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<to.go.ralrazo.poko.EventResponse> viewModelSelfResponse = null;
        to.go.ralrazo.poko.EventResponse viewModelSelfResponseGet = null;
        boolean viewModelSelfResponseNotGoing = false;
        boolean viewModelSelfResponseConfirmed = false;
        boolean viewModelSelfResponseMaybe = false;
        int imageViewTextColor = 0;
        android.graphics.drawable.Drawable imageViewDrawableStart = null;
        int textView13TextColor = 0;
        android.graphics.drawable.Drawable textView13DrawableStart = null;
        int textView14TextColor = 0;
        android.graphics.drawable.Drawable textView14DrawableStart = null;
        androidx.databinding.ObservableArrayList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        java.lang.String viewModelLocationGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDescriptionPresent = null;
        boolean viewModelIsDescriptionPresentGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        boolean notViewModelShowProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLocationPresent = null;
        boolean viewModelIsLocationPresentGet = false;
        androidx.databinding.ObservableBoolean viewModelAreGuestsPresent = null;
        boolean viewModelAreGuestsPresentGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEventAllDay = null;
        boolean viewModelIsEventAllDayGet = false;
        boolean notViewModelIsEventAllDayGet = false;

        // If none of bits 0 to 19 is set, no reading happens. Every view-update mask below lies
        // within 0xfffff, so those blocks are skipped too.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each block's mask is its slot bit plus bits 18 and 19. For isPersonAGuest that is
            // 0x1 | 0x40000 | 0x80000 = 0xc0001. A change to title alone (0x80) therefore skips
            // this block, while a new view model or a full refresh enters it.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPersonAGuest
                        viewModelIsPersonAGuest = viewModel.isPersonAGuest();
                    }
                    // Runs even when the observable is null. Registering null in slot 0 drops the
                    // listener on whatever observable used that slot before, so an old view model
                    // stops triggering rebinds.
                    updateRegistration(0, viewModelIsPersonAGuest);


                    if (viewModelIsPersonAGuest != null) {
                        // read viewModel.isPersonAGuest.get()
                        viewModelIsPersonAGuestGet = viewModelIsPersonAGuest.get();
                    }
            }
            // Recurrence response text for textView30. When it or the view model is null,
            // textView30 gets null text.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recurrenceResponse
                        viewModelRecurrenceResponse = viewModel.getRecurrenceResponse();
                    }
                    updateRegistration(1, viewModelRecurrenceResponse);


                    if (viewModelRecurrenceResponse != null) {
                        // read viewModel.recurrenceResponse.get()
                        viewModelRecurrenceResponseGet = viewModelRecurrenceResponse.get();
                    }
            }
            // Drives the visibility of both imageView10 and joinMeetingTextView from a single
            // value.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conferenceLinkPresent
                        viewModelConferenceLinkPresent = viewModel.getConferenceLinkPresent();
                    }
                    updateRegistration(2, viewModelConferenceLinkPresent);


                    if (viewModelConferenceLinkPresent != null) {
                        // read viewModel.conferenceLinkPresent.get()
                        viewModelConferenceLinkPresentGet = viewModelConferenceLinkPresent.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestResponseString
                        viewModelGuestResponseString = viewModel.getGuestResponseString();
                    }
                    updateRegistration(3, viewModelGuestResponseString);


                    if (viewModelGuestResponseString != null) {
                        // read viewModel.guestResponseString.get()
                        viewModelGuestResponseStringGet = viewModelGuestResponseString.get();
                    }
            }
            // One value controls both textView20's colour and whether textView30 is shown.
            if ((dirtyFlags & 0xc0010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEventRecurrent
                        viewModelIsEventRecurrent = viewModel.isEventRecurrent();
                    }
                    updateRegistration(4, viewModelIsEventRecurrent);


                    if (viewModelIsEventRecurrent != null) {
                        // read viewModel.isEventRecurrent.get()
                        viewModelIsEventRecurrentGet = viewModelIsEventRecurrent.get();
                    }
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(viewModelIsEventRecurrentGet) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isEventRecurrent.get() ? text_color_dark : text_color_grey
                    textView20TextColor = (viewModelIsEventRecurrentGet) ? (getColorFromResource(textView20, to.go.bratanix.R.color.text_color_dark)) : (getColorFromResource(textView20, to.go.bratanix.R.color.text_color_grey));
            }
            // Guest text for textView23. It is read separately from areGuestsPresent, which
            // controls that view's visibility in a different block.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestString
                        viewModelGuestString = viewModel.getGuestString();
                    }
                    updateRegistration(5, viewModelGuestString);


                    if (viewModelGuestString != null) {
                        // read viewModel.guestString.get()
                        viewModelGuestStringGet = viewModelGuestString.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(6, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(7, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(8, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // The three flags compare the enum reference with ==. A null response makes all three
            // false, so every option keeps its plain drawable and dark text. Example: CONFIRMED
            // sets only viewModelSelfResponseConfirmed, so textView13 gets yes_blue and blue text,
            // while imageView keeps no and textView14 keeps may_be, both with dark text.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selfResponse
                        viewModelSelfResponse = viewModel.getSelfResponse();
                    }
                    updateRegistration(9, viewModelSelfResponse);


                    if (viewModelSelfResponse != null) {
                        // read viewModel.selfResponse.get()
                        viewModelSelfResponseGet = viewModelSelfResponse.get();
                    }


                    // read viewModel.selfResponse.get() == EventResponse.NOT_GOING
                    viewModelSelfResponseNotGoing = (viewModelSelfResponseGet) == (to.go.ralrazo.poko.EventResponse.NOT_GOING);
                    // read viewModel.selfResponse.get() == EventResponse.CONFIRMED
                    viewModelSelfResponseConfirmed = (viewModelSelfResponseGet) == (to.go.ralrazo.poko.EventResponse.CONFIRMED);
                    // read viewModel.selfResponse.get() == EventResponse.MAYBE
                    viewModelSelfResponseMaybe = (viewModelSelfResponseGet) == (to.go.ralrazo.poko.EventResponse.MAYBE);
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelSelfResponseNotGoing) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    } else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelSelfResponseConfirmed) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelSelfResponseMaybe) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // the chosen response is highlighted in blue, the others stay dark
                    imageViewTextColor = (viewModelSelfResponseNotGoing) ? (getColorFromResource(imageView, to.go.bratanix.R.color.text_color_blue)) : (getColorFromResource(imageView, to.go.bratanix.R.color.text_color_dark));
                    // imageView is styled for NOT_GOING, textView13 for CONFIRMED and textView14
                    // for MAYBE. This matches the listeners that call notGoing, going and maybe on
                    // those same views.
                    imageViewDrawableStart = (viewModelSelfResponseNotGoing) ? (getDrawableFromResource(imageView, to.go.bratanix.R.drawable.no_blue)) : (getDrawableFromResource(imageView, to.go.bratanix.R.drawable.no));
                    textView13DrawableStart = (viewModelSelfResponseConfirmed) ? (getDrawableFromResource(textView13, to.go.bratanix.R.drawable.yes_blue)) : (getDrawableFromResource(textView13, to.go.bratanix.R.drawable.yes));
                    textView13TextColor = (viewModelSelfResponseConfirmed) ? (getColorFromResource(textView13, to.go.bratanix.R.color.text_color_blue)) : (getColorFromResource(textView13, to.go.bratanix.R.color.text_color_dark));
                    textView14DrawableStart = (viewModelSelfResponseMaybe) ? (getDrawableFromResource(textView14, to.go.bratanix.R.drawable.may_be_blue)) : (getDrawableFromResource(textView14, to.go.bratanix.R.drawable.may_be));
                    textView14TextColor = (viewModelSelfResponseMaybe) ? (getColorFromResource(textView14, to.go.bratanix.R.color.text_color_blue)) : (getColorFromResource(textView14, to.go.bratanix.R.color.text_color_dark));
            }
            // Only the list reference and onItemBind are read here. onItemBind is not observed, so
            // a replaced onItemBind takes effect only when the list changes or a new view model is
            // set.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.getOnItemBind();
                    }
                    // Registers the list itself under slot 10, so changes to its contents, not
                    // just a replacement of the list, trigger onChangeViewModelItems.
                    updateRegistration(10, viewModelItems);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateRegistration(11, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.get()
                        viewModelLocationGet = viewModelLocation.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDescriptionPresent
                        viewModelIsDescriptionPresent = viewModel.isDescriptionPresent();
                    }
                    updateRegistration(12, viewModelIsDescriptionPresent);


                    if (viewModelIsDescriptionPresent != null) {
                        // read viewModel.isDescriptionPresent.get()
                        viewModelIsDescriptionPresentGet = viewModelIsDescriptionPresent.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(13, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // The negated value computed here goes to scroll, so progressBar2 and scroll always
            // receive opposite booleans.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(14, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }


                    // read !viewModel.showProgress.get()
                    notViewModelShowProgressGet = !viewModelShowProgressGet;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLocationPresent
                        viewModelIsLocationPresent = viewModel.isLocationPresent();
                    }
                    updateRegistration(15, viewModelIsLocationPresent);


                    if (viewModelIsLocationPresent != null) {
                        // read viewModel.isLocationPresent.get()
                        viewModelIsLocationPresentGet = viewModelIsLocationPresent.get();
                    }
            }
            // 0xd0000 is 0x10000 (slot 16) together with bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areGuestsPresent
                        viewModelAreGuestsPresent = viewModel.getAreGuestsPresent();
                    }
                    updateRegistration(16, viewModelAreGuestsPresent);


                    if (viewModelAreGuestsPresent != null) {
                        // read viewModel.areGuestsPresent.get()
                        viewModelAreGuestsPresentGet = viewModelAreGuestsPresent.get();
                    }
            }
            // 0xe0000 is 0x20000 (slot 17) together with bits 18 and 19. The negation is what
            // textView20's visibility receives.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEventAllDay
                        viewModelIsEventAllDay = viewModel.isEventAllDay();
                    }
                    updateRegistration(17, viewModelIsEventAllDay);


                    if (viewModelIsEventAllDay != null) {
                        // read viewModel.isEventAllDay.get()
                        viewModelIsEventAllDayGet = viewModelIsEventAllDay.get();
                    }

                    // read !viewModel.isEventAllDay.get()
                    notViewModelIsEventAllDayGet = !viewModelIsEventAllDayGet;
            }
        }
        // divider and footer share isPersonAGuest, so both receive the same boolean.
        if ((dirtyFlags & 0xc0001L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.divider, viewModelIsPersonAGuestGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.footer, viewModelIsPersonAGuestGet);
        }
        // Applies the drawables and colours computed from selfResponse. These values are only
        // valid in a pass where the 0xc0200 block above ran, and this check uses the same mask.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.imageView, imageViewDrawableStart);
            this.imageView.setTextColor(imageViewTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textView13, textView13DrawableStart);
            this.textView13.setTextColor(textView13TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textView14, textView14DrawableStart);
            this.textView14.setTextColor(textView14TextColor);
        }
        // Runs only for bit 19, which only invalidateAll sets. The listeners are therefore
        // attached in the first pass and in later full refreshes, but not after setViewModel
        // alone. They stay attached across view model changes and read mViewModel when a tap
        // arrives.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.imageView.setOnClickListener(mCallback16);
            this.textView13.setOnClickListener(mCallback15);
            this.textView14.setOnClickListener(mCallback17);
        }
        // The conference link and the join text share one flag and are shown or hidden together.
        if ((dirtyFlags & 0xc0004L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageView10, viewModelConferenceLinkPresentGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.joinMeetingTextView, viewModelConferenceLinkPresentGet);
        }
        // All four guest views follow areGuestsPresent, even though textView23 and textView24 get
        // their text from other slots.
        if ((dirtyFlags & 0xd0000L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageView11, viewModelAreGuestsPresentGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.participantList, viewModelAreGuestsPresentGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView23, viewModelAreGuestsPresentGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView24, viewModelAreGuestsPresentGet);
        }
        // textView21 gets its visibility here and its text at the 0xc0800 block below, from two
        // separate observables.
        if ((dirtyFlags & 0xc8000L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageView9, viewModelIsLocationPresentGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView21, viewModelIsLocationPresentGet);
        }
        // Only the visibility of mboundView15 depends on isDescriptionPresent. mboundView16's text
        // is set from description whether or not that flag is true.
        if ((dirtyFlags & 0xc1000L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView15, viewModelIsDescriptionPresentGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The item binding is rebuilt from viewModelOnItemBind on every pass that reaches
            // here. Passing null for the adapter, item ids and view-holder factory leaves those to
            // the library's defaults. With a null view model both the binding source and the list
            // are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.participantList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // progressBar2 gets showProgress and scroll gets its negation. While loading the
            // content is hidden, and once loading ends the content is shown.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar2, viewModelShowProgressGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.scroll, notViewModelShowProgressGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelDateGet);
        }
        // textView20 takes its text from time here, its visibility from isEventAllDay and its
        // colour from isEventRecurrent. Each is guarded by its own mask, so each can change
        // without touching the others.
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Passes the negation of isEventAllDay. For an all-day event textView20 receives
            // false, for a timed event true.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView20, notViewModelIsEventAllDayGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // textView30 is shown only for a recurrent event, and textView20's colour was chosen
            // in the same read block: dark for recurrent, grey otherwise.
            this.textView20.setTextColor(textView20TextColor);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView30, viewModelIsEventRecurrentGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelLocationGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, viewModelGuestStringGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, viewModelGuestResponseStringGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, viewModelRecurrenceResponseGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        to.go.bratanix.calendar.CalendarEventDetailViewModel viewModel = mViewModel;



        // The id comes from the listener that received the tap: 1 is textView13, 2 is imageView
        // and 3 is textView14, as attached in executeBindings. Any other id does nothing.
        switch(callbackArg_0) {
            // Calls going on the view model. viewModelJavaLangObjectNull is true when the view
            // model is not null, and a tap is ignored while no view model is set.
            case 1: {
                // viewModel.going()

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                // The check and the call use the local copy, so a concurrent setViewModel(null)
                // cannot cause a NullPointerException between them.
                if (viewModelJavaLangObjectNull) {




                    viewModel.going();
                }
                break;
            }
            // Calls notGoing. Like the other cases, it does nothing while mViewModel is null.
            case 2: {
                // viewModel.notGoing()

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    viewModel.notGoing();
                }
                break;
            }
            // Calls maybe. The binding only forwards the tap, and the view model's selfResponse
            // change then restyles the three views through slot 9.
            case 3: {
                // viewModel.maybe()

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {




                    viewModel.maybe();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPersonAGuest
        flag 1 (0x2L): viewModel.recurrenceResponse
        flag 2 (0x4L): viewModel.conferenceLinkPresent
        flag 3 (0x8L): viewModel.guestResponseString
        flag 4 (0x10L): viewModel.isEventRecurrent
        flag 5 (0x20L): viewModel.guestString
        flag 6 (0x40L): viewModel.date
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel.selfResponse
        flag 10 (0x400L): viewModel.items
        flag 11 (0x800L): viewModel.location
        flag 12 (0x1000L): viewModel.isDescriptionPresent
        flag 13 (0x2000L): viewModel.time
        flag 14 (0x4000L): viewModel.showProgress
        flag 15 (0x8000L): viewModel.isLocationPresent
        flag 16 (0x10000L): viewModel.areGuestsPresent
        flag 17 (0x20000L): viewModel.isEventAllDay
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.selfResponse.get() != EventResponse.MAYBE
        flag 21 (0x200000L): viewModel.selfResponse.get() == EventResponse.MAYBE
        flag 22 (0x400000L): viewModel.selfResponse.get() != EventResponse.CONFIRMED
        flag 23 (0x800000L): viewModel.selfResponse.get() == EventResponse.CONFIRMED
        flag 24 (0x1000000L): !viewModel.isEventRecurrent.get()
        flag 25 (0x2000000L): viewModel.isEventRecurrent.get()
        flag 26 (0x4000000L): viewModel.selfResponse.get() != EventResponse.MAYBE
        flag 27 (0x8000000L): viewModel.selfResponse.get() == EventResponse.MAYBE
        flag 28 (0x10000000L): viewModel.selfResponse.get() != EventResponse.CONFIRMED
        flag 29 (0x20000000L): viewModel.selfResponse.get() == EventResponse.CONFIRMED
        flag 30 (0x40000000L): viewModel.selfResponse.get() != EventResponse.NOT_GOING
        flag 31 (0x80000000L): viewModel.selfResponse.get() == EventResponse.NOT_GOING
        flag 32 (0x100000000L): viewModel.selfResponse.get() != EventResponse.NOT_GOING
        flag 33 (0x200000000L): viewModel.selfResponse.get() == EventResponse.NOT_GOING
    flag mapping end*/
}
