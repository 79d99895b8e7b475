/*
 * Declares the binding type for the item_read_recipient layout. It carries one
 * ReadRecipientsViewModel variable, and a concrete subclass must implement setItem. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.message.ReadRecipientsViewModel;

public abstract class ItemReadRecipientBinding extends ViewDataBinding {
  @Bindable
  protected ReadRecipientsViewModel mItem;

  protected ItemReadRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReadRecipientsViewModel item);

  @Nullable
  public ReadRecipientsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReadRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root view is built from R.layout.item_read_recipient.
    return ViewDataBinding.<ItemReadRecipientBinding>inflateInternal(inflater, R.layout.item_read_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ItemReadRecipientBinding>inflateInternal(inflater, R.layout.item_read_recipient, null, false, component);
  }

  public static ItemReadRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_read_recipient.
    return (ItemReadRecipientBinding)bind(component, view, R.layout.item_read_recipient);
  }
}
