/*
 * Declares the forgot-password screen's binding: typed handles for the description text, email
 * input layout and field, next button, toolbar and verify-email text, plus a bindable
 * ForgotPasswordFragmentViewModel. A subclass supplies setViewModel and the actual binding work.
 * The static inflate and bind methods create or attach it for R.layout.forgot_password_fragment,
 * with overloads that have no component passing DataBindingUtil's default component on.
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
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it may be null until a
   * view model is set.
   */
  @Bindable
  protected ForgotPasswordFragmentViewModel mViewModel;

  @NonNull
  public final TextView descriptionText;

  /**
   * Wraps forgotPasswordEmailView, which holds the typed email.
   */
  @NonNull
  public final TextInputLayout emailPrompt;

  @NonNull
  public final AppCompatEditText forgotPasswordEmailView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verifyEmailDescTextview;

  /**
   * The subclass passes views already cast from its bindings array, along with the number of
   * observable fields it tracks.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextInputLayout emailPrompt,
      AppCompatEditText forgotPasswordEmailView, AppCompatButton nextButton, Toolbar toolbar,
      TextView verifyEmailDescTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.emailPrompt = emailPrompt;
    this.forgotPasswordEmailView = forgotPasswordEmailView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.verifyEmailDescTextview = verifyEmailDescTextview;
  }

  /**
   * Implementations store the view model and schedule a rebind so its values reach the views.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordFragmentViewModel viewModel);

  @Nullable
  public ForgotPasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the view.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of forgot_password_fragment.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
