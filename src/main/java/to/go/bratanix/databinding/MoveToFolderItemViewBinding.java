/*
 * Abstract binding for one row of the move-to-folder list. It holds the folder icon and name views
 * plus two bindable inputs: the FolderInfo shown and the click listener.
 * MoveToFolderItemViewBindingImpl implements the setters: it draws the icon and name from the item
 * and forwards a row click to the listener. inflate and bind reach that subclass through
 * ViewDataBinding using the move_to_folder_item_view layout id.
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
import to.go.bratanix.folder.FolderInfo;
import to.go.bratanix.folder.OnMoveToFolderItemClickListener;

public abstract class MoveToFolderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderName;

  /**
   * Row data; null until setItem stores it.
   */
  @Bindable
  protected FolderInfo mItem;

  /**
   * Receives row clicks; stays null until setListener runs.
   */
  @Bindable
  protected OnMoveToFolderItemClickListener mListener;

  /**
   * No observable fields are tracked for this row (the subclass passes 0), so it refreshes only
   * when setItem, setListener or invalidateAll runs.
   */
  protected MoveToFolderItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView folderIcon, TextView folderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIcon = folderIcon;
    this.folderName = folderName;
  }

  @Nullable
  public FolderInfo getItem() {
    return mItem;
  }

  @Nullable
  public OnMoveToFolderItemClickListener getListener() {
    return mListener;
  }

  /**
   * Sets dirty bit 0x1 in the subclass, which refreshes both icon and name.
   */
  public abstract void setItem(@Nullable FolderInfo item);

  public abstract void setListener(@Nullable OnMoveToFolderItemClickListener listener);

  /**
   * With attachToRoot false, root only supplies layout params; the row is not added to it.
   */
  @NonNull
  public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoveToFolderItemViewBinding>inflateInternal(inflater, R.layout.move_to_folder_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row view is returned detached.
   */
  @Deprecated
  @NonNull
  public static MoveToFolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoveToFolderItemViewBinding>inflateInternal(inflater, R.layout.move_to_folder_item_view, null, false, component);
  }

  public static MoveToFolderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding's bind is cast, which assumes the view came from
   * move_to_folder_item_view.
   */
  @Deprecated
  public static MoveToFolderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoveToFolderItemViewBinding)bind(component, view, R.layout.move_to_folder_item_view);
  }
}
