/*
 * Holds typed references to every view in the calendar_invite layout, from the date card and title
 * texts to the yes, maybe and no check boxes, together with the MessageItemViewModel bound to
 * them. The static factories inflate that layout or attach to one already inflated, each ending in
 * ViewDataBinding's inflateInternal or bind with the same layout id. setViewModel is abstract, so
 * a subclass decides how the model's values reach these views.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;

public abstract class CalendarInviteBinding extends ViewDataBinding {
  /**
   * Barrier and Group are ConstraintLayout helpers: a barrier sits against whichever referenced
   * view extends furthest, and a group applies its visibility to all its member views, so
   * rsvpGroup, whenGroup and whereGroup show or hide whole sections at once.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView calendarDateView;

  @NonNull
  public final ConstraintLayout calendarInviteLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView eventButton;

  @NonNull
  public final TextView locationView;

  /**
   * maybeView, noView and yesView are CheckBox views, so each carries a checked state as well as
   * text.
   */
  @NonNull
  public final CheckBox maybeView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final CheckBox noView;

  @NonNull
  public final TextView recurringView;

  @NonNull
  public final Group rsvpGroup;

  @NonNull
  public final TextView rsvpView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView timezoneView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Barrier topSectionBarrier;

  @NonNull
  public final Group whenGroup;

  @NonNull
  public final TextView whenView;

  @NonNull
  public final Group whereGroup;

  @NonNull
  public final TextView whereView;

  @NonNull
  public final CheckBox yesView;

  @Bindable
  protected MessageItemViewModel mViewModel;

  /**
   * Fields are assigned in parameter order; _localFieldCount tells the base class how many
   * observables the subclass may watch at once.
   */
  protected CalendarInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCardView calendarDateView, ConstraintLayout calendarInviteLayout,
      TextView dateView, TextView dayView, View divider1, View divider2, TextView eventButton,
      TextView locationView, CheckBox maybeView, TextView monthView, CheckBox noView,
      TextView recurringView, Group rsvpGroup, TextView rsvpView, TextView subtitleView,
      TextView timeView, TextView timezoneView, TextView titleView, Barrier topSectionBarrier,
      Group whenGroup, TextView whenView, Group whereGroup, TextView whereView, CheckBox yesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.calendarDateView = calendarDateView;
    this.calendarInviteLayout = calendarInviteLayout;
    this.dateView = dateView;
    this.dayView = dayView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.eventButton = eventButton;
    this.locationView = locationView;
    this.maybeView = maybeView;
    this.monthView = monthView;
    this.noView = noView;
    this.recurringView = recurringView;
    this.rsvpGroup = rsvpGroup;
    this.rsvpView = rsvpView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.timezoneView = timezoneView;
    this.titleView = titleView;
    this.topSectionBarrier = topSectionBarrier;
    this.whenGroup = whenGroup;
    this.whenView = whenView;
    this.whereGroup = whereGroup;
    this.whereView = whereView;
    this.yesView = yesView;
  }

  /**
   * Abstract so the subclass that knows which views read which model values does the storing and
   * rebinding; null is accepted.
   */
  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<CalendarInviteBinding>inflateInternal(inflater, R.layout.calendar_invite, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<CalendarInviteBinding>inflateInternal(inflater, R.layout.calendar_invite, null, false, component);
  }

  public static CalendarInviteBinding bind(@NonNull View view) {
    // For a view already inflated from calendar_invite, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a calendar_invite layout for the cast to this type to hold.
    return (CalendarInviteBinding)bind(component, view, R.layout.calendar_invite);
  }
}
