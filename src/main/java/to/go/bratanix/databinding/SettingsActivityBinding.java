/*
 * Declares the binding for the settings layout, holding the toolbar and the frame that hosts
 * fragments. Its static factories either inflate R.layout.settings_activity or bind a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work through ViewDataBinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class SettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass watches; the two
     * views arrive already found in the layout.
     */
    protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
      boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the requested layout is settings_activity, which maps to this
        // binding type.
        return (SettingsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated root view is returned
        // unattached.
        return (SettingsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_activity, null, false, bindingComponent);
    }
    public static SettingsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a settings_activity layout for the cast to succeed.
        return (SettingsActivityBinding)bind(bindingComponent, view, R.layout.settings_activity);
    }
}
