/*
 * Declares the typed view handles for the follow-up updating dialog layout, a message TextView and
 * a ProgressBar, together with the static entry points that inflate that layout or wrap an
 * already-inflated view. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which take one explicitly.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

/**
 * Holds no variables, so callers set the message and progress views directly.
 */
public abstract class FollowupUpdatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  protected FollowupUpdatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.progress = progress;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses root for layout
   * parameters.
   */
  @NonNull
  public static FollowupUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowupUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.followup_updating_dialog.
    return ViewDataBinding.<FollowupUpdatingDialogBinding>inflateInternal(inflater, R.layout.followup_updating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FollowupUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowupUpdatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<FollowupUpdatingDialogBinding>inflateInternal(inflater, R.layout.followup_updating_dialog, null, false, component);
  }

  public static FollowupUpdatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowupUpdatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of followup_updating_dialog.
    return (FollowupUpdatingDialogBinding)bind(component, view, R.layout.followup_updating_dialog);
  }
}
