/*
 * Declares the abstract binding for the template screen. It exposes the progress bar, snackbar
 * container, template list and toolbar as final fields, each set once by the constructor, and it
 * holds the bound EmailTemplateViewModel. Callers get an instance by inflating
 * R.layout.email_template_fragment or by binding a view already inflated from it. The short
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which
 * call into ViewDataBinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModel;

/**
 * Base for the email_template_fragment layout: the template list, its progress bar and the snackbar container.
 */
public abstract class EmailTemplateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel runs, and the subclass's bindings read it on each pass.
   */
  @Bindable
  protected EmailTemplateViewModel mViewModel;

  protected EmailTemplateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      CoordinatorLayout snackbarContainer,
      RecyclerView templateList,
      Toolbar toolbar) {
    // The local field count tells the base class how many observables the subclass may track; the
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.templateList = templateList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EmailTemplateViewModel viewModel);

  @Nullable
  public EmailTemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The new root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_fragment, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailTemplateFragmentBinding>inflateInternal(inflater, R.layout.email_template_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_fragment, null, false, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller decides where the returned root goes.
    return ViewDataBinding.<EmailTemplateFragmentBinding>inflateInternal(inflater, R.layout.email_template_fragment, null, false, component);
  }

  public static EmailTemplateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmailTemplateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for email_template_fragment, and the result is cast to this
    // base type.
    return (EmailTemplateFragmentBinding)bind(component, view, R.layout.email_template_fragment);
  }
}
