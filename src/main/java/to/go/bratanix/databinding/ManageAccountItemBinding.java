/*
 * Declares typed handles for the four child views of the manage_account_item layout, plus two
 * bindable variables: an item listener and an account. Static factories inflate or bind that
 * layout by its resource id, and the non-deprecated ones fill in DataBindingUtil's default
 * component. Reads of the variables happen here, but the setters are abstract, so marking state
 * dirty and scheduling a rebind is left to the subclass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.account.Account;
import to.go.bratanix.account.AccountItemListener;

@SuppressWarnings("unchecked")
public abstract class ManageAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView emailView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * Nullable, and stored as given; the subclass reads it only when rebinding or when a click
   * arrives.
   */
  @Bindable
  protected AccountItemListener mListener;

  @Bindable
  protected Account mAccount;

  /**
   * _localFieldCount sizes the observable registrations the subclass will make. The four views
   * arrive already resolved from the mapped layout.
   */
  protected ManageAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, AppCompatImageView deleteIcon,
      AppCompatTextView emailView, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.deleteIcon = deleteIcon;
    this.emailView = emailView;
    this.nameView = nameView;
  }

  @Nullable
  public AccountItemListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable AccountItemListener listener);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setAccount(@Nullable Account account);

  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageAccountItemBinding>inflateInternal(inflater, R.layout.manage_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageAccountItemBinding>inflateInternal(inflater, R.layout.manage_account_item, null, false, component);
  }

  public static ManageAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a manage_account_item layout for this cast to hold.
    return (ManageAccountItemBinding)bind(component, view, R.layout.manage_account_item);
  }
}
