/*
 * Declares the abstract binding for one email template row. It exposes the name and subject text
 * views as final fields and holds the bound EmailTemplate in mItem. Rows are made by inflating
 * R.layout.email_template_item or by binding a view inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into
 * ViewDataBinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.email_template.EmailTemplate;

/**
 * Base for the email_template_item layout: one template row with its name and subject.
 */
public abstract class EmailTemplateItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass mapped. The field is public so callers
   * can reach the view directly.
   */
  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView templateSubject;

  /**
   * Stays null until setItem runs, and the subclass reads the name and subject from it.
   */
  @Bindable
  protected EmailTemplate mItem;

  protected EmailTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView templateName,
      TextView templateSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateName = templateName;
    this.templateSubject = templateSubject;
  }

  public abstract void setItem(@Nullable EmailTemplate item);

  @Nullable
  public EmailTemplate getItem() {
    return mItem;
  }

  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root right away or only uses root for its
    // layout parameters.
    return ViewDataBinding.<EmailTemplateItemBinding>inflateInternal(inflater, R.layout.email_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller places the returned root.
    return ViewDataBinding.<EmailTemplateItemBinding>inflateInternal(inflater, R.layout.email_template_item, null, false, component);
  }

  public static EmailTemplateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmailTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the row binding, and the result is cast to this base type.
    return (EmailTemplateItemBinding)bind(component, view, R.layout.email_template_item);
  }
}
