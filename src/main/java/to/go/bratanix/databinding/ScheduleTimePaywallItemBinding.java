/*
 * Abstract binding for the schedule_time_paywall_item layout, with a heading TextView, one more
 * view and a bindable heading string. Every inflate and bind overload resolves to ViewDataBinding
 * with this layout id, using the default component when none is given. setHeading is left to the
 * concrete subclass, which writes the string into the heading TextView on its next binding pass.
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

public abstract class ScheduleTimePaywallItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final View textView1;

  /**
   * Holds the last value given to setHeading; getHeading returns it even before a binding pass has
   * copied it into the TextView.
   */
  @Bindable
  protected String mHeading;

  protected ScheduleTimePaywallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView heading, View textView1) {
    // The local field count is passed to the base class, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.textView1 = textView1;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @NonNull
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the item view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleTimePaywallItemBinding>inflateInternal(inflater, R.layout.schedule_time_paywall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTimePaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the view.
    return ViewDataBinding.<ScheduleTimePaywallItemBinding>inflateInternal(inflater, R.layout.schedule_time_paywall_item, null, false, component);
  }

  public static ScheduleTimePaywallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleTimePaywallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from schedule_time_paywall_item instead of inflating a new
    // one.
    return (ScheduleTimePaywallItemBinding)ViewDataBinding.<ScheduleTimePaywallItemBinding>bind(component, view, R.layout.schedule_time_paywall_item);
  }
}
