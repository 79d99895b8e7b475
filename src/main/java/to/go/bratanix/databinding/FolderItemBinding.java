/*
 * Exposes three views of the folder_item layout, one image and two text views, together with the
 * FolderViewModel they display. It provides static inflate and bind factories keyed to that
 * layout. Each factory without a component argument forwards to its deprecated counterpart,
 * passing DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.home.navigationDrawer.FolderViewModel;

public abstract class FolderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    /**
     * Written only through a subclass's setViewModel and returned as is by getViewModel, so it is
     * null until a model is set.
     */
    @Bindable
    protected FolderViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class, which sizes its table of observable
     * registrations from it; the three views are stored as given.
     */
    protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView6, TextView textView11, TextView textView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    /**
     * Abstract, so each subclass decides how a new model marks its bindings for rebinding.
     */
    public abstract void setViewModel(@Nullable FolderViewModel viewModel);

    @Nullable
    public FolderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root at once, so the caller must
        // not add it a second time.
        return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, root, attachToRoot, component);
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment: the caller places the root view, and the root's layout
        // parameters from the resource are not applied until then.
        return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, null, false, component);
    }

    public static FolderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FolderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a folder_item layout.
        return (FolderItemBinding)bind(component, view, R.layout.folder_item);
    }
}
