/*
 * Abstract binding for the move_to_folder_alert_dialog layout. It exposes the header text view and
 * the list view, plus one bindable MoveToFolderViewModel. inflate and bind create or attach a
 * binding through ViewDataBinding with that layout id. MoveToFolderAlertDialogBindingImpl
 * implements setViewModel and feeds the view model's items into the list view.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.folder.MoveToFolderViewModel;

public abstract class MoveToFolderAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ListView listView;

  /**
   * Stored by setViewModel in the subclass; getViewModel returns it unchanged, null before the
   * first set.
   */
  @Bindable
  protected MoveToFolderViewModel mViewModel;

  /**
   * header and listView come from the inflated layout and are final, so one binding always refers
   * to the same two views.
   */
  protected MoveToFolderAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.listView = listView;
  }

  @Nullable
  public MoveToFolderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MoveToFolderViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout params; the dialog content is not added to
   * it.
   */
  @NonNull
  public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoveToFolderAlertDialogBinding>inflateInternal(inflater, R.layout.move_to_folder_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller places the returned
   * root view itself.
   */
  @Deprecated
  @NonNull
  public static MoveToFolderAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoveToFolderAlertDialogBinding>inflateInternal(inflater, R.layout.move_to_folder_alert_dialog, null, false, component);
  }

  /**
   * Use on a view already inflated from move_to_folder_alert_dialog; the cast in the overload
   * below depends on that.
   */
  public static MoveToFolderAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveToFolderAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoveToFolderAlertDialogBinding)bind(component, view, R.layout.move_to_folder_alert_dialog);
  }
}
