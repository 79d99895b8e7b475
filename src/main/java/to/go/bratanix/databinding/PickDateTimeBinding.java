/*
 * Declares the binding type for the pick_date_time layout. It exposes six named views and a
 * bindable DateTimePickerViewModel whose setter subclasses must implement. The static inflate and
 * bind overloads create or attach an instance. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.reminder.DateTimePickerViewModel;

public abstract class PickDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout customDate;

  @NonNull
  public final LinearLayout customTime;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView setButton;

  /**
   * Holds only what setViewModel stored; getViewModel returns null until a model is set.
   */
  @Bindable
  protected DateTimePickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track, and it is passed
   * through to ViewDataBinding.
   */
  protected PickDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout customDate, LinearLayout customTime,
      TextView errorMessage, TextView heading, TextView setButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.customDate = customDate;
    this.customTime = customTime;
    this.errorMessage = errorMessage;
    this.heading = heading;
    this.setButton = setButton;
  }

  public abstract void setViewModel(@Nullable DateTimePickerViewModel viewModel);

  @Nullable
  public DateTimePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given, so attaching the view is the caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickDateTimeBinding>inflateInternal(inflater, to.go.bratanix.R.layout.pick_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<PickDateTimeBinding>inflateInternal(inflater, to.go.bratanix.R.layout.pick_date_time, null, false, component);
  }

  public static PickDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from pick_date_time.
    return (PickDateTimeBinding)bind(component, view, to.go.bratanix.R.layout.pick_date_time);
  }
}
