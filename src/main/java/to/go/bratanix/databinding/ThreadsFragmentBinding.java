/*
 * Typed handle over the threads_fragment layout. Static inflate and bind methods build an instance
 * through ViewDataBinding, and it exposes the toolbar, the swipe-refresh container, the thread
 * list and the two trash TextViews as final fields. The only variable is a
 * ThreadsFragmentViewModel held in mViewModel. A subclass such as ThreadsFragmentBindingImpl
 * implements the abstract setter: it stores the model and schedules the view updates, while
 * getViewModel just returns the stored reference.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import to.go.bratanix.R;
import to.go.bratanix.home.thread.ThreadsFragmentViewModel;

public abstract class ThreadsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTrashButton;

  @NonNull
  public final TextView emptyingTrashMessage;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView threadList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the subclass on each rebind; it stays null until setViewModel is called, so
   * getViewModel returns null before that.
   */
  @Bindable
  protected ThreadsFragmentViewModel mViewModel;

  /**
   * The subclass resolves the views from the layout before passing them in; _localFieldCount is
   * the number of observables this binding can listen to and goes straight to ViewDataBinding.
   */
  protected ThreadsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTrashButton, TextView emptyingTrashMessage, SwipeRefreshLayout srl,
      RecyclerView threadList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTrashButton = emptyTrashButton;
    this.emptyingTrashMessage = emptyingTrashMessage;
    this.srl = srl;
    this.threadList = threadList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ThreadsFragmentViewModel viewModel);

  @Nullable
  public ThreadsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so every
    // inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreadsFragmentBinding>inflateInternal(inflater, R.layout.threads_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached with attachToRoot false.
    return ViewDataBinding.<ThreadsFragmentBinding>inflateInternal(inflater, R.layout.threads_fragment, null, false, component);
  }

  public static ThreadsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreadsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view hierarchy against the threads_fragment layout id and casts
    // the result to this type.
    return (ThreadsFragmentBinding)bind(component, view, R.layout.threads_fragment);
  }
}
