/*
 * Declares the binding for the contact_item layout. It holds four views captured at construction
 * and a ContactInfo view model that subclasses store through setViewModel. Callers get an instance
 * either by inflating the layout or by binding an already inflated view. Both routes go through
 * the data binding library and use the default binding component unless one is given.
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
import to.go.zentarel.ContactInfo;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View include6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  /**
   * Marked bindable so a change can be announced by its property id; getViewModel returns it
   * exactly as it was last stored.
   */
  @Bindable
  protected ContactInfo mViewModel;

  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, View include6, TextView textView15, TextView textView2) {
    // _localFieldCount tells the base class how many observables the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.include6 = include6;
    this.textView15 = textView15;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable ContactInfo viewModel);

  @Nullable
  public ContactInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_item and returns the binding tied to it. With attachToRoot false,
    // the root only supplies layout parameters.
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, null, false, component);
  }

  public static ContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the contact_item layout id to choose the binding class for the view, and casts the
    // result to this type.
    return (ContactItemBinding)bind(component, view, R.layout.contact_item);
  }
}
