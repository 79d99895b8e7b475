/*
 * Exposes the four TextViews of the url_options_dialog layout along with static factories that
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with the same layout
 * id. The bind overloads cast the result of ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil's default component. The class declares no bindable
 * variables.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class UrlOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final TextView openInBrowser;

  @NonNull
  public final TextView shareLink;

  @NonNull
  public final TextView url;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located from the subclass's mapped array.
   */
  protected UrlOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyUrl, TextView openInBrowser, TextView shareLink, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUrl = copyUrl;
    this.openInBrowser = openInBrowser;
    this.shareLink = shareLink;
    this.url = url;
  }

  @NonNull
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrlOptionsDialogBinding>inflateInternal(inflater, R.layout.url_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent and no layout parameters from a root.
    return ViewDataBinding.<UrlOptionsDialogBinding>inflateInternal(inflater, R.layout.url_options_dialog, null, false, component);
  }

  public static UrlOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrlOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from url_options_dialog.
    return (UrlOptionsDialogBinding)bind(component, view, R.layout.url_options_dialog);
  }
}
