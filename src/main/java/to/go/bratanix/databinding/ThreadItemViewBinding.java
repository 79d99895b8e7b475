/*
 * Declares the view fields and the view-model variable for the thread_item_view layout. It also
 * offers static ways to get a binding for that layout, either by inflating it or by attaching to
 * an already inflated view. The views are passed in once through the constructor and never change.
 * The model is held in mViewModel and is set only through the abstract setViewModel. Each inflate
 * and bind overload without a component argument forwards to its matching deprecated overload with
 * DataBindingUtil's default component.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import to.go.bratanix.home.thread.ThreadItemViewModel;

public abstract class ThreadItemViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView attachmentView;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView fromView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageViewSelected;
    @NonNull
    public final android.widget.TextView queued;
    @NonNull
    public final android.widget.TextView snippetView;
    @NonNull
    public final android.widget.ImageView starView;
    @NonNull
    public final android.widget.TextView subjectView;
    @NonNull
    public final android.widget.TextView timeView;
    // variables
    @Bindable
    protected ThreadItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch; the views arrive
     * already located and are stored unchanged.
     */
    protected ThreadItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView attachmentView
        , android.widget.ImageView avatarView
        , android.widget.TextView fromView
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imageViewSelected
        , android.widget.TextView queued
        , android.widget.TextView snippetView
        , android.widget.ImageView starView
        , android.widget.TextView subjectView
        , android.widget.TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentView = attachmentView;
        this.avatarView = avatarView;
        this.fromView = fromView;
        this.guideline = guideline;
        this.imageViewSelected = imageViewSelected;
        this.queued = queued;
        this.snippetView = snippetView;
        this.starView = starView;
        this.subjectView = subjectView;
        this.timeView = timeView;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed and clears the bound
     * values.
     */
    public abstract void setViewModel(@Nullable ThreadItemViewModel ViewModel);
    @Nullable
    public ThreadItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ThreadItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated row is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThreadItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ThreadItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, to.go.bratanix.R.layout.thread_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThreadItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ThreadItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // itself.
        return (ThreadItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, to.go.bratanix.R.layout.thread_item_view, null, false, bindingComponent);
    }
    public static ThreadItemViewBinding bind(@NonNull android.view.View view) {
        // Expects a view inflated from thread_item_view and binds it with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThreadItemViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ThreadItemViewBinding)bind(bindingComponent, view, to.go.bratanix.R.layout.thread_item_view);
    }

}
