/*
 * Declares the binding for the login_error_alert_dialog layout. It holds the dialog's title and
 * body TextViews and a LoginError model, and leaves setViewModel to a subclass. The static inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take a component, and those hand the layout id to ViewDataBinding.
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

public abstract class LoginErrorAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView body;
    @NonNull
    public final TextView title;
    protected LoginErrorAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.title = title;
    }
    /**
     * Implementations store the model and schedule a rebind; getViewModel returns the stored
     * field.
     */
    public abstract void setViewModel(@Nullable to.go.bratanix.login.LoginError viewModel);

    @Nullable
    public to.go.bratanix.login.LoginError getViewModel() {
        return mViewModel;
    }

    // variable name
    @Bindable
    protected to.go.bratanix.login.LoginError mViewModel;

    /**
     * When root is given, it supplies the layout parameters for the inflated view, and
     * attachToRoot decides whether the view is also added to it.
     */
    @NonNull
    public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<LoginErrorAlertDialogBinding>inflateInternal(inflater, to.go.bratanix.R.layout.login_error_alert_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater
                                          , @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned view itself.
        return ViewDataBinding.<LoginErrorAlertDialogBinding>inflateInternal(inflater, to.go.bratanix.R.layout.login_error_alert_dialog,
                    null,
                    false,
                    component);
    }
    public static LoginErrorAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginErrorAlertDialogBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (LoginErrorAlertDialogBinding)bind(component, view, to.go.bratanix.R.layout.login_error_alert_dialog);
    }
}
