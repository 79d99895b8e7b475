/*
 * Declares the abstract binding for a section header in the template list, keeping the heading
 * text in mHeading for the subclass to bind. Instances come from inflating
 * R.layout.email_template_header or from binding a view inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call into ViewDataBinding.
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

/**
 * Base for the email_template_header layout: a section heading in the template list.
 */
public abstract class EmailTemplateHeaderBinding extends ViewDataBinding {
  /**
   * A plain String, not an observable, so a new value shows only after setHeading is called again.
   */
  @Bindable
  protected String mHeading;

  /**
   * Exposes no view fields; the subclass keeps the single bound text view itself.
   */
  protected EmailTemplateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @NonNull
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_header, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailTemplateHeaderBinding>inflateInternal(inflater, R.layout.email_template_header, root, attachToRoot, component);
  }

  @NonNull
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_header, null, false, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a parent.
    return ViewDataBinding.<EmailTemplateHeaderBinding>inflateInternal(inflater, R.layout.email_template_header, null, false, component);
  }

  public static EmailTemplateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmailTemplateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the header binding, and the result is cast to this base type.
    return (EmailTemplateHeaderBinding)bind(component, view, R.layout.email_template_header);
  }
}
