/*
 * Declares the two fixed views and the nullable isVisible flag of the threads_empty_view layout.
 * Static helpers either inflate the layout or attach to an existing view and return the binding.
 * The flag changes only through the abstract setIsVisible. Overloads without a component argument
 * forward to the matching deprecated overload with DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ThreadsEmptyViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.TextView textView22;
    // variables
    @Bindable
    protected Boolean mIsVisible;

    /**
     * The two views arrive already located and are stored unchanged.
     */
    protected ThreadsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView5
        , android.widget.TextView textView22
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
        this.textView22 = textView22;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);
    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static ThreadsEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThreadsEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return (ThreadsEmptyViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, to.go.bratanix.R.layout.threads_empty_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThreadsEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThreadsEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root itself.
        return (ThreadsEmptyViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, to.go.bratanix.R.layout.threads_empty_view, null, false, bindingComponent);
    }
    public static ThreadsEmptyViewBinding bind(@NonNull android.view.View view) {
        // Expects a view inflated from threads_empty_view and binds it with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThreadsEmptyViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ThreadsEmptyViewBinding)bind(bindingComponent, view, to.go.bratanix.R.layout.threads_empty_view);
    }

}
