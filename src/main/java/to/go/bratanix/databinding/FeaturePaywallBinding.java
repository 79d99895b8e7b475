/*
 * Gives typed access to six views of the feature_paywall layout and to the
 * FeaturePaywallDialogFragmentViewModel bound to them. Callers get an instance from the static
 * inflate or bind factories. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the feature_paywall layout id, and a concrete subclass must supply
 * setViewModel and the binding logic.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel;

public abstract class FeaturePaywallBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout paywallBody;

    @NonNull
    public final ConstraintLayout paywallButton1;

    @NonNull
    public final TextView paywallButton2;

    @NonNull
    public final TextView paywallHeading;

    @NonNull
    public final ImageView paywallIcon;

    @NonNull
    public final TextView paywallSubheading;

    @Bindable
    protected FeaturePaywallDialogFragmentViewModel mViewModel;

    /**
     * The views arrive already located, so this constructor only stores them; _localFieldCount
     * goes to the base class, which sizes its table of observable registrations from it.
     */
    protected FeaturePaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout paywallBody, ConstraintLayout paywallButton1, TextView paywallButton2,
        TextView paywallHeading, ImageView paywallIcon, TextView paywallSubheading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paywallBody = paywallBody;
        this.paywallButton1 = paywallButton1;
        this.paywallButton2 = paywallButton2;
        this.paywallHeading = paywallHeading;
        this.paywallIcon = paywallIcon;
        this.paywallSubheading = paywallSubheading;
    }

    /**
     * The only abstract member, so each subclass decides how storing a new model leads to a
     * rebind.
     */
    public abstract void setViewModel(@Nullable FeaturePaywallDialogFragmentViewModel viewModel);

    @Nullable
    public FeaturePaywallDialogFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
     * layout parameters and the caller still adds the root.
     */
    @NonNull
    public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturePaywallBinding>inflateInternal(inflater, R.layout.feature_paywall, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the resource are not applied
     * until it is placed in a container.
     */
    @NonNull
    public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeaturePaywallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FeaturePaywallBinding>inflateInternal(inflater, R.layout.feature_paywall, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of a feature_paywall layout for the
     * cast in the two-argument overload to hold.
     */
    public static FeaturePaywallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturePaywallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeaturePaywallBinding)bind(component, view, R.layout.feature_paywall);
    }
}
