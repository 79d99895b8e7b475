/*
 * Holds typed references to the create_event_repeat_fragment layout's views and a
 * CreateEventViewModel variable, and offers static factories that inflate or bind that layout.
 * Every factory path ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.create_event_repeat_fragment. CreateEventRepeatFragmentBindingImpl is the concrete
 * subclass: it supplies the views to the constructor and applies the viewmodel's repeat state to
 * them.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.calendar.CreateEventViewModel;

public abstract class CreateEventRepeatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customImage;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView customTextView;

  @NonNull
  public final ImageView doesNotRepeatImage;

  @NonNull
  public final TextView doesNotRepeatText;

  @NonNull
  public final ImageView repeatDailyImage;

  @NonNull
  public final TextView repeatDailyText;

  /**
   * Set by the subclass's setViewmodel and read by getViewmodel; it holds null until a viewmodel
   * is assigned.
   */
  @Bindable
  protected CreateEventViewModel mViewmodel;

  protected CreateEventRepeatFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView customImage, TextView customText, TextView customTextView,
      ImageView doesNotRepeatImage, TextView doesNotRepeatText, ImageView repeatDailyImage,
      TextView repeatDailyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customImage = customImage;
    this.customText = customText;
    this.customTextView = customTextView;
    this.doesNotRepeatImage = doesNotRepeatImage;
    this.doesNotRepeatText = doesNotRepeatText;
    this.repeatDailyImage = repeatDailyImage;
    this.repeatDailyText = repeatDailyText;
  }

  /**
   * The implementation stores the viewmodel, marks it dirty and requests a rebind, so all four
   * observed values are read again on the next pass.
   */
  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  @Nullable
  public CreateEventViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * DataBindingUtil.inflate(inflater, R.layout.create_event_repeat_fragment, root, attachToRoot) to
   * ensure the default {@link DataBindingComponent} is used.
   */
  @Deprecated
  @NonNull
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateEventRepeatFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view into a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} or
   * DataBindingUtil.inflate(inflater, R.layout.create_event_repeat_fragment, null, false) to ensure
   * the default {@link DataBindingComponent} is used.
   */
  @Deprecated
  @NonNull
  public static CreateEventRepeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the layout id.
    return ViewDataBinding.<CreateEventRepeatFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_fragment, null, false, component);
  }

  public static CreateEventRepeatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or DataBindingUtil.bind(view) to ensure the
   * default {@link DataBindingComponent} is used.
   */
  @Deprecated
  public static CreateEventRepeatFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (CreateEventRepeatFragmentBinding)bind(component, view, R.layout.create_event_repeat_fragment);
  }
}
