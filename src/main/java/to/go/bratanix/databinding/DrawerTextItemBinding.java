/*
 * Declares the abstract binding for one drawer text row and the static ways to get one: inflate a
 * new row from R.layout.drawer_text_item, or bind a view that was already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin calls into ViewDataBinding. The row's item
 * lives in mItem, and the subclass's setItem stores it and schedules a rebind.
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
import to.go.bratanix.drawer.DrawerItem;

/**
 * Base for the drawer_text_item layout: one text row of the navigation drawer.
 */
public abstract class DrawerTextItemBinding extends ViewDataBinding {
  @Bindable
  protected DrawerItem.TextItem mItem;

  protected DrawerTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DrawerItem.TextItem item);

  @Nullable
  public DrawerItem.TextItem getItem() {
    return mItem;
  }

  @NonNull
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drawer_text_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerTextItemBinding>inflateInternal(inflater, R.layout.drawer_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drawer_text_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DrawerTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root to a parent itself.
    return ViewDataBinding.<DrawerTextItemBinding>inflateInternal(inflater, R.layout.drawer_text_item, null, false, component);
  }

  public static DrawerTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DrawerTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding for drawer_text_item, and the result is cast
    // to this base type.
    return (DrawerTextItemBinding)bind(component, view, R.layout.drawer_text_item);
  }
}
