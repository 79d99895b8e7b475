/*
 * Declares the binding type for the trial-day layout, with a public ImageView and three bindable
 * values: day, day colour and visibility. Getters return the stored fields, and the setters are
 * abstract so that a concrete binding can store the value and schedule a rebind. Every static
 * inflate and bind overload ends up at the titan_max_trial_day layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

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

public abstract class TitanMaxTrialDayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView15;
    /**
     * Nullable boxed values. The implementing binding reads them directly when it applies
     * bindings.
     */
    @Bindable
    protected Integer mDay;
    @Bindable
    protected Integer mDayColor;
    @Bindable
    protected Boolean mVisible;

    @Nullable
    public Integer getDay() {
        return mDay;
    }

    /**
     * Implementations must store the value and mark it dirty, so the view is updated on the next
     * binding pass.
     */
    public abstract void setDay(@Nullable Integer parameter);

    @Nullable
    public Integer getDayColor() {
        return mDayColor;
    }

    public abstract void setDayColor(@Nullable Integer parameter);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    public abstract void setVisible(@Nullable Boolean parameter);

    /**
     * localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected TitanMaxTrialDayBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView15) {
        super(bindingComponent, root, localFieldCount);
        this.imageView15 = imageView15;
    }

    @NonNull
    public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class mapped to this layout
        // id.
        return (TitanMaxTrialDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titan_max_trial_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitanMaxTrialDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and does not attach, so the caller decides where the root
        // view goes.
        return (TitanMaxTrialDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.titan_max_trial_day, null, false, bindingComponent);
    }

    public static TitanMaxTrialDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitanMaxTrialDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return (TitanMaxTrialDayBinding)bind(bindingComponent, view, R.layout.titan_max_trial_day);
    }
}
