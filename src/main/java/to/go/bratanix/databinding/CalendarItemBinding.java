/*
 * Declares the binding type for the calendar_item layout: it exposes the check-box view and the
 * bindable CalendarViewModel, and leaves setViewModel to a subclass. The inflate overloads inflate
 * R.layout.calendar_item and return its binding, while bind attaches a binding to a view already
 * inflated from that layout. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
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
import to.go.bratanix.calendar.CalendarViewModel;

public abstract class CalendarItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @Bindable
    protected CalendarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable to.go.bratanix.calendar.CalendarViewModel ViewModel);

    @Nullable
    public CalendarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on calendar_item's binding being this type. attachToRoot and root follow
        // LayoutInflater's rules.
        return (CalendarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is not attached anywhere.
        return (CalendarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calendar_item, null, false, bindingComponent);
    }

    /**
     * root must come from calendar_item, because the lookup goes by that layout id.
     */
    public static CalendarItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (CalendarItemBinding)bind(bindingComponent, root, R.layout.calendar_item);
    }
}
