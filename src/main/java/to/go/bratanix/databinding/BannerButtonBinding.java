/*
 * Gives typed access to the banner_button layout's progress bar and text view, plus the bound
 * BannerButton. Its inflate and bind entry points all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.banner_button. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies setButton and the
 * rebinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.banner.BannerButton;

/**
 * Base for the banner_button layout: one button of a home banner, its text and the spinner shown while its action runs.
 */
public abstract class BannerButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar buttonProgress;

  @NonNull
  public final TextView buttonTextView;

  @Bindable
  protected BannerButton mButton;

  /**
   * _localFieldCount is how many observables the subclass may register; the two views come from
   * the subclass's mapped bindings array.
   */
  protected BannerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar buttonProgress,
      TextView buttonTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProgress = buttonProgress;
    this.buttonTextView = buttonTextView;
  }

  public abstract void setButton(@Nullable BannerButton button);

  @Nullable
  public BannerButton getButton() {
    return mButton;
  }

  @NonNull
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.banner_button, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerButtonBinding>inflateInternal(inflater, R.layout.banner_button, root, attachToRoot, component);
  }

  @NonNull
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params meant for a future parent are not applied until
    // the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.banner_button, null, false, component)
   */
  @Deprecated
  @NonNull
  public static BannerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BannerButtonBinding>inflateInternal(inflater, R.layout.banner_button, null, false, component);
  }

  public static BannerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BannerButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds the banner_button layout, rather than
    // inflating a new one.
    return (BannerButtonBinding)bind(component, view, R.layout.banner_button);
  }
}
