/*
 * Typed view holder for the dns_config_dialog layout, exposing its title and body TextViews and a
 * bindable DnsConfigDialogViewModel. setViewModel is left to a subclass, while getViewModel
 * returns mViewModel, which is null until something stores it. The inflate overloads add
 * DataBindingUtil's default component where none is given and inflate R.layout.dns_config_dialog
 * through ViewDataBinding; the bind overloads wrap a View already inflated from that layout.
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

import to.go.bratanix.DnsConfigDialogViewModel;
import to.go.bratanix.R;

/**
 * Base for the dns_config_dialog layout: the title and body the dialog fragment fills in.
 */
public abstract class DnsConfigDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  @Bindable
  protected DnsConfigDialogViewModel mViewModel;

  /**
   * Keeps the two views the subclass passes in; _localFieldCount, the number of observables the
   * subclass tracks, goes straight to ViewDataBinding.
   */
  protected DnsConfigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DnsConfigDialogViewModel viewModel);

  @Nullable
  public DnsConfigDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_config_dialog, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DnsConfigDialogBinding>inflateInternal(inflater, R.layout.dns_config_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the returned root has no parent until the caller
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dns_config_dialog, null, false, component)
   */
  @Deprecated
  @NonNull
  public static DnsConfigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DnsConfigDialogBinding>inflateInternal(inflater, R.layout.dns_config_dialog, null, false, component);
  }

  public static DnsConfigDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DnsConfigDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of a
    // dns_config_dialog layout.
    return (DnsConfigDialogBinding)bind(component, view, R.layout.dns_config_dialog);
  }
}
