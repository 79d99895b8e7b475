/*
 * Declares the bindable header string for the attendee header layout. Its static inflate and bind
 * helpers produce a binding for R.layout.attendee_header_view. The overloads without a component
 * argument pass DataBindingUtil's default component; the deprecated ones take an explicit
 * component. The implementation subclass supplies setHeader, which stores the value and schedules
 * the rebind.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public abstract class AttendeeHeaderViewBinding extends ViewDataBinding {
  @Bindable
  protected String mHeader;

  protected AttendeeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot false, the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AttendeeHeaderViewBinding>inflateInternal(inflater, R.layout.attendee_header_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendeeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<AttendeeHeaderViewBinding>inflateInternal(inflater, R.layout.attendee_header_view, null, false, bindingComponent);
  }

  public static AttendeeHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendeeHeaderViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an attendee_header_view layout for the cast to this type to hold.
    return (AttendeeHeaderViewBinding)bind(bindingComponent, view, R.layout.attendee_header_view);
  }
}
