/*
 * Holds typed references to every view of the create_event_activity layout, along with the
 * CreateEventViewModel variable that the layout binds against. A concrete subclass maps the views,
 * passes them in through the protected constructor and implements setViewmodel, which stores the
 * model and schedules a rebind. The static inflate and bind methods are the entry points: they
 * inflate the layout, or attach to a view that is already inflated, and return the matching
 * binding via ViewDataBinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CreateEventViewModel;

public abstract class CreateEventActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a field refers to the same view
   * for the binding's whole life.
   */
  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final ConstraintLayout addGuestLayout;

  @NonNull
  public final Switch allDaySwitch;

  @NonNull
  public final ConstraintLayout backGroundLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView endTimeTextView;

  /**
   * The frame that fragments are placed into is exposed here along with the other views, so
   * callers can reach its container.
   */
  @NonNull
  public final FrameLayout fragmentDisplayLayout;

  @NonNull
  public final ConstraintLayout guestAccessLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout notifyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout repeatLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @Bindable
  protected CreateEventViewModel mViewmodel;

  /**
   * The views arrive in the same order as the fields. _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass will register.
   */
  protected CreateEventActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar activityToolbar, ConstraintLayout addGuestLayout, Switch allDaySwitch,
      ConstraintLayout backGroundLayout, ImageView calendarIcon, ConstraintLayout calendarLayout,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout7,
      ConstraintLayout constraintLayout9, EditText editText, TextView endDateTextView,
      TextView endTextView, TextView endTimeTextView, FrameLayout fragmentDisplayLayout,
      ConstraintLayout guestAccessLayout, ImageView imageView, ImageView imageView1,
      ImageView imageView12, ImageView imageView13, ImageView imageView2, ImageView imageView22,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ConstraintLayout notifyLayout,
      ProgressBar progressBar, ConstraintLayout repeatLayout, ScrollView scrollView,
      TextView startDateTextView, TextView startTextView, TextView startTimeTextView,
      TextView textView, TextView textView1, TextView textView25, TextView textView29,
      TextView textView32, TextView textView33, TextView textView42, TextView textView44) {
    // The superclass must be built first, because it owns the root view, the component and the
    // observer slots that the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityToolbar = activityToolbar;
    this.addGuestLayout = addGuestLayout;
    this.allDaySwitch = allDaySwitch;
    this.backGroundLayout = backGroundLayout;
    this.calendarIcon = calendarIcon;
    this.calendarLayout = calendarLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout9 = constraintLayout9;
    this.editText = editText;
    this.endDateTextView = endDateTextView;
    this.endTextView = endTextView;
    this.endTimeTextView = endTimeTextView;
    this.fragmentDisplayLayout = fragmentDisplayLayout;
    this.guestAccessLayout = guestAccessLayout;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.notifyLayout = notifyLayout;
    this.progressBar = progressBar;
    this.repeatLayout = repeatLayout;
    this.scrollView = scrollView;
    this.startDateTextView = startDateTextView;
    this.startTextView = startTextView;
    this.startTimeTextView = startTimeTextView;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView42 = textView42;
    this.textView44 = textView44;
  }

  /**
   * The subclass stores the model in mViewmodel and marks its bindings dirty, so views update on
   * the next pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  @Nullable
  public CreateEventViewModel getViewmodel() {
    // Returns null until a model has been set.
    return mViewmodel;
  }

  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates create_event_activity into root. When attachToRoot is false, root
    // only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<CreateEventActivityBinding>inflateInternal(inflater, R.layout.create_event_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned binding's root view is unparented until the caller
    // adds it.
    return ViewDataBinding.<CreateEventActivityBinding>inflateInternal(inflater, R.layout.create_event_activity, null, false, component);
  }

  public static CreateEventActivityBinding bind(@NonNull View view) {
    // Binds to a view already inflated from create_event_activity, for example one obtained
    // through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateEventActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout id; bind resolves the binding class
    // by that id.
    return (CreateEventActivityBinding)bind(component, view, R.layout.create_event_activity);
  }
}
