/*
 * Abstract binding for the schedule_send_dialog layout. It exposes the heading, the tomorrow and
 * next-Monday quick options with their dividers, the pick-date item and their containing layout as
 * final fields, and holds a bindable ScheduleSendViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, using the default
 * component when none is given. setViewModel is left to the concrete subclass.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.composer.ScheduleSendViewModel;

public abstract class ScheduleSendDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final View nextMonday;

  @NonNull
  public final View nextMondayDivider;

  @NonNull
  public final View pickDateTimeItem;

  @NonNull
  public final ConstraintLayout quickOptionLayout;

  @NonNull
  public final View tomorrow;

  @NonNull
  public final View tomorrowDivider;

  /**
   * getViewModel reads this field; only the subclass's setViewModel writes it and flags a rebind.
   */
  @Bindable
  protected ScheduleSendViewModel mViewModel;

  protected ScheduleSendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading, View nextMonday, View nextMondayDivider, View pickDateTimeItem,
      ConstraintLayout quickOptionLayout, View tomorrow, View tomorrowDivider) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.nextMonday = nextMonday;
    this.nextMondayDivider = nextMondayDivider;
    this.pickDateTimeItem = pickDateTimeItem;
    this.quickOptionLayout = quickOptionLayout;
    this.tomorrow = tomorrow;
    this.tomorrowDivider = tomorrowDivider;
  }

  public abstract void setViewModel(@Nullable ScheduleSendViewModel viewModel);

  @Nullable
  public ScheduleSendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form; with attachToRoot
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchecked to inflateInternal together with this
    // layout id.
    return ViewDataBinding.<ScheduleSendDialogBinding>inflateInternal(inflater, R.layout.schedule_send_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<ScheduleSendDialogBinding>inflateInternal(inflater, R.layout.schedule_send_dialog, null, false, component);
  }

  public static ScheduleSendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleSendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from schedule_send_dialog, rather than inflating a new
    // one.
    return (ScheduleSendDialogBinding)ViewDataBinding.<ScheduleSendDialogBinding>bind(component, view, R.layout.schedule_send_dialog);
  }
}
