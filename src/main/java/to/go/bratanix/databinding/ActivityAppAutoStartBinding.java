/*
 * Declares the binding for the activity_app_auto_start layout. It exposes the description text,
 * the fragment container and the toolbar views, plus a nullable view model, and leaves
 * setViewModel to a subclass. Each static inflate or bind overload ends in ViewDataBinding with
 * this layout's id. The overloads that take no component pass DataBindingUtil's default one.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel;

public abstract class ActivityAppAutoStartBinding extends ViewDataBinding {

    // Bindable variables

    @Nullable
    @Bindable
    protected AppAutoStartViewModel mViewModel;

    // View injection
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final Toolbar fragmentToolbar;

    /**
     * The views arrive already looked up from the layout, and the local field count goes straight
     * to ViewDataBinding.
     */
    protected ActivityAppAutoStartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, FrameLayout fragmentContainer, Toolbar fragmentToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.fragmentContainer = fragmentContainer;
        this.fragmentToolbar = fragmentToolbar;
    }

    @Nullable
    public AppAutoStartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation stores the model and schedules a rebind, so the views show the model only
     * after the next binding pass.
     */
    public abstract void setViewModel(@Nullable AppAutoStartViewModel viewModel);

    @NonNull
    public static ActivityAppAutoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppAutoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is given this layout's id. When attachToRoot is
        // true, the inflated layout is added to root.
        return (ActivityAppAutoStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_auto_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppAutoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root is not added to any
        // view group.
        return (ActivityAppAutoStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_auto_start, null, false, bindingComponent);
    }

    public static ActivityAppAutoStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppAutoStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy instead of inflating one. The view must come from this
        // layout for the cast to succeed.
        return (ActivityAppAutoStartBinding) bind(bindingComponent, view, R.layout.activity_app_auto_start);
    }
}
