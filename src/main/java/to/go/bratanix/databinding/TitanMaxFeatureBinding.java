/*
 * Typed handle over the titan_max_feature layout: an ImageView field named icon plus two bindable
 * variables, an icon text and an icon drawable, kept in protected fields. The getters return
 * whatever was last stored, which is null until a value is set. A subclass such as
 * TitanMaxFeatureBindingImpl implements the abstract setters and writes the values to the views.
 * The static inflate and bind methods build instances from the layout id and use DataBindingUtil's
 * default component when none is given.
 */
package to.go.bratanix.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class TitanMaxFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Both values start null and change only through the subclass setters.
   */
  @Bindable
  protected String mIconText;

  @Bindable
  protected Drawable mIconDrawable;

  protected TitanMaxFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setIconText(@Nullable String iconText);

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public String getIconText() {
    return mIconText;
  }

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  @NonNull
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with R.layout.titan_max_feature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitanMaxFeatureBinding>inflateInternal(inflater, R.layout.titan_max_feature, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitanMaxFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<TitanMaxFeatureBinding>inflateInternal(inflater, R.layout.titan_max_feature, null, false, component);
  }

  public static TitanMaxFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitanMaxFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy against the same layout id and casts the result.
    return (TitanMaxFeatureBinding)bind(component, view, R.layout.titan_max_feature);
  }
}
