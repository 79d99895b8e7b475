/*
 * Binds one calendar row, a check box inside a ConstraintLayout, to a CalendarViewModel. The box
 * shows the model's name, its calendar's background color and the observable checked state, and
 * clicks go to onCheckboxClicked. setViewModel and the checked observable each set a bit in
 * mDirtyFlags and request a rebind; executeBindings takes the bits and updates only what they
 * touch. The bits are 0x1 for checked changed, 0x2 for view model replaced and 0x4 for full
 * invalidation.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.ralrazo.poko.Calendar;
import to.go.bratanix.calendar.CalendarViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

public class CalendarItemBindingImpl extends CalendarItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mViewModelOnCheckboxClickedAndroidViewViewOnClickListener;

    public CalendarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id, so both slots are found through layout tags: slot 0 is the
        // root layout and slot 1 is the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CalendarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the model's checked boolean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x7 and 0x6), so it alone
                // redoes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and its value must be a CalendarViewModel or the cast
        // throws.
        if (18 == variableId) {
            setViewModel((CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns every section, including re-registering the checked observable of the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // fieldId 0 is what ObservableBoolean reports on set, and bit 0x1 then redoes only the
        // color-and-checked update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Calendar viewModelCalendar = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        java.lang.String viewModelBgColor = null;
        boolean viewModelCheckedGet = false;
        CalendarViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnCheckboxClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelName = null;

        // Any bit re-reads calendar and checked and re-registers the observable. bgColor is read
        // again even when only checked changed, because setColorAndChecked needs both values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.calendar
                    viewModelCalendar = viewModel.getCalendar();
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(0, viewModelChecked);

                // A null calendar or null model leaves bgColor null and checked false.
                if (viewModelCalendar != null) {
                    // read viewModel.calendar.bgColor
                    viewModelBgColor = viewModelCalendar.getBgColor();
                }
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
            // Name and click listener depend only on the model, so a checked flip (0x1) alone
            // skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCheckboxClicked
                        viewModelOnCheckboxClickedAndroidViewViewOnClickListener = (((mViewModelOnCheckboxClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckboxClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCheckboxClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener, when no model is set, clears any earlier click handler.
            this.checkBox.setOnClickListener(viewModelOnCheckboxClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: checked flips to true, the flags are 0x1, and only this call runs, with the
            // current bgColor and true.
            BindingAdaptersKt.setColorAndChecked(this.checkBox, viewModelBgColor, viewModelCheckedGet);
        }
    }

    /**
     * One instance is cached and re-pointed on each pass. setValue returns null for a null model
     * so no listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CalendarViewModel value;
        public OnClickListenerImpl setValue(CalendarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set only from the non-null branch, so an attached instance has a model.
            value.onCheckboxClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
