/*
 * Holds the avatar and three text views of the attendee row layout, together with the bindable
 * Attendee item. Static helpers inflate R.layout.attendee_item_view or bind an existing view,
 * using DataBindingUtil's default component unless one is passed explicitly. The view fields are
 * final and assigned once in the constructor from views the implementation subclass pulls out of
 * the layout, so they are usable right after inflation. setItem is left to that subclass, which
 * stores the item and schedules the rebind that fills these views.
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

import to.go.ralrazo.poko.Attendee;
import to.go.bratanix.R;

public abstract class AttendeeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @Bindable
  protected Attendee mItem;

  /**
   * Views arrive in this parameter order. The subclass passes layout slot 4 as textView27 and slot
   * 3 as textView28.
   */
  protected AttendeeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView textView26, TextView textView27, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  public abstract void setItem(@Nullable Attendee item);

  @Nullable
  public Attendee getItem() {
    return mItem;
  }

  @NonNull
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot false, the row is not added to it, as list
    // adapters usually need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AttendeeItemViewBinding>inflateInternal(inflater, R.layout.attendee_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendeeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no container layout params apply.
    return ViewDataBinding.<AttendeeItemViewBinding>inflateInternal(inflater, R.layout.attendee_item_view, null, false, bindingComponent);
  }

  public static AttendeeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an attendee_item_view layout for the cast to this type to hold.
    return (AttendeeItemViewBinding)bind(bindingComponent, view, R.layout.attendee_item_view);
  }
}
