/*
 * Declares typed access to the add-guest screen's contact completion field, toolbar and "to"
 * label, plus the CreateEventViewModel that the layout binds. A subclass supplies the mapped views
 * through the constructor and implements setViewmodel. The static inflate overloads create
 * create_event_add_guest_fragment, and bind attaches to a view that already exists.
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

import to.go.bratanix.R;
import to.go.bratanix.calendar.CreateEventViewModel;
import to.go.bratanix.contacts.ContactsCompletionView;

public abstract class CreateEventAddGuestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContactsCompletionView contactsCompletionView;

  @NonNull
  public final Toolbar fragmentToolbar;

  @NonNull
  public final TextView toTextView;

  @Bindable
  protected CreateEventViewModel mViewmodel;

  /**
   * _localFieldCount is passed straight up; the subclass uses it to reserve an observer slot for
   * the LiveData it watches.
   */
  protected CreateEventAddGuestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactsCompletionView contactsCompletionView, Toolbar fragmentToolbar,
      TextView toTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsCompletionView = contactsCompletionView;
    this.fragmentToolbar = fragmentToolbar;
    this.toTextView = toTextView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so views change on the
   * next binding pass.
   */
  public abstract void setViewmodel(@Nullable CreateEventViewModel viewmodel);

  @Nullable
  public CreateEventViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; the caller adds the
    // inflated view.
    return ViewDataBinding.<CreateEventAddGuestFragmentBinding>inflateInternal(inflater, R.layout.create_event_add_guest_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateEventAddGuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the returned root is detached until the caller places it.
    return ViewDataBinding.<CreateEventAddGuestFragmentBinding>inflateInternal(inflater, R.layout.create_event_add_guest_fragment, null, false, component);
  }

  public static CreateEventAddGuestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateEventAddGuestFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout id.
    return (CreateEventAddGuestFragmentBinding)bind(component, view, R.layout.create_event_add_guest_fragment);
  }
}
