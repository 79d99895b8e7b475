/*
 * Fills a dated calendar row from its view model: the date mark, the month label, a no-event label
 * and the nested calendar_event row. Changes are tracked in a bit mask. setViewModel and
 * invalidateAll set bits and request a rebind; executeBindings reads the getters, turns resource
 * ids into a drawable and a color through the root's context, and forwards the event view model
 * and its visibility into the nested binding. The nested binding runs at the end of every pass and
 * also receives invalidation, pending checks and the lifecycle owner.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

public class CalendarEventWithDateBindingImpl extends CalendarEventWithDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The tree has 5 bound views; the root, at index 0, includes one calendar_event layout whose
    // binding lands at index 4, which the constructor casts to the nested binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"calendar_event"},
            new int[] {4},
            new int[] {R.layout.calendar_event});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: include5, 0x2: viewModel, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public CalendarEventWithDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CalendarEventWithDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // onFieldChange treats local field 0 as the nested binding; note that bindings[3] becomes
    // textView19 and bindings[2] textView28.
    super(bindingComponent, root, 1
        , (to.go.bratanix.databinding.CalendarEventBinding) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mark.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView19.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask, so everything is rebound; the nested binding is
        // invalidated as well, since this pass only writes its two inputs.
        mDirtyFlags = 0x4L;
    }
    include5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested row counts as pending here even when this binding's own mask is
    // clear.
    if (include5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setViewModel((to.go.bratanix.calendar.CalendarEventWithDateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarEventWithDateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the nested binding observes under the same lifecycle as this
    // one.
    include5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude5((to.go.bratanix.databinding.CalendarEventBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude5(to.go.bratanix.databinding.CalendarEventBinding Include5, int fieldId) {
    // Only a whole-object change (field id 0) sets bit 0x1; that bit lies outside the 0x6 mask, so
    // on its own it skips the reads below and only leads to the nested pass at the end.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock keeps a concurrent setViewModel from being lost,
      // because its bit then lands in the next pass.
      mDirtyFlags = 0;
    }
    to.go.bratanix.calendar.CalendarEventWithDateViewModel viewModel = mViewModel;
    java.lang.String viewModelMonthString = null;
    int viewModelBackgroundDrawable = 0;
    android.text.SpannableStringBuilder viewModelDateString = null;
    boolean viewModelEventOnDate = false;
    boolean viewModelMonthStringJavaLangObjectNull = false;
    to.go.bratanix.calendar.CalendarEventViewModel viewModelCalendarEventViewModel = null;
    int viewModelDateTextColor = 0;
    boolean viewModelEventOnDateNot = false;
    android.graphics.drawable.Drawable markBackground = null;
    int markTextColor = 0;
    int viewModelDateAlpha = 0;

    // With a null view model the defaults stand: a null monthString drives textView19's visibility
    // with false, and eventOnDate false gives the nested row false and textView28 true.
    if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthString
                    viewModelMonthString = viewModel.getMonthString();
                    // read viewModel.backgroundDrawable
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                    // read viewModel.eventOnDate
                    viewModelEventOnDate = viewModel.isEventOnDate();
                    // read viewModel.dateString
                    viewModelDateString = viewModel.getDateString();
                    // read viewModel.calendarEventViewModel
                    viewModelCalendarEventViewModel = viewModel.getCalendarEventViewModel();
                    // read viewModel.dateTextColor
                    viewModelDateTextColor = viewModel.getDateTextColor();
                    // read viewModel.dateAlpha
                    viewModelDateAlpha = viewModel.getDateAlpha();
                }
                // read viewModel.monthString != null
                viewModelMonthStringJavaLangObjectNull = (viewModelMonthString) != (null);
                // resolve the background drawable resource
                markBackground = ContextCompat.getDrawable(getRoot().getContext(), viewModelBackgroundDrawable);
                // read !viewModel.eventOnDate
                viewModelEventOnDateNot = !viewModelEventOnDate;
                // resolve the date text color resource
                markTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelDateTextColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Each nested setter sets its own dirty bit and requests a rebind; executeBindingsOn at
        // the end applies them in this same pass.
        this.include5.setViewModel(viewModelCalendarEventViewModel);
        // Example: eventOnDate true gives the nested row true and, through the negation computed
        // above, textView28 false; false does the reverse, so the two always get opposite flags.
        this.include5.setIsVisible(viewModelEventOnDate);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mark, markBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mark, viewModelDateString);
        this.mark.setTextColor(markTextColor);
        BindingAdaptersKt.setVisibility(this.textView19, viewModelMonthStringJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelMonthString);
        BindingAdaptersKt.setVisibility(this.textView28, viewModelEventOnDateNot);
        // View.setAlpha exists from API level 11, so builds below that skip the mark's alpha.
        if(getBuildSdkInt() >= 11) {
            this.mark.setAlpha(viewModelDateAlpha);
        }
    }
    // Runs outside the mask checks so that the nested row applies its own pending bits, such as
    // those set just above, on every pass.
    executeBindingsOn(include5);
  }
}
