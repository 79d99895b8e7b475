/*
 * Declares the binding type for the layout_mail_scheduled layout. It exposes five views as public
 * final fields and carries a MessageItemViewModel variable that a subclass sets through
 * setViewModel. The subclass resolves the views and hands them to the constructor. The static
 * factories inflate or bind with that layout id and fall back to the default binding component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;

/**
 * Callers reach the views through the public fields and the view model through getViewModel.
 */
public abstract class LayoutMailScheduledBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSend;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mailScheduledDateTime;

  @NonNull
  public final ConstraintLayout mailScheduledLayout;

  @NonNull
  public final TextView mailScheduledText;

  @Bindable
  protected MessageItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout and are stored unchanged. _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected LayoutMailScheduledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSend, ImageView icon, TextView mailScheduledDateTime,
      ConstraintLayout mailScheduledLayout, TextView mailScheduledText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSend = cancelSend;
    this.icon = icon;
    this.mailScheduledDateTime = mailScheduledDateTime;
    this.mailScheduledLayout = mailScheduledLayout;
    this.mailScheduledText = mailScheduledText;
  }

  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view from R.layout.layout_mail_scheduled and returns the binding attached to it.
    return ViewDataBinding.<LayoutMailScheduledBinding>inflateInternal(inflater, R.layout.layout_mail_scheduled, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMailScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<LayoutMailScheduledBinding>inflateInternal(inflater, R.layout.layout_mail_scheduled, null, false, component);
  }

  public static LayoutMailScheduledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMailScheduledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_mail_scheduled.
    return (LayoutMailScheduledBinding)bind(component, view, R.layout.layout_mail_scheduled);
  }
}
