/*
 * Declares the binding for a calendar row made of a date mark, two text views and an embedded
 * calendar_event row, whose own binding is nested as include5. The only bindable variable is the
 * date-aware view model. The subclass implements its setter and derives the nested row's inputs
 * from it. Instances come from the static inflate and bind factories, which pass the
 * calendar_event_with_date layout id to ViewDataBinding.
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
import to.go.bratanix.calendar.CalendarEventWithDateViewModel;

public abstract class CalendarEventWithDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarEventBinding include5;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView28;

  @Bindable
  protected CalendarEventWithDateViewModel mViewModel;

  protected CalendarEventWithDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarEventBinding include5, TextView mark, TextView textView19,
      TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include5 = include5;
    // Marks the nested binding as contained, so a rebind it requests is routed to this parent
    // rather than run on its own.
    setContainedBinding(this.include5);
    this.mark = mark;
    this.textView19 = textView19;
    this.textView28 = textView28;
  }

  public abstract void setViewModel(@Nullable CalendarEventWithDateViewModel viewModel);

  @Nullable
  public CalendarEventWithDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root and attachToParent follow LayoutInflater: root supplies the layout parameters, and true
    // also adds the row to it.
    return ViewDataBinding.<CalendarEventWithDateBinding>inflateInternal(inflater, R.layout.calendar_event_with_date, root, attachToParent, component);
  }

  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarEventWithDateBinding>inflateInternal(inflater, R.layout.calendar_event_with_date, null, false, component);
  }

  public static CalendarEventWithDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventWithDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from calendar_event_with_date; the cast relies on the base
    // class building the matching binding.
    return (CalendarEventWithDateBinding)bind(component, view, R.layout.calendar_event_with_date);
  }
}
