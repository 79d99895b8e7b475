/*
 * Exposes the avatar ImageView of the avatar menu item layout and a bindable
 * HomeActivityViewModel. Static helpers inflate R.layout.avatar_menu_item or attach to a view
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component; the deprecated ones accept one explicitly. setViewModel is abstract and left to the
 * implementation subclass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.home.HomeActivityViewModel;

public abstract class AvatarMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @Bindable
  protected HomeActivityViewModel mViewModel;

  /**
   * avatarView is fixed at construction from the view the subclass extracts, so it is final and
   * non-null once the binding exists.
   */
  protected AvatarMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot false, the item view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AvatarMenuItemBinding>inflateInternal(inflater, R.layout.avatar_menu_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller places the returned root view itself.
    return ViewDataBinding.<AvatarMenuItemBinding>inflateInternal(inflater, R.layout.avatar_menu_item, null, false, bindingComponent);
  }

  public static AvatarMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an avatar_menu_item layout for the cast to this type to hold.
    return (AvatarMenuItemBinding)bind(bindingComponent, view, R.layout.avatar_menu_item);
  }
}
