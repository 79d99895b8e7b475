/*
 * Abstract binding for the search_activity layout. It exposes the header with its divider, the
 * results and suggestions lists, the no-result text, the progress bar, the in-progress and
 * completed banners, the tick image and the toolbar as final fields, plus a bindable
 * SearchActivityViewModel. Every inflate and bind overload resolves to ViewDataBinding with the
 * search_activity layout id, using the default component when none is passed. setViewModel is
 * abstract, so writing the model and scheduling a rebind belong to the concrete subclass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.search.SearchActivityViewModel;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchBannerCompleted;

  @NonNull
  public final TextView searchBannerInProgress;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getViewModel returns this field; the subclass's setViewModel is what assigns it.
   */
  @Bindable
  protected SearchActivityViewModel mViewModel;

  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, View headerDivider, RecyclerView list, TextView noResultText,
      ProgressBar progressBar, TextView searchBannerCompleted, TextView searchBannerInProgress,
      RecyclerView suggestionsList, ImageView tick, Toolbar toolbar) {
    // The base class receives the local observed-field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerDivider = headerDivider;
    this.list = list;
    this.noResultText = noResultText;
    this.progressBar = progressBar;
    this.searchBannerCompleted = searchBannerCompleted;
    this.searchBannerInProgress = searchBannerInProgress;
    this.suggestionsList = suggestionsList;
    this.tick = tick;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the model in mViewModel and decides which views to rebind.
   */
  public abstract void setViewModel(@Nullable SearchActivityViewModel viewModel);

  @Nullable
  public SearchActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; attachToRoot true adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_activity under the given parent with the supplied component.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from search_activity and casts the result to this type.
    return (SearchActivityBinding)ViewDataBinding.<SearchActivityBinding>bind(component, view, R.layout.search_activity);
  }
}
