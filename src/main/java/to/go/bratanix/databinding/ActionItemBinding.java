/*
 * Abstract data binding for the action_item layout, with a single bindable Action variable and no
 * view fields. Its static inflate and bind methods delegate to ViewDataBinding with the default or
 * a supplied binding component and cast the result to this type. A subclass implements setAction.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.account.Action;

public abstract class ActionItemBinding extends ViewDataBinding {

    /**
     * Read through getAction and null until setAction has been called with a value.
     */
    @Bindable
    protected Action mAction;

    protected ActionItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public Action getAction() {

        return mAction;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {

        // The boolean decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {

        return (ActionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_item, viewGroup, b, o);
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {

        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {

        // No parent is given, so the root is created detached and without parent layout
        // parameters.
        return (ActionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action_item, (ViewGroup) null, false, o);
    }

    public static ActionItemBinding bind(@NonNull final View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionItemBinding bind(@NonNull final View view, @Nullable final Object o) {

        // Binds a view tree that was already inflated from action_item.
        return (ActionItemBinding) bind(o, view, R.layout.action_item);
    }

    /**
     * Accepts null, so a binding's Action can be cleared as well as set.
     */
    public abstract void setAction(@Nullable final Action action);
}
