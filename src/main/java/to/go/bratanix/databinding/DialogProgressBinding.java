/*
 * Holds typed references to the dialog_progress layout's buttons, progress bar and texts, together
 * with an ObservableInt progress variable, and offers static factories that inflate or bind that
 * layout. Each factory passes R.layout.dialog_progress to ViewDataBinding.inflateInternal or the
 * base bind. Setting the progress variable is left to the concrete subclass, and getProgress reads
 * back the stored reference.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progresssText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * The progress variable: an ObservableInt whose set notifies registered callbacks. It is null
   * until setProgress runs.
   */
  @Bindable
  protected ObservableInt mProgress;

  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel, ProgressBar progressBar, TextView progresssText, TextView textMessage,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.progressBar = progressBar;
    this.progresssText = progresssText;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the dialog layout is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * DataBindingUtil.inflate(inflater, R.layout.dialog_progress, root, attachToRoot) to ensure the
   * default {@link DataBindingComponent} is used.
   */
  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached until the caller adds it to a
    // dialog or another container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} or
   * DataBindingUtil.inflate(inflater, R.layout.dialog_progress, null, false) to ensure the default
   * {@link DataBindingComponent} is used.
   */
  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the other single-argument overload, but with an explicit component instead
    // of the default.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} or DataBindingUtil.bind(view) to ensure the
   * default {@link DataBindingComponent} is used.
   */
  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind for dialog_progress to this type.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
