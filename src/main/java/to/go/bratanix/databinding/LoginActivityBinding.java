/*
 * Declares the binding type for the login_activity layout. It exposes fourteen of that layout's
 * views as public final fields and carries a LoginViewModel variable whose setter a subclass
 * implements. The static inflate and bind overloads pass R.layout.login_activity to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import to.go.bratanix.login.LoginViewModel;

/**
 * Holds references to the login screen's views, so callers can reach them without looking up ids.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatEditText emailView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final FrameLayout loginActivityFrame;

  /**
   * This ScrollView field is separate from the root returned by getRoot(). The constructor
   * receives the root as _root and receives this view separately.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userAgreementText;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. The subclass must pass the views
   * in exactly this order, because fields of the same type, such as the TextViews, cannot be told
   * apart by the compiler.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButton, TextView contactSupport, View divider1,
      AppCompatEditText emailView, TextView forgotPassword, ImageView imageView10,
      ImageView imageView12, FrameLayout loginActivityFrame, ScrollView rootView,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView20,
      Toolbar toolbar, TextView userAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.contactSupport = contactSupport;
    this.divider1 = divider1;
    this.emailView = emailView;
    this.forgotPassword = forgotPassword;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.loginActivityFrame = loginActivityFrame;
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView20 = textView20;
    this.toolbar = toolbar;
    this.userAgreementText = userAgreementText;
  }

  /**
   * Subclasses assign mViewModel here and schedule the view updates.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.login_activity into root when attachToRoot is true. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
