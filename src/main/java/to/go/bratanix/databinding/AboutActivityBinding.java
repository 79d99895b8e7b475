/*
 * Abstract data binding for the about_activity layout. It exposes the toolbar, constraint layout,
 * two dividers, image view and text view as final fields, and holds an AboutActivity and an
 * AboutActivityViewModel as bindable variables. The static inflate and bind methods hand inflation
 * or view lookup to ViewDataBinding, using either the default DataBindingComponent or a supplied
 * one, and cast the result to this type. A concrete subclass implements setActivity and
 * setViewmodel to record the variables and schedule a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.AboutActivity;
import to.go.bratanix.AboutActivityViewModel;
import to.go.bratanix.R;

public abstract class AboutActivityBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar aboutToolbar;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final TextView textView;

    /**
     * Read through getActivity and written only by subclasses through setActivity, so it is null
     * until a setter runs.
     */
    @Bindable
    protected AboutActivity mActivity;

    @Bindable
    protected AboutActivityViewModel mViewmodel;

    /**
     * The views arrive already resolved from the inflated layout. The concrete subclass passes 0
     * for localFieldCount because it observes no fields.
     */
    protected AboutActivityBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Toolbar aboutToolbar,
            ConstraintLayout constraintLayout,
            View divider1,
            View divider2,
            ImageView imageView13,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.aboutToolbar = aboutToolbar;
        this.constraintLayout = constraintLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.imageView13 = imageView13;
        this.textView = textView;
    }

    @Nullable
    public AboutActivityViewModel getViewmodel() {

        return mViewmodel;
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {

        // Uses the default binding component set through DataBindingUtil. The boolean decides
        // whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {

        return (AboutActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.about_activity, viewGroup, b, o);
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {

        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutActivityBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {

        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return (AboutActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.about_activity, (ViewGroup) null, false, o);
    }

    public static AboutActivityBinding bind(@NonNull final View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutActivityBinding bind(@NonNull final View view, @Nullable final Object o) {

        // Binds an already inflated view tree, using the about_activity layout id so the matching
        // binding class is chosen.
        return (AboutActivityBinding) bind(o, view, R.layout.about_activity);
    }

    @Nullable
    public AboutActivity getActivity() {

        return mActivity;
    }

    public abstract void setActivity(@Nullable final AboutActivity activity);

    public abstract void setViewmodel(@Nullable final AboutActivityViewModel viewmodel);
}
