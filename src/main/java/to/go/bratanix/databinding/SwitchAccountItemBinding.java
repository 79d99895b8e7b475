/*
 * Declares the binding for one account item row. It exposes the avatar and check icons and the
 * name and email text views, and holds the AccountViewModel the row displays. Subclasses implement
 * setViewModel. getViewModel returns whatever is currently in mViewModel, which is null until
 * something stores a value there. The static inflate and bind methods create or attach the binding
 * for R.layout.switch_account_item; the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.account.AccountViewModel;

public abstract class SwitchAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView emailView;
    @NonNull
    public final AppCompatTextView nameView;
    @Bindable
    protected AccountViewModel mViewModel;
    /**
     * The four views arrive already located in the layout by the subclass; _localFieldCount is
     * passed straight to the base class.
     */
    protected SwitchAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarView, AppCompatImageView checkIcon, AppCompatTextView emailView, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.checkIcon = checkIcon;
        this.emailView = emailView;
        this.nameView = nameView;
    }
    /**
     * Abstract: the concrete binding decides how the value is stored and applied to the four
     * views.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);
    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
      boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates switch_account_item. When attachToRoot is true, the row is added to root.
        return (SwitchAccountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.switch_account_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwitchAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (SwitchAccountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.switch_account_item, null, false, bindingComponent);
    }
    public static SwitchAccountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwitchAccountItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must have been inflated from switch_account_item.
        return (SwitchAccountItemBinding)bind(bindingComponent, view, R.layout.switch_account_item);
    }
}
