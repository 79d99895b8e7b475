/*
 * Typed handle over the titan_max_features layout, exposing a Barrier, a Guideline and four nested
 * titan_max_feature bindings as final fields. No variables are declared, so this class stores and
 * forwards no data itself. Callers reach each feature row through feature1 to feature4 and set its
 * icon text and drawable there. The static inflate and bind methods resolve the layout through
 * ViewDataBinding and fall back to DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class TitanMaxFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  /**
   * The four feature fields are separate included bindings, so each one's text and drawable are
   * set independently.
   */
  @NonNull
  public final TitanMaxFeatureBinding feature1;

  @NonNull
  public final TitanMaxFeatureBinding feature2;

  @NonNull
  public final TitanMaxFeatureBinding feature3;

  @NonNull
  public final TitanMaxFeatureBinding feature4;

  @NonNull
  public final Guideline guideline;

  protected TitanMaxFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, TitanMaxFeatureBinding feature1, TitanMaxFeatureBinding feature2,
      TitanMaxFeatureBinding feature3, TitanMaxFeatureBinding feature4, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.feature1 = feature1;
    // Each nested binding is registered as contained, so a rebind it requests is routed through
    // this binding.
    setContainedBinding(this.feature1);
    this.feature2 = feature2;
    setContainedBinding(this.feature2);
    this.feature3 = feature3;
    setContainedBinding(this.feature3);
    this.feature4 = feature4;
    setContainedBinding(this.feature4);
    this.guideline = guideline;
  }

  @NonNull
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitanMaxFeaturesBinding>inflateInternal(inflater, R.layout.titan_max_features, root, attachToRoot, component);
  }

  @NonNull
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitanMaxFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<TitanMaxFeaturesBinding>inflateInternal(inflater, R.layout.titan_max_features, null, false, component);
  }

  public static TitanMaxFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitanMaxFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy against the titan_max_features layout id and casts the
    // result.
    return (TitanMaxFeaturesBinding)bind(component, view, R.layout.titan_max_features);
  }
}
