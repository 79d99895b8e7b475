/*
 * Declares the view references and the bindable view model for the alternate-email layout, along
 * with static factories that create or attach a binding for R.layout.alternate_email_activity.
 * Each factory without a component argument fills in DataBindingUtil's default component and
 * delegates to a deprecated overload that does the work through ViewDataBinding. Subclasses
 * provide setViewModel and receive the views through the constructor.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModel;

public abstract class AlternateEmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout alternateEmail;

  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final TextView doLater;

  @NonNull
  public final AppCompatEditText emailView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel; the subclass in this document assigns it in setViewModel before
   * requesting a rebind.
   */
  @Bindable
  protected AlternateEmailViewModel mViewModel;

  /**
   * Keeps the views handed over by a subclass in final fields; _localFieldCount goes to the base
   * class as the number of observable slots it may register.
   */
  protected AlternateEmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout alternateEmail, AppCompatButton appCompatButton, TextView doLater,
      AppCompatEditText emailView, TextView heading, ImageView logo, ScrollView rootView,
      TextView subheading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateEmail = alternateEmail;
    this.appCompatButton = appCompatButton;
    this.doLater = doLater;
    this.emailView = emailView;
    this.heading = heading;
    this.logo = logo;
    this.rootView = rootView;
    this.subheading = subheading;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AlternateEmailViewModel viewModel);

  @Nullable
  public AlternateEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is the one that actually inflates; the non-deprecated ones only
    // supply the default component.
    return ViewDataBinding.<AlternateEmailActivityBinding>inflateInternal(inflater, R.layout.alternate_email_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlternateEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<AlternateEmailActivityBinding>inflateInternal(inflater, R.layout.alternate_email_activity, null, false, component);
  }

  public static AlternateEmailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlternateEmailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from alternate_email_activity; the result of the base bind is
    // cast to this type.
    return (AlternateEmailActivityBinding)bind(component, view, R.layout.alternate_email_activity);
  }
}
