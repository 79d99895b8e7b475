/*
 * Keeps the pick_date_time views in step with a DateTimePickerViewModel and three of its
 * observables: customDate, errorMessageVisible and customTime. Each observable sits in its own
 * slot (0, 1, 2), and a change in one sets its own dirty bit (0x1, 0x2, 0x4). A new view model
 * sets 0x8 and invalidateAll sets 0x10. executeBindings combines those bits into per-output masks,
 * re-registers only the observables it reads, and attaches the set button's click callback. A
 * click then calls setCustomDateTime on whichever view model is current.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.reminder.DateTimePickerViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class PickDateTimeBindingImpl extends PickDateTimeBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found only by id, in slots 5 to 8. The five tagged views occupy slots 0
        // to 4, giving the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.customDate, 6);
        sViewsWithIds.put(R.id.customTime, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PickDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PickDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 reserves the observable slots used by updateRegistration and onFieldChange.
        // Slot 3 is errorMessage, slot 4 is setButton, and slots 1 and 2 are the date and time
        // TextViews.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but it belongs to every mask, including the one that
                // attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (18 == variableId) {
            setViewModel((DateTimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateTimePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 stands for a new model. It is part of the 0x19, 0x1a and 0x1c masks, so all
            // three observables are looked up again on the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case matches the
        // observable registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCustomTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomDate, int fieldId) {
        // ObservableField and ObservableBoolean report a change of their value with field id 0, so
        // only that id marks the slot dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisible(androidx.databinding.ObservableBoolean ViewModelErrorMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String viewModelCustomTimeGet = null;
        boolean viewModelErrorMessageVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelErrorMessageVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomTime = null;
        java.lang.String viewModelCustomDateGet = null;
        to.go.bratanix.reminder.DateTimePickerViewModel viewModel = mViewModel;

        // 0x1f is the union of every bit. The nested masks each pair one observable bit with 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customDate
                        viewModelCustomDate = viewModel.getCustomDate();
                    }
                    // Registers the current customDate observable in slot 0. After a model swap
                    // the listener moves to the new one, and a null model leaves the slot empty.
                    updateRegistration(0, viewModelCustomDate);


                    if (viewModelCustomDate != null) {
                        // read viewModel.customDate.get()
                        viewModelCustomDateGet = viewModelCustomDate.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageVisible
                        viewModelErrorMessageVisible = viewModel.getErrorMessageVisible();
                    }
                    updateRegistration(1, viewModelErrorMessageVisible);


                    if (viewModelErrorMessageVisible != null) {
                        // read viewModel.errorMessageVisible.get()
                        viewModelErrorMessageVisibleGet = viewModelErrorMessageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customTime
                        viewModelCustomTime = viewModel.getCustomTime();
                    }
                    updateRegistration(2, viewModelCustomTime);


                    if (viewModelCustomTime != null) {
                        // read viewModel.customTime.get()
                        viewModelCustomTimeGet = viewModelCustomTime.get();
                    }
            }
        }
        // Example: customTime changing alone gives dirtyFlags 0x4. Only 0x4 & 0x1c is non-zero, so
        // only mboundView2 gets new text, and the defaults left in the other locals are never
        // applied.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdaptersKt.setVisibility(this.errorMessage, viewModelErrorMessageVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCustomDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCustomTimeGet);
        }
        // Only a full invalidation attaches the listener; setting a model or an observable change
        // leaves it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.setButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        to.go.bratanix.reminder.DateTimePickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click happens, not when the listener was set, so it always
        // acts on the current model and does nothing while none is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setCustomDateTime();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
