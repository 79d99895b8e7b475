/*
 * Declares the typed binding for the calendar_event layout: two text views captured at
 * construction, plus a view model and a nullable visibility flag that the concrete subclass stores
 * through the abstract setters. Callers get an instance only through the static inflate and bind
 * factories. These hand the layout resource to ViewDataBinding, which builds the matching subclass
 * and maps the views. The getters return the last stored values, so they read null until a setter
 * runs.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CalendarEventViewModel;

public abstract class CalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected CalendarEventViewModel mViewModel;

  @Bindable
  protected Boolean mIsVisible;

  /**
   * Stores the two text views that the subclass has already located in the inflated tree; the
   * local field count tells the base class how many observable slots to reserve.
   */
  protected CalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  public abstract void setViewModel(@Nullable CalendarEventViewModel viewModel);

  @Nullable
  public CalendarEventViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which is null unless one was
   * set.
   */
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, root, attachToParent, component);
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, null, false, component);
  }

  public static CalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from calendar_event; the layout id lets the base
    // class build the matching binding.
    return (CalendarEventBinding)bind(component, view, R.layout.calendar_event);
  }
}
