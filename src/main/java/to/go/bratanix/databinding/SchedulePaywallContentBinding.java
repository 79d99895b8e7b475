/*
 * Declares the binding type for the schedule_paywall_content layout. It holds two included
 * ScheduleTimePaywallItemBinding children and two bindable heading strings, whose setters
 * subclasses must implement. Its static inflate and bind overloads create an instance or attach
 * one to an existing view. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take a component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SchedulePaywallContentBinding extends ViewDataBinding {
  @NonNull
  public final ScheduleTimePaywallItemBinding item1;

  @NonNull
  public final ScheduleTimePaywallItemBinding item2;

  /**
   * Set only through setFirstHeading, and may be null; mSecondHeading follows the same rule
   * through setSecondHeading.
   */
  @Bindable
  protected String mFirstHeading;

  @Bindable
  protected String mSecondHeading;

  protected SchedulePaywallContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScheduleTimePaywallItemBinding item1, ScheduleTimePaywallItemBinding item2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    // Each child is passed to setContainedBinding right after it is stored, so both children are
    // tied to this binding as soon as it is constructed.
    setContainedBinding(this.item1);
    this.item2 = item2;
    setContainedBinding(this.item2);
  }

  public abstract void setFirstHeading(@Nullable String firstHeading);

  @Nullable
  public String getFirstHeading() {
    return mFirstHeading;
  }

  public abstract void setSecondHeading(@Nullable String secondHeading);

  @Nullable
  public String getSecondHeading() {
    return mSecondHeading;
  }

  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, letting the caller choose whether the view
    // joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchedulePaywallContentBinding>inflateInternal(inflater, to.go.bratanix.R.layout.schedule_paywall_content, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePaywallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<SchedulePaywallContentBinding>inflateInternal(inflater, to.go.bratanix.R.layout.schedule_paywall_content, null, false, component);
  }

  public static SchedulePaywallContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchedulePaywallContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from schedule_paywall_content.
    return (SchedulePaywallContentBinding)bind(component, view, to.go.bratanix.R.layout.schedule_paywall_content);
  }
}
