/*
 * Gives typed access to three views of the email_template_paywall_content layout and creates
 * instances by inflating or binding that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind goes through ViewDataBinding.bind in the same
 * way. The three fields are set once, in the constructor, which the concrete subclass calls with
 * views it found in the layout.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

/**
 * Base for the email_template_paywall_content layout: three sample templates, each a block with a heading text view.
 */
public abstract class EmailTemplatePaywallContentBinding extends ViewDataBinding {
  @NonNull
  public final View askForIntroduction;

  @NonNull
  public final View salesFollowUp;

  @NonNull
  public final View selfIntroduction;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding. The subclass in this package passes 0.
   */
  protected EmailTemplatePaywallContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View askForIntroduction,
      View salesFollowUp,
      View selfIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askForIntroduction = askForIntroduction;
    this.salesFollowUp = salesFollowUp;
    this.selfIntroduction = selfIntroduction;
  }

  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, then leaves the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_paywall_content, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The type argument fixes the
    // binding class that inflateInternal returns.
    return ViewDataBinding.<EmailTemplatePaywallContentBinding>inflateInternal(inflater, R.layout.email_template_paywall_content, root, attachToRoot, component);
  }

  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_template_paywall_content, null, false, component)
   */
  @Deprecated
  @NonNull
  public static EmailTemplatePaywallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root takes no layout params from
    // any parent.
    return ViewDataBinding.<EmailTemplatePaywallContentBinding>inflateInternal(inflater, R.layout.email_template_paywall_content, null, false, component);
  }

  public static EmailTemplatePaywallContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmailTemplatePaywallContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return (EmailTemplatePaywallContentBinding)bind(component, view, R.layout.email_template_paywall_content);
  }
}
