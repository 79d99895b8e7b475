/*
 * Declares the binding for the activity_change_password layout. It holds a nullable
 * ChangePasswordViewModel and references to the screen's button, error text and toolbar, plus
 * three password fields, each an edit text paired with its TextInputLayout. The constructor only
 * stores views already found by the caller, and setViewModel is left abstract. All static inflate
 * and bind overloads resolve to ViewDataBinding calls with this layout's id, and those without a
 * component use DataBindingUtil's default.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import to.go.bratanix.R;
import to.go.bratanix.account.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  // Bindable variables
  @Nullable
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  // View injection
  @NonNull
  public final AppCompatButton changePasswordButton;

  @NonNull
  public final TextView changePasswordErrorText;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final AppCompatEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final AppCompatEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nine views are passed in field order, and a subclass must hand them over in exactly this
   * sequence. The three edit texts and the three layouts share types, so a swapped argument would
   * still compile.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton changePasswordButton, TextView changePasswordErrorText,
      AppCompatEditText confirmPasswordEditText, TextInputLayout confirmPasswordLayout,
      AppCompatEditText currentPasswordEditText, TextInputLayout currentPasswordLayout,
      AppCompatEditText newPasswordEditText, TextInputLayout newPasswordLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.changePasswordErrorText = changePasswordErrorText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordLayout = newPasswordLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns whatever mViewModel holds, which may be null until a subclass's setViewModel assigns
   * it.
   */
  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is left detached for the
    // caller to place.
    return (ActivityChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating one. A view from another layout fails the cast.
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
