/*
 * Declares the binding for the logout_prompt layout, exposing its title and body TextViews; it has
 * no model variable. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand the layout id
 * to ViewDataBinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LogoutPromptBinding extends ViewDataBinding {

    @NonNull
    public final TextView body;
    @NonNull
    public final TextView title;
    /**
     * The subclass supplies both views from the array that mapBindings builds.
     */
    protected LogoutPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.title = title;
    }

    @NonNull
    public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<LogoutPromptBinding>inflateInternal(inflater, to.go.bratanix.R.layout.logout_prompt, root, attachToRoot, component);
    }
    @NonNull
    public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LogoutPromptBinding inflate(@NonNull LayoutInflater inflater
                                          , @Nullable Object component) {
        // With no parent and no attach, the caller must place the returned root view itself.
        return ViewDataBinding.<LogoutPromptBinding>inflateInternal(inflater, to.go.bratanix.R.layout.logout_prompt,
                    null,
                    false,
                    component);
    }
    public static LogoutPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogoutPromptBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (LogoutPromptBinding)bind(component, view, to.go.bratanix.R.layout.logout_prompt);
    }
}
