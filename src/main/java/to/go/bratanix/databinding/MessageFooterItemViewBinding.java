/*
 * Declares handles for the footer ConstraintLayout, three LinearLayout rows and two text views of
 * the message_footer_item_view layout, along with a single bindable view model. Static factories
 * inflate or bind that layout by resource id. The subclass drives the footer's visibility and the
 * clicks on the three rows. The text views are exposed only as fields, and setting the view model
 * is left abstract so the subclass can mark dirty state and request a rebind.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageFooterItemViewModel;

@SuppressWarnings("unchecked")
public abstract class MessageFooterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Nullable. While it is null, every row click is ignored and the footer visibility input is
   * false.
   */
  @Bindable
  protected MessageFooterItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable registrations; the subclass passes 1, for
   * showVisibility.
   */
  protected MessageFooterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footer, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Nullable
  public MessageFooterItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MessageFooterItemViewModel viewModel);

  @NonNull
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the root and attach flag pass straight
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFooterItemViewBinding>inflateInternal(inflater, R.layout.message_footer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFooterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<MessageFooterItemViewBinding>inflateInternal(inflater, R.layout.message_footer_item_view, null, false, component);
  }

  public static MessageFooterItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFooterItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a message_footer_item_view layout for this cast to hold.
    return (MessageFooterItemViewBinding)bind(component, view, R.layout.message_footer_item_view);
  }
}
