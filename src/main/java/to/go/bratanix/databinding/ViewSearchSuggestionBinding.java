/*
 * Holds the icon and text views of the search-suggestion row along with one bindable
 * SearchSuggestion item. Static inflate and bind overloads create the binding for
 * view_search_suggestion or attach it to an existing view, using DataBindingUtil's default
 * component when none is given. setItem is left to the subclass, which stores mItem and schedules
 * the text update. getItem returns whatever was last stored, which may be null.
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
import to.go.bratanix.search.SearchSuggestion;

public abstract class ViewSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * This field is protected so that the implementing subclass's setItem can store the item here.
   */
  @Bindable
  protected SearchSuggestion mItem;

  /**
   * The icon and text views arrive already located from the subclass's mapped array.
   */
  protected ViewSearchSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchSuggestionBinding>inflateInternal(inflater, R.layout.view_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent and no layout parameters from a root.
    return ViewDataBinding.<ViewSearchSuggestionBinding>inflateInternal(inflater, R.layout.view_search_suggestion, null, false, component);
  }

  public static ViewSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_search_suggestion.
    return (ViewSearchSuggestionBinding)bind(component, view, R.layout.view_search_suggestion);
  }

  @Nullable
  public SearchSuggestion getItem() {
    return mItem;
  }

  // setters
  public abstract void setItem(@Nullable SearchSuggestion Item);
}
