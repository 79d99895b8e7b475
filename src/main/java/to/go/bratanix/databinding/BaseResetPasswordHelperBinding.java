/*
 * Typed view holder for the base_reset_password_helper layout, exposing its toolbar, title and
 * description views. It declares no bindable variable, so nothing in the layout is updated from
 * data. Callers get an instance either through the inflate overloads, which add DataBindingUtil's
 * default component and inflate R.layout.base_reset_password_helper through ViewDataBinding, or
 * through bind, which wraps a View already inflated from that layout.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

/**
 * Base for the base_reset_password_helper layout. It has no variables; the fragment fills the title and the description.
 */
public abstract class BaseResetPasswordHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView helperDescription;

  @NonNull
  public final TextView helperTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views the subclass passes in, already cast from its mapped array; the final
   * fields are assigned once and never change.
   */
  protected BaseResetPasswordHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helperDescription,
      TextView helperTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helperDescription = helperDescription;
    this.helperTitle = helperTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_reset_password_helper, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseResetPasswordHelperBinding>inflateInternal(inflater, R.layout.base_reset_password_helper, root, attachToRoot, component);
  }

  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned root is not attached and
    // the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_reset_password_helper, null, false, component)
   */
  @Deprecated
  @NonNull
  public static BaseResetPasswordHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseResetPasswordHelperBinding>inflateInternal(inflater, R.layout.base_reset_password_helper, null, false, component);
  }

  public static BaseResetPasswordHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseResetPasswordHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of this layout.
    return (BaseResetPasswordHelperBinding)bind(component, view, R.layout.base_reset_password_helper);
  }
}
