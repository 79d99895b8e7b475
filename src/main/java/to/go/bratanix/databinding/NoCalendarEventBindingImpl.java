/*
 * Fills the no_calendar_event views from a NoEventInMonthViewModel. Only setViewModel or
 * invalidateAll mark the binding dirty, since no observable fields are registered, and
 * executeBindings then reads the model's date range, month and shouldShowMonth. That flag decides
 * two things at once: whether the month TextView is visible, and which of two dimension resources
 * is passed with the root to BindingAdaptersKt.getTopMargin.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.calendar.NoEventInMonthViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class NoCalendarEventBindingImpl extends NoCalendarEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textView13 is reached through its id in slot 3, which is why mapBindings gets four
        // slots. It has no expression, so its tag is never cleared below.
        sViewsWithIds.put(R.id.textView13, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NoCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is textView2, which shows the date range, and slot 2 is textView21, which shows
        // the month.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, the invalidate bit. Together with the view model bit 0x1, it
        // makes up the 0x3 mask that guards every update.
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
        // Any other id returns false and leaves the binding unchanged.
        if (18 == variableId) {
            setViewModel((NoEventInMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoEventInMonthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the model with the same object still marks it dirty, so all four outputs
            // are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setViewModel call that arrives mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.calendar.NoEventInMonthViewModel viewModel = mViewModel;
        String viewModelGetDateRange = null;
        float mboundView0AndroidDimenCalendarNoeventTopPaddingMboundView0AndroidDimenCalendarNoeventTopPaddingSmall = 0;
        java.lang.String viewModelMonth = null;
        boolean viewModelShouldShowMonth = false;
        int viewModelShouldShowMonthViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three reads are skipped. The date range and month stay
                // null, and shouldShowMonth stays false, so the month view becomes GONE and the
                // small top padding is used.
                if (viewModel != null) {
                    // read viewModel.dateRange
                    viewModelGetDateRange = viewModel.getDateRange();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.shouldShowMonth
                    viewModelShouldShowMonth = viewModel.getShouldShowMonth();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShouldShowMonth) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                    // View visibility and padding both follow the same boolean. A model whose
                    // shouldShowMonth is true gets VISIBLE plus calendar_noevent_top_padding.
                    viewModelShouldShowMonthViewVisibleViewGone = viewModelShouldShowMonth ? View.VISIBLE : View.GONE;
            if (viewModelShouldShowMonth) {
                    mboundView0AndroidDimenCalendarNoeventTopPaddingMboundView0AndroidDimenCalendarNoeventTopPaddingSmall = mboundView0.getResources().getDimension(R.dimen.calendar_noevent_top_padding);
            } else {
                    mboundView0AndroidDimenCalendarNoeventTopPaddingMboundView0AndroidDimenCalendarNoeventTopPaddingSmall = mboundView0.getResources().getDimension(R.dimen.calendar_noevent_top_padding_small);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These four updates always run together, because a single model bit covers every
            // derived value.
            BindingAdaptersKt.getTopMargin(this.mboundView0, mboundView0AndroidDimenCalendarNoeventTopPaddingMboundView0AndroidDimenCalendarNoeventTopPaddingSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelGetDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, viewModelMonth);
            this.textView21.setVisibility(viewModelShouldShowMonthViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
