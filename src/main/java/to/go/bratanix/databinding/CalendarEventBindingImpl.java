/*
 * Keeps one calendar event row in step with its view model by recording which inputs changed in a
 * bit mask and updating only the affected views on the next rebind pass. Setters and the
 * observable RSVP flag set bits and request a rebind. executeBindings then snapshots and clears
 * the mask and pushes values through the shared binding adapters. The RSVP flag is the one
 * observable watched; it sits in local field slot 0 and is re-registered on every pass, so a
 * replaced view model stops driving this row.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.util.BindingAdaptersKt;

public class CalendarEventBindingImpl extends CalendarEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: viewModel.isRSVPNotGoing, 0x2: isVisible, 0x4: viewModel, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  public CalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns 3 views: index 0 is the root layout, and 1
    // and 2 are the two text views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the RSVP observable registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView13.setTag(null);
    this.textView14.setTag(null);
    setRootTag(root);
    // Starts fully dirty so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask in executeBindings (0xd, 0xa, 0xc), so it forces each view
        // update.
        mDirtyFlags = 0x8L;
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
    // 9 and 18 are the variable ids for isVisible and viewModel; any other id is reported back as
    // not handled.
    if (9 == variableId) {
      setIsVisible((Boolean) variable);
    }
    else if (18 == variableId) {
      setViewModel((to.go.bratanix.calendar.CalendarEventViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(@Nullable Boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    // The rebind is scheduled rather than run here, so several setter calls before the next pass
    // fold into one update.
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable to.go.bratanix.calendar.CalendarEventViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRSVPNotGoing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRSVPNotGoing(androidx.databinding.ObservableBoolean ViewModelIsRSVPNotGoing, int fieldId) {
    // Field id 0 means the whole observable changed; only then is the RSVP bit set and the change
    // reported as handled.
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
      // The mask is read and cleared under the lock, so a setter called while the views update
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isVisible = mIsVisible;
    to.go.bratanix.calendar.CalendarEventViewModel viewModel = mViewModel;
    boolean viewModelShowLastLine = false;
    int viewModelTextColor = 0;
    int viewModelBgColor = 0;
    java.lang.String viewModelEventDescription = null;
    boolean viewModelIsRSVPNotGoing = false;
    java.lang.String viewModelEventTitle = null;
    int alphaValue = 0;
    androidx.databinding.ObservableBoolean viewModelIsRSVPNotGoing1 = null;

    if ((dirtyFlags & 0xdL) != 0) {

        // The plain getters are re-read only when the view model changed or everything was
        // invalidated; a null view model leaves the 0, null and false defaults, and these still
        // reach the adapters below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLastLine
                    viewModelShowLastLine = viewModel.getShowLastLine();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.getBgColor();
                    // read viewModel.eventDescription
                    viewModelEventDescription = viewModel.getEventDescription();
                    // read viewModel.eventTitle
                    viewModelEventTitle = viewModel.getEventTitle();
                    // read viewModel.alpha
                    alphaValue = viewModel.getAlpha();
                }
        }

                if (viewModel != null) {
                    // read viewModel.isRSVPNotGoing
                    viewModelIsRSVPNotGoing1 = viewModel.isRSVPNotGoing();
                }
        // Passing the current observable, or null, replaces the listener in slot 0, so toggles on
        // a previous view model no longer reach this row.
        updateRegistration(0, viewModelIsRSVPNotGoing1);


                if (viewModelIsRSVPNotGoing1 != null) {
                    // read viewModel.isRSVPNotGoing.get()
                    viewModelIsRSVPNotGoing = viewModelIsRSVPNotGoing1.get();
                }
    }
    // Example: a lone setIsVisible call leaves 0x2, which only 0xa matches, so just the root
    // visibility changes. A lone RSVP toggle leaves 0x1, which matches only 0xd, so the getters
    // are skipped and only the strike-through is redrawn.
    if ((dirtyFlags & 0xaL) != 0) {

        BindingAdaptersKt.setVisibility(this.mboundView0, isVisible);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        BindingAdaptersKt.setBackgroundDrawable(this.mboundView0, viewModelBgColor, viewModelTextColor, alphaValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelEventTitle);
        BindingAdaptersKt.setTextColor(this.textView13, viewModelTextColor, alphaValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelEventDescription);
        BindingAdaptersKt.setVisibility(this.textView14, viewModelShowLastLine);
        BindingAdaptersKt.setTextColor(this.textView14, viewModelTextColor, alphaValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdaptersKt.setStrikeThroughText(this.textView13, viewModelIsRSVPNotGoing);
        BindingAdaptersKt.setStrikeThroughText(this.textView14, viewModelIsRSVPNotGoing);
    }
  }
}
