/*
 * Abstract binding for the nav_bar_header_item layout. It keeps no view references, only two
 * bindable values: a heading string and a Boolean for the divider. A concrete subclass writes both
 * through the abstract setters. inflate and bind create the binding through ViewDataBinding with
 * that layout id.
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

public abstract class NavBarHeaderItemBinding extends ViewDataBinding {
  /**
   * Heading text; getHeading returns it unchanged, null before setHeading runs.
   */
  @Bindable
  protected String mHeading;

  /**
   * Boxed Boolean, so null is a third state besides true and false, and getShowDivider can return
   * it.
   */
  @Bindable
  protected Boolean mShowDivider;

  /**
   * Only the root and field count are passed; since no child views are kept, the layout is updated
   * solely through the subclass's bindings.
   */
  protected NavBarHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  /**
   * Abstract, so how the heading reaches the view and when it refreshes is decided by the
   * subclass.
   */
  public abstract void setHeading(@Nullable String heading);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  /**
   * With attachToRoot false, root only supplies layout params and the header is not added to it.
   */
  @NonNull
  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavBarHeaderItemBinding>inflateInternal(inflater, R.layout.nav_bar_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null root, attachToRoot false.
   */
  @NonNull
  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavBarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavBarHeaderItemBinding>inflateInternal(inflater, R.layout.nav_bar_header_item, null, false, component);
  }

  public static NavBarHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding's bind is cast, assuming the view was inflated from
   * nav_bar_header_item.
   */
  @Deprecated
  public static NavBarHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavBarHeaderItemBinding)bind(component, view, R.layout.nav_bar_header_item);
  }
}
