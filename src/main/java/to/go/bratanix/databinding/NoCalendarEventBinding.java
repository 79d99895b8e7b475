/*
 * Declares the binding type for the no_calendar_event layout. It exposes three TextViews and a
 * bindable NoEventInMonthViewModel whose setter subclasses must implement. Its static inflate and
 * bind overloads create an instance from a LayoutInflater or attach one to an existing view. Each
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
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

import to.go.bratanix.calendar.NoEventInMonthViewModel;

public abstract class NoCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  protected NoEventInMonthViewModel mViewModel;

  protected NoCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13, TextView textView2, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView21 = textView21;
  }

  public abstract void setViewModel(@Nullable NoEventInMonthViewModel viewModel);

  @Nullable
  public NoEventInMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed straight through, so the caller decides
    // whether the inflated layout joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoCalendarEventBinding>inflateInternal(inflater, to.go.bratanix.R.layout.no_calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a hierarchy.
    return ViewDataBinding.<NoCalendarEventBinding>inflateInternal(inflater, to.go.bratanix.R.layout.no_calendar_event, null, false, component);
  }

  public static NoCalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from no_calendar_event.
    return (NoCalendarEventBinding)bind(component, view, to.go.bratanix.R.layout.no_calendar_event);
  }
}
