/*
 * Pushes values from a CalendarFragmentViewModel into the calendar screen's views and turns taps
 * on three of them into view-model calls. One long, mDirtyFlags, records what changed: 0x1, 0x2,
 * 0x4 and 0x8 stand for the observables calendarExpended, calendarTitle, progressBarVisible and
 * isAnyCalendarSelected, 0x10 for a new model and 0x20 for a full invalidation. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object's lock, re-reads just the affected observables, re-registers listeners on them
 * and updates only the matching views.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flockmail.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id; the numbers are their slots in the ten-element bindings array
     * that the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mCallback3, mCallback4 and mCallback5 carry source ids 1, 2 and 3; each forwards taps to
     * _internalCallbackOnClick, which switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a ten-slot array, indexes 0 to 9, which
        // the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observables this binding can watch at once, matching local field ids 0
        // to 3 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Each view captured from the array has its tag reset to null; toolbar and list are left
        // alone because they are located by id through sViewsWithIds.
        this.calendarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noCalendar.setTag(null);
        this.progressBar.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback5 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback3 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 start value with the single full-invalidation bit, so the first pass
        // reads every observable and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38),
                // so this one bit re-runs all view updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller setting variables by
        // id can tell the value was ignored.
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((to.go.bratanix.calendar.CalendarFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarFragmentViewModel ViewModel) {
        // Bit 0x10 is in every read mask, so a new model re-reads all four observables; with null,
        // each read falls back to false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings: 0
        // calendarExpended, 1 calendarTitle, 2 progressBarVisible, 3 isAnyCalendarSelected; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalendarExpended((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCalendarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsAnyCalendarSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendarExpended(androidx.databinding.ObservableBoolean ViewModelCalendarExpended, int fieldId) {
        // Only field id 0, a change to the observable's whole value, marks the binding dirty;
        // returning true lets the base class schedule a rebind, false leaves nothing pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCalendarTitle, int fieldId) {
        // Same rule; bit 0x2 limits the next pass to the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelProgressBarVisible, int fieldId) {
        // Same rule; bit 0x4 limits the next pass to the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnyCalendarSelected(androidx.databinding.ObservableBoolean ViewModelIsAnyCalendarSelected, int fieldId) {
        // Same rule; bit 0x8 limits the next pass to mboundView4 and noCalendar.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change arriving while views are updated
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single model reference even if setViewModel runs
        // meanwhile.
        to.go.bratanix.calendar.CalendarFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelCalendarTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalendarTitle2 = null;
        androidx.databinding.ObservableBoolean viewModelCalendarExpended = null;
        android.graphics.drawable.Drawable viewModelCalendarExpendedTrueViewModelCalendarExpendedBooleanR1drawableDropdown_titleViewModelCalendarExpendedBooleanR1drawableDropdown_collapse = null;
        boolean viewModelCalendarExpendedBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsAnyCalendarSelected = null;
        boolean viewModelIsAnyCalendarSelectedBooleanFalseViewModelIsAnyCalendarSelectedBooleanGetVisibilityViewModelIsAnyCalendarSelectedBooleanGetVisibility8viewModelIsAnyCalendarSelectedBoolean = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisible = null;
        boolean viewModelProgressBarVisibleBoolean = false;
        int viewModelProgressBarVisibleGetVisibility8viewModelProgressBarVisibleGetVisibility0 = 0;

        // 0x3f covers all six bits; with none set nothing is read and every view check below fails
        // as well.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Runs for a calendarExpended change, a new model or a full invalidation. Example:
                // calendarExpended turning true sets only 0x1, so just this block and the 0x31
                // view block run, passing true to calendarView and view and swapping the icon to
                // dropdown_collapse.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.calendarExpended
                        viewModelCalendarExpended = viewModel != null ? viewModel.getCalendarExpended() : null;
                        // Points slot 0 at the current observable, replacing whatever it watched
                        // before; a null model passes null and leaves the slot unwatched.
                        updateRegistration(0, viewModelCalendarExpended);


                        if (viewModelCalendarExpended != null) {
                            // read viewModel.calendarExpended.get()
                            viewModelCalendarExpendedBoolean = viewModelCalendarExpended.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(!viewModelCalendarExpendedBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }



                        // read !viewModel.calendarExpended.get() ? @drawable/dropdown_title : @drawable/dropdown_collapse
                        viewModelCalendarExpendedTrueViewModelCalendarExpendedBooleanR1drawableDropdown_titleViewModelCalendarExpendedBooleanR1drawableDropdown_collapse = ((!viewModelCalendarExpendedBoolean) ? (getDrawableFromResource(mboundView2, to.go.bratanix.R.drawable.dropdown_title)) : (getDrawableFromResource(mboundView2, to.go.bratanix.R.drawable.dropdown_collapse)));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.calendarTitle
                        viewModelCalendarTitle2 = viewModel != null ? viewModel.getCalendarTitle() : null;
                        // Slot 1; a missing model or observable leaves the title null, and that
                        // null is what mboundView1 is given.
                        updateRegistration(1, viewModelCalendarTitle2);


                        if (viewModelCalendarTitle2 != null) {
                            // read viewModel.calendarTitle.get()
                            viewModelCalendarTitle = viewModelCalendarTitle2.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.progressBarVisible
                        viewModelProgressBarVisible = viewModel != null ? viewModel.getProgressBarVisible() : null;
                        // A missing model or observable leaves the boolean false, so the progress
                        // bar becomes GONE, taking no layout space, rather than INVISIBLE.
                        updateRegistration(2, viewModelProgressBarVisible);


                        if (viewModelProgressBarVisible != null) {
                            // read viewModel.progressBarVisible.get()
                            viewModelProgressBarVisibleBoolean = viewModelProgressBarVisible.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelProgressBarVisibleBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read viewModel.progressBarVisible.get() ? View.VISIBLE : View.GONE
                        viewModelProgressBarVisibleGetVisibility8viewModelProgressBarVisibleGetVisibility0 = (viewModelProgressBarVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // The value passed on is the negation: isAnyCalendarSelected true gives false to
                // mboundView4 and noCalendar, false gives true.
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.isAnyCalendarSelected
                        viewModelIsAnyCalendarSelected = viewModel != null ? viewModel.isAnyCalendarSelected() : null;
                        updateRegistration(3, viewModelIsAnyCalendarSelected);


                        if (viewModelIsAnyCalendarSelected != null) {
                            // read !viewModel.isAnyCalendarSelected.get()
                            viewModelIsAnyCalendarSelectedBooleanFalseViewModelIsAnyCalendarSelectedBooleanGetVisibilityViewModelIsAnyCalendarSelectedBooleanGetVisibility8viewModelIsAnyCalendarSelectedBoolean = viewModelIsAnyCalendarSelected.get();
                            viewModelIsAnyCalendarSelectedBooleanFalseViewModelIsAnyCalendarSelectedBooleanGetVisibilityViewModelIsAnyCalendarSelectedBooleanGetVisibility8viewModelIsAnyCalendarSelectedBoolean = !viewModelIsAnyCalendarSelectedBooleanFalseViewModelIsAnyCalendarSelectedBooleanGetVisibilityViewModelIsAnyCalendarSelectedBooleanGetVisibility8viewModelIsAnyCalendarSelectedBoolean;
                        }
                        else {
                            // no observable: treat as nothing selected
                            viewModelIsAnyCalendarSelectedBooleanFalseViewModelIsAnyCalendarSelectedBooleanGetVisibilityViewModelIsAnyCalendarSelectedBooleanGetVisibility8viewModelIsAnyCalendarSelectedBoolean = true;
                        }
                }
        }
        // Each view update uses the same mask as its read, so a view is touched only when its
        // source changed, a new model arrived or everything was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.calendarView, viewModelCalendarExpendedBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelCalendarExpendedTrueViewModelCalendarExpendedBooleanR1drawableDropdown_titleViewModelCalendarExpendedBooleanR1drawableDropdown_collapse);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.view, viewModelCalendarExpendedBoolean);
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after
        // later invalidations, not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.view.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when the title observable, the model or everything changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCalendarTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView4, viewModelIsAnyCalendarSelectedBooleanFalseViewModelIsAnyCalendarSelectedBooleanGetVisibilityViewModelIsAnyCalendarSelectedBooleanGetVisibility8viewModelIsAnyCalendarSelectedBoolean);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.noCalendar, viewModelIsAnyCalendarSelectedBooleanFalseViewModelIsAnyCalendarSelectedBooleanGetVisibilityViewModelIsAnyCalendarSelectedBooleanGetVisibility8viewModelIsAnyCalendarSelectedBoolean);
        }
        // Unlike the other visibility updates, which hand a boolean to
        // BindingAdaptersKt.setVisibility, this one sets VISIBLE or GONE directly.
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarVisibleGetVisibility8viewModelProgressBarVisibleGetVisibility0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.calendar.CalendarFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given in the constructor: 1 for the title text mboundView1, 2 for the
        // icon mboundView2, 3 for view; with no model set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Cases 1 and 2 both call toggleCalenderVisibility, so the title and the icon
                    // behave alike.
                    viewModel.toggleCalenderVisibility();
                }
                break;
            }
            case 3: {
                // viewModel

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A tap on view, shown only while calendarExpended is true, hides the calendar
                    // instead of toggling it.
                    viewModel.hideCalendar();
                }
                break;
            }
            case 1: {
                // viewModel
                to.go.bratanix.calendar.CalendarFragmentViewModel viewModel1 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.toggleCalenderVisibility();
                }
                break;
            }
        }
    }
}
