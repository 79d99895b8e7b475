/*
 * Declares the binding type for the trial-info layout. It holds a barrier, logo, toolbar, three
 * text views, the nested features binding, the nested trial-day binding and a bindable
 * TitanMaxTrialInfoViewModel. The constructor registers both nested bindings as contained bindings
 * so that their rebinds run through this binding. setViewModel is left abstract for the
 * implementing class. The static inflate and bind overloads all resolve to the
 * titan_max_trial_info layout, and those without a component use the default component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.TitanMaxTrialInfoViewModel;

public abstract class TitanMaxTrialInfoBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TitanMaxFeaturesBinding featureContainer;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView titanMaxFeatureHeading;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TitanMaxTrialDayBinding trialDayLayout;
    @NonNull
    public final TextView tryFreeButton;
    /**
     * Read directly by the implementing binding. The getter returns it unchanged and it may be
     * null.
     */
    @Bindable
    protected TitanMaxTrialInfoViewModel mViewModel;

    @Nullable
    public TitanMaxTrialInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TitanMaxTrialInfoViewModel parameter);

    protected TitanMaxTrialInfoBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , TitanMaxFeaturesBinding featureContainer
        , ImageView logo
        , TextView textView1
        , TextView titanMaxFeatureHeading
        , Toolbar toolbar
        , TitanMaxTrialDayBinding trialDayLayout
        , TextView tryFreeButton) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.featureContainer = featureContainer;
        // Links the included binding to this one, so a rebind request from the child goes through
        // this parent.
        setContainedBinding(this.featureContainer);
        this.logo = logo;
        this.textView1 = textView1;
        this.titanMaxFeatureHeading = titanMaxFeatureHeading;
        this.toolbar = toolbar;
        this.trialDayLayout = trialDayLayout;
        // Linked in the same way as the features container.
        setContainedBinding(this.trialDayLayout);
        this.tryFreeButton = tryFreeButton;
    }

    @NonNull
    public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding class mapped to this layout id, which makes the cast
        // hold.
        return (TitanMaxTrialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titan_max_trial_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitanMaxTrialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the caller must add the root view itself.
        return (TitanMaxTrialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titan_max_trial_info, null, false, bindingComponent);
    }

    public static TitanMaxTrialInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitanMaxTrialInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view of this layout using the given component.
        return (TitanMaxTrialInfoBinding)bind(bindingComponent, view, R.layout.titan_max_trial_info);
    }
}
