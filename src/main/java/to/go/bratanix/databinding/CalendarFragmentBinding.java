/*
 * Holds typed references to the views of the calendar_fragment layout and the
 * CalendarFragmentViewModel bound to them, plus static factories that inflate the layout or attach
 * to one already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, and setViewModel is left to a subclass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CalendarFragmentViewModel;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView noCalendar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @Bindable
  protected CalendarFragmentViewModel mViewModel;

  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, RecyclerView list, ImageView noCalendar,
      ProgressBar progressBar, Toolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.list = list;
    this.noCalendar = noCalendar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * CalendarFragmentBindingImpl stores the model, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CalendarFragmentViewModel viewModel);

  @Nullable
  public CalendarFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout parameters until a caller adds
    // it.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, null, false, component);
  }

  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated calendar_fragment layout for this cast to hold.
    return (CalendarFragmentBinding)bind(component, view, R.layout.calendar_fragment);
  }
}
