/*
 * Holds typed references to the views of the create_event_repeat_custom_fragment layout and a
 * CreateEventViewModel variable, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * the base bind with R.layout.create_event_repeat_custom_fragment. That call returns a concrete
 * subclass, which fills every view field through the protected constructor and implements
 * setViewmodel. The view fields are usable as soon as a factory returns, but getViewmodel stays
 * null until setViewmodel has run.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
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

/**
 * Abstract because the work of applying the viewmodel to the views is left to the concrete
 * subclass; this class only owns the view references and the factories.
 */
public abstract class CreateEventRepeatCustomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxF;

  @NonNull
  public final CheckBox checkBoxM;

  @NonNull
  public final CheckBox checkBoxS;

  @NonNull
  public final CheckBox checkBoxSA;

  @NonNull
  public final CheckBox checkBoxT;

  @NonNull
  public final CheckBox checkBoxTH;

  @NonNull
  public final CheckBox checkBoxW;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView customEndDateTextView;

  @NonNull
  public final TextView customRepeatEveryMonthDateTextView;

  @NonNull
  public final TextView customRepeatEveryMonthDayTextView;

  @NonNull
  public final RadioButton doesNotRepeatRadioButton;

  @NonNull
  public final Toolbar fragmentToolbar;

  /**
   * imageView14, textView35, textView37, textView43 and textView45 are typed as plain View, so
   * only View methods can be called on them without a cast.
   */
  @NonNull
  public final View imageView14;

  @NonNull
  public final Spinner intervalSpinner;

  @NonNull
  public final RadioButton occurrenceRepeatRadioButton;

  @NonNull
  public final Spinner occurrenceSpinner;

  @NonNull
  public final ConstraintLayout occurrenceSpinnerLayout;

  @NonNull
  public final RadioButton onADateRepeatRadioButton;

  @NonNull
  public final Spinner repeatTypeSpinner;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final View textView35;

  @NonNull
  public final View textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final View textView43;

  @NonNull
  public final View textView45;

  /**
   * Written through the subclass's setViewmodel and read back by getViewmodel; it holds null until
   * a viewmodel is set.
   */
  @Bindable
  protected CreateEventViewModel mViewmodel;

  protected CreateEventRepeatCustomFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxF, CheckBox checkBoxM, CheckBox checkBoxS,
      CheckBox checkBoxSA, CheckBox checkBoxT, CheckBox checkBoxTH, CheckBox checkBoxW,
      ConstraintLayout constraintLayout8, TextView customEndDateTextView,
      TextView customRepeatEveryMonthDateTextView, TextView customRepeatEveryMonthDayTextView,
      RadioButton doesNotRepeatRadioButton, Toolbar fragmentToolbar, View imageView14,
      Spinner intervalSpinner, RadioButton occurrenceRepeatRadioButton, Spinner occurrenceSpinner,
      ConstraintLayout occurrenceSpinnerLayout, RadioButton onADateRepeatRadioButton,
      Spinner repeatTypeSpinner, TextView textView34, View textView35, View textView37,
      TextView textView38, TextView textView39, TextView textView40, TextView textView41,
      View textView43, View textView45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxF = checkBoxF;
    this.checkBoxM = checkBoxM;
    this.checkBoxS = checkBoxS;
    this.checkBoxSA = checkBoxSA;
    this.checkBoxT = checkBoxT;
    this.checkBoxTH = checkBoxTH;
    this.checkBoxW = checkBoxW;
    this.constraintLayout8 = constraintLayout8;
    this.customEndDateTextView = customEndDateTextView;
    this.customRepeatEveryMonthDateTextView = customRepeatEveryMonthDateTextView;
    this.customRepeatEveryMonthDayTextView = customRepeatEveryMonthDayTextView;
    this.doesNotRepeatRadioButton = doesNotRepeatRadioButton;
    this.fragmentToolbar = fragmentToolbar;
    this.imageView14 = imageView14;
    this.intervalSpinner = intervalSpinner;
    this.occurrenceRepeatRadioButton = occurrenceRepeatRadioButton;
    this.occurrenceSpinner = occurrenceSpinner;
    this.occurrenceSpinnerLayout = occurrenceSpinnerLayout;
    this.onADateRepeatRadioButton = onADateRepeatRadioButton;
    this.repeatTypeSpinner = repeatTypeSpinner;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView45 = textView45;
  }

  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  @Nullable
  public CreateEventViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
    // added to root; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * DataBindingUtil.inflate(inflater, R.layout.create_event_repeat_custom_fragment, root,
   * attachToRoot) to ensure the default {@link DataBindingComponent} is used.
   */
  @Deprecated
  @NonNull
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the given
    // layout id, so no cast is needed here.
    return ViewDataBinding.<CreateEventRepeatCustomFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_custom_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller has to add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} or
   * DataBindingUtil.inflate(inflater, R.layout.create_event_repeat_custom_fragment, null, false) to
   * ensure the default {@link DataBindingComponent} is used.
   */
  @Deprecated
  @NonNull
  public static CreateEventRepeatCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateEventRepeatCustomFragmentBinding>inflateInternal(inflater, R.layout.create_event_repeat_custom_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view from this layout instead of inflating a new one, using the
   * default component.
   */
  public static CreateEventRepeatCustomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or DataBindingUtil.bind(view) to ensure the
   * default {@link DataBindingComponent} is used.
   */
  @Deprecated
  public static CreateEventRepeatCustomFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id; the cast narrows it to this type.
    return (CreateEventRepeatCustomFragmentBinding)bind(component, view, R.layout.create_event_repeat_custom_fragment);
  }
}
