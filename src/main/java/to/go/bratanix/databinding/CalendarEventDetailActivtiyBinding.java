/*
 * Exposes each id-bearing view of the calendar_event_detail_activtiy layout as a typed final
 * field, together with one bindable detail view model. The constructor only stores the views it is
 * given. Finding them in the tree and implementing setViewModel fall to the concrete subclass that
 * ViewDataBinding builds from the layout id. Screens get an instance through the static inflate
 * overloads, or through bind when the layout is already inflated, and then use views such as the
 * toolbar or participant list directly.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CalendarEventDetailViewModel;

public abstract class CalendarEventDetailActivtiyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Guideline guideline;

  /**
   * Declared as a TextView, unlike the ImageView fields that follow, so only TextView methods
   * apply to it.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView joinMeetingTextView;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setViewModel and is returned as is by getViewModel; it stays
   * null until set.
   */
  @Bindable
  protected CalendarEventDetailViewModel mViewModel;

  /**
   * The view parameters follow the sorted order of the field list, so a caller must pass the views
   * in exactly this order; _localFieldCount reserves observable slots in the base class.
   */
  protected CalendarEventDetailActivtiyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout footer, Guideline guideline,
      TextView imageView, ImageView imageView10, ImageView imageView11, ImageView imageView8,
      ImageView imageView9, TextView joinMeetingTextView, RecyclerView participantList,
      ProgressBar progressBar2, NestedScrollView scroll, TextView textView13, TextView textView14,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      TextView textView23, TextView textView24, TextView textView30, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.footer = footer;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.joinMeetingTextView = joinMeetingTextView;
    this.participantList = participantList;
    this.progressBar2 = progressBar2;
    this.scroll = scroll;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView30 = textView30;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CalendarEventDetailViewModel viewModel);

  @Nullable
  public CalendarEventDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; true for attachToParent adds the new tree to root, while
   * false only takes layout parameters from root.
   */
  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CalendarEventDetailActivtiyBinding>inflateInternal(inflater, R.layout.calendar_event_detail_activtiy, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventDetailActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarEventDetailActivtiyBinding>inflateInternal(inflater, R.layout.calendar_event_detail_activtiy, null, false, component);
  }

  public static CalendarEventDetailActivtiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventDetailActivtiyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose root came from calendar_event_detail_activtiy; the
    // layout id selects which binding the base class builds.
    return (CalendarEventDetailActivtiyBinding)bind(component, view, R.layout.calendar_event_detail_activtiy);
  }
}
