/*
 * Typed view holder for the dialog_read_recipients layout, exposing its close button, recycler
 * list and progress placeholder, plus the bindable ReadRecipientsDialogViewModel. setViewModel is
 * abstract, so the concrete subclass decides how the model reaches the views; getViewModel returns
 * whatever was last stored in mViewModel, or null before any set. The static inflate and bind
 * overloads reach ViewDataBinding with R.layout.dialog_read_recipients, and the shorter ones fill
 * in DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.message.ReadRecipientsDialogViewModel;

/**
 * Base for the dialog_read_recipients layout: the list of readers, the placeholder shown while they load, and the close button.
 */
public abstract class DialogReadRecipientsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar placeholderView;

  /**
   * Written only by setViewModel in the subclass, which then announces the change with
   * notifyPropertyChanged.
   */
  @Bindable
  protected ReadRecipientsDialogViewModel mViewModel;

  /**
   * The subclass passes the number of observable slots it uses (one, for the items list) and the
   * three views, already cast from its mapped array.
   */
  protected DialogReadRecipientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonPositive,
      RecyclerView listView,
      ProgressBar placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.listView = listView;
    this.placeholderView = placeholderView;
  }

  public abstract void setViewModel(@Nullable ReadRecipientsDialogViewModel viewModel);

  @Nullable
  public ReadRecipientsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_read_recipients, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReadRecipientsBinding>inflateInternal(inflater, R.layout.dialog_read_recipients, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the root has no parent until the caller
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_read_recipients, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DialogReadRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReadRecipientsBinding>inflateInternal(inflater, R.layout.dialog_read_recipients, null, false, component);
  }

  public static DialogReadRecipientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReadRecipientsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReadRecipientsBinding)bind(component, view, R.layout.dialog_read_recipients);
  }
}
