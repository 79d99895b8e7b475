/*
 * Declares the star icon and the header text view of the message_header_item_view layout along
 * with its bindable view model. Static factories inflate or bind that layout by resource id.
 * setViewModel is abstract, so the subclass can flag the change and schedule a rebind.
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
import to.go.bratanix.message.MessageHeaderItemViewModel;

@SuppressWarnings("unchecked")
public abstract class MessageHeaderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView textView10;

  /**
   * Nullable. With no model, the star shows its outline drawable and the header text is null.
   */
  @Bindable
  protected MessageHeaderItemViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for the starred and header
   * observables.
   */
  protected MessageHeaderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView star, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star = star;
    this.textView10 = textView10;
  }

  @Nullable
  public MessageHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MessageHeaderItemViewModel viewModel);

  @NonNull
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root and attach flag go straight to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageHeaderItemViewBinding>inflateInternal(inflater, R.layout.message_header_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<MessageHeaderItemViewBinding>inflateInternal(inflater, R.layout.message_header_item_view, null, false, component);
  }

  public static MessageHeaderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageHeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (MessageHeaderItemViewBinding)bind(component, view, R.layout.message_header_item_view);
  }
}
