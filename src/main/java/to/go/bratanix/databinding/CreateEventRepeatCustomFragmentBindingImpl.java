/*
 * Binds a custom-repeat form to a CreateEventViewModel. It copies LiveData from the view model's
 * CreateEventCustomRepeatViewModel into checkboxes, text views, radio buttons and the visibility
 * of several views, and it writes each checkbox's state back. Each observed LiveData uses one
 * numbered slot, and a change in slot k sets bit 1 << k in mDirtyFlags through onFieldChange.
 * setViewmodel and invalidateAll set higher bits that stand for every slot. executeBindings takes
 * and clears those bits under the lock, reads only the values the bits ask for, and then pushes
 * them to the views. Clicks come back through _internalCallbackOnClick by source id, and seven
 * inverse listeners copy checkbox states into customDaySelect entries 0 to 6.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import to.go.bratanix.R;

/**
 * Implements the click-callback Listener interface, so every OnClickListener built in the
 * constructor forwards to _internalCallbackOnClick with its own source id. The view fields handed
 * to the superclass are cast from the bindings array that mapBindings fills. The constructor and
 * the slot numbers must therefore agree with the layout. A cast to the wrong widget type fails at
 * construction rather than later.
 */
public class CreateEventRepeatCustomFragmentBindingImpl extends CreateEventRepeatCustomFragmentBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound. mapBindings therefore gets null here and fills the array only
     * from tagged views and from the id map below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 22 to 31 of the
     * bindings array. Tagged views take slots 0 to 21, which is why the array size passed to
     * mapBindings is 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by all instances. It is only read after this block,
        // when mapBindings looks up a view's id to find its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar in slot 22, the spinners in slots 24, 25 and 31, and the other views listed
        // here reach the superclass only through these entries. Dropping a put leaves that slot of
        // the array empty.
        sViewsWithIds.put(R.id.fragmentToolbar, 22);
        sViewsWithIds.put(R.id.textView34, 23);
        sViewsWithIds.put(R.id.intervalSpinner, 24);
        sViewsWithIds.put(R.id.repeatTypeSpinner, 25);
        sViewsWithIds.put(R.id.textView35, 26);
        sViewsWithIds.put(R.id.imageView14, 27);
        sViewsWithIds.put(R.id.textView37, 28);
        sViewsWithIds.put(R.id.textView41, 29);
        sViewsWithIds.put(R.id.occurrenceSpinnerLayout, 30);
        sViewsWithIds.put(R.id.occurrenceSpinner, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image view in slot 16 has no id. Its visibility follows
     * customMonthFirstOptionVisibility, but only while customMonthVisibility is true; otherwise it
     * is hidden.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * The image view in slot 19 follows the same rule as mboundView16, but it is driven by
     * customMonthSecondOptionVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * The click listeners are built once in the constructor and attached only on a pass that has
     * the full-refresh bit 0x10000. The number in a field's name differs from the source id it
     * carries: for example, mCallback28 carries id 1 and goes to checkBoxS, and mCallback36
     * carries id 9 and goes to customRepeatEveryMonthDayTextView.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
private InverseBindingListener checkBoxFandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs whenever checkBoxF's checked state changes and stores that state in customDaySelect
        // entry 5. A null anywhere on the chain from mViewmodel down to that entry drops the write
        // without a log or an exception.
        @Override
        public void onChange() {
            // Inverse of viewmodel.customDaySelect[5]
            boolean callbackArg_0 = checkBoxF.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.customDaySelect[5]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5 = null;

            // One boolean serves as a running test that every link so far is non-null. Each step
            // reassigns it, so it ends true only if the view model, the repeat view model, the
            // list and the entry all exist.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        // getFromList returns null for a null list or an out-of-range index. A
                        // customDaySelect with fewer than six elements therefore skips this write
                        // instead of throwing.
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 5);
                        viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5) != (null);
                    }
                }
            }

            if(viewmodelJavaLangObjectNull) {

                // If this binding observes the entry, the change comes back as local field 7 (bit
                // 0x80), and the next pass passes the stored value to checkBoxF again.
                viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5.setValue(callbackArg_0);
            }
        }
    };
/**
 * Uses the same chain as the checkBoxF listener, but stores checkBoxM's state in customDaySelect
 * entry 1, which is observed as local field 14 (bit 0x4000).
 */
private InverseBindingListener checkBoxMandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customDaySelect[1]
            boolean callbackArg_0 = checkBoxM.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.customDaySelect[1]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        // Index 1 needs a list of at least two elements. Otherwise getFromList
                        // yields null, the flag turns false and the state is not stored.
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 1);
                        viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1) != (null);
                    }
                }
            }

            if(viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1.setValue(callbackArg_0);
            }
        }
    };
/**
 * checkBoxS writes entry 0, which is observed as local field 8 (bit 0x100). It is the only day
 * listener whose entry exists as soon as the list holds a single element.
 */
private InverseBindingListener checkBoxSandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customDaySelect[0]
            boolean callbackArg_0 = checkBoxS.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.customDaySelect[0]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 0);
                        viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0) != (null);
                    }
                }
            }

            // When the chain breaks, the checkbox keeps its new checked state while the view model
            // keeps the old value. The two stay apart until a later pass rebinds the checkbox.
            if(viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0.setValue(callbackArg_0);
            }
        }
    };
/**
 * checkBoxSA writes entry 6, the highest index these listeners use. Its write is therefore the
 * first one dropped when the list has fewer than seven elements. The entry is observed as local
 * field 12 (bit 0x1000).
 */
private InverseBindingListener checkBoxSAandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customDaySelect[6]
            boolean callbackArg_0 = checkBoxSA.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.customDaySelect[6]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 6);
                        viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6) != (null);
                    }
                }
            }

            if(viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6.setValue(callbackArg_0);
            }
        }
    };
/**
 * checkBoxT writes entry 2, which is observed as local field 5 (bit 0x20).
 */
private InverseBindingListener checkBoxTandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customDaySelect[2]
            boolean callbackArg_0 = checkBoxT.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.customDaySelect[2]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 2);
                        viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2) != (null);
                    }
                }
            }

            if(viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2.setValue(callbackArg_0);
            }
        }
    };
/**
 * checkBoxTH writes entry 4, which is observed as local field 0. A change to it sets the lowest
 * dirty bit, 0x1.
 */
private InverseBindingListener checkBoxTHandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customDaySelect[4]
            boolean callbackArg_0 = checkBoxTH.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.customDaySelect[4]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 4);
                        viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4) != (null);
                    }
                }
            }

            if(viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4.setValue(callbackArg_0);
            }
        }
    };
/**
 * checkBoxW writes entry 3, which is observed as local field 10 (bit 0x400).
 */
private InverseBindingListener checkBoxWandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.customDaySelect[3]
            boolean callbackArg_0 = checkBoxW.isChecked();
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
            // viewmodel.createEventCustomRepeatViewModel
            to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
            // viewmodel.createEventCustomRepeatViewModel.customDaySelect
            java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
            // viewmodel.customDaySelect[3]
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModel.getCustomDaySelect();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect) != (null);
                    if (viewmodelJavaLangObjectNull) {

                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 3);
                        viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3) != (null);
                    }
                }
            }

            if(viewmodelJavaLangObjectNull) {

                viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Pending-work bits. 0x1 to 0x4000 mark the fifteen observed slots, 0x8000 marks a new view
     * model and 0x10000 asks for a full refresh. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value. The field is read and written only inside
     * synchronized(this), because LiveData changes and setViewmodel can arrive while a pass is
     * running.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for inflation. mapBindings walks the root view and fills a 32-slot array from
     * view tags and sViewsWithIds, and the private constructor then takes its views from that
     * array.
     */
    public CreateEventRepeatCustomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices used below must match the layout tags (0 to 21) and sViewsWithIds (22 to
     * 31). A mismatch either makes a cast throw or hands a view to the wrong field with no error.
     */
    private CreateEventRepeatCustomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData slots this binding can observe. It matches local field ids
        // 0 to 14, which onFieldChange handles and updateLiveDataRegistration uses. Adding an
        // observed value means raising this count and adding a case.
        super(bindingComponent, root, 15
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.view.View) bindings[27]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Spinner) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Clears the tag each bound view carried so that mapBindings could find it, which leaves
        // View tags free for other use after construction.
        this.checkBoxF.setTag(null);
        this.checkBoxM.setTag(null);
        this.checkBoxS.setTag(null);
        this.checkBoxSA.setTag(null);
        this.checkBoxT.setTag(null);
        this.checkBoxTH.setTag(null);
        this.checkBoxW.setTag(null);
        this.constraintLayout8.setTag(null);
        this.customEndDateTextView.setTag(null);
        this.customRepeatEveryMonthDateTextView.setTag(null);
        this.customRepeatEveryMonthDayTextView.setTag(null);
        this.doesNotRepeatRadioButton.setTag(null);
        // The root LinearLayout and the two image views have no field in the superclass, so this
        // class keeps them itself. They are cast from slots 0, 16 and 19.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.occurrenceRepeatRadioButton.setTag(null);
        this.onADateRepeatRadioButton.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        this.textView43.setTag(null);
        this.textView45.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback30 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 7 go to the seven checkboxes, and ids 8 and 9 go to the two month text
        // views, as the attachments in executeBindings show. _internalCallbackOnClick switches on
        // these same numbers, so both places must change together.
        mCallback28 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback32 = new to.go.bratanix.generated.callback.OnClickListener(this, 5);
        mCallback31 = new to.go.bratanix.generated.callback.OnClickListener(this, 4);
        mCallback35 = new to.go.bratanix.generated.callback.OnClickListener(this, 8);
        mCallback36 = new to.go.bratanix.generated.callback.OnClickListener(this, 9);
        mCallback33 = new to.go.bratanix.generated.callback.OnClickListener(this, 6);
        mCallback29 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        mCallback34 = new to.go.bratanix.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind. Until that pass runs, the views show layout defaults and
        // no click or inverse listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules a pass instead of running it here. A call made while a pass is already
        // scheduled adds no second pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even a lone 0x8000 from setViewmodel. Once executeBindings
            // clears the bits, this returns false again until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setViewmodel announces through
        // notifyPropertyChanged. Passing an object that is not a CreateEventViewModel under id 4
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewmodel((to.go.bratanix.calendar.CreateEventViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable. No state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable to.go.bratanix.calendar.CreateEventViewModel Viewmodel) {
        // Assigned before the lock is taken. The inverse listeners and click handlers read
        // mViewmodel directly, so they see the new model at once, even before the rebind runs.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8000 is part of every base property mask, so the next pass re-reads all values
            // from the new model and moves every LiveData registration to it. Listeners are not
            // reattached, because 0x10000 is not set.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 4 changed, before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomEndDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelRepeatDayList((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect6((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 14. None of the registrations in executeBindings
        // use such a slot, so nothing is marked.
        return false;
    }
    /**
     * Handles slot 0, customDaySelect[4]. fieldId 0 is the code a LiveData value change arrives
     * with. Any other id is ignored and leads to no rebind.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule executeBindings. Bit 0x1 then refreshes
            // only checkBoxTH.
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, customEndDate. Bit 0x4 refreshes only the text of customEndDateTextView on
     * the next pass.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomEndDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewmodelCreateEventCustomRepeatViewModelCustomEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3. Bit 0x8 leads to a read of customMonthFirstOptionVisibility only if
     * customMonthVisibility is also true during that pass.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomMonthFirstOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, customMonthVisibility. Bit 0x10 lies in four masks, so this one change can
     * update the visibility of five views, both image views and textView39.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomMonthVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6, repeatDayList. Bit 0x40 updates the text of textView39 but not its
     * visibility.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelRepeatDayList(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventCustomRepeatViewModelRepeatDayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 11. Bit 0x800 affects only the second-option image view, and only while the
     * month flag is true.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomMonthSecondOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect6(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 13, customWeekVisibility. Bit 0x2000 drives constraintLayout8 and textView38
     * directly, and drives textView39 together with the month flag.
     */
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomWeekVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCreateEventCustomRepeatViewModelCustomDaySelect1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventCustomRepeatViewModelCustomDaySelect1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change reported while this
            // pass runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once and used for the whole pass, so a concurrent setViewmodel cannot
        // mix two models within one pass.
        to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
        to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;
        java.lang.String viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDayGetValue = null;
        java.util.Date viewmodelCreateEventCustomRepeatViewModelCustomEndDateGetValue = null;
        java.lang.Boolean viewmodelCustomMonthVisibilityGetValue = null;
        boolean safeUnboxViewmodelCustomMonthVisibilityGetValue = false;
        java.lang.String viewmodelCreateEventCustomRepeatViewModelRepeatDayListGetValue = null;
        java.lang.String viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCustomWeekVisibility = null;
        java.lang.Boolean viewmodelCustomWeekVisibilityGetValue = null;
        boolean viewmodelCustomEndStateNever = false;
        boolean viewmodelCustomEndStateAfterOccurrences = false;
        boolean viewmodelCustomEndStateAfterDate = false;
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0GetValue = null;
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1GetValue = null;
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2GetValue = null;
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3GetValue = null;
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4GetValue = null;
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5GetValue = null;
        java.lang.Boolean viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6GetValue = null;
        boolean viewmodelCustomMonthFirstOptionVisibilityGetValue = false;
        boolean viewmodelCustomMonthSecondOptionVisibilityGetValue = false;
        boolean safeUnboxViewmodelCustomWeekVisibilityGetValue = false;

        // 0x1ffff covers all seventeen base bits. With none of them set, nothing is read and no
        // view is touched, since every view write below is guarded by one of these bits.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x1aa5e gathers the bits of every value taken straight from the repeat view model
            // rather than from its day list: slots 1, 2, 3, 4, 6, 9, 11 and 13, plus 0x8000 and
            // 0x10000.
            if ((dirtyFlags & 0x1aa5eL) != 0) {
                // read viewmodel.createEventCustomRepeatViewModel
                viewmodelCreateEventCustomRepeatViewModel = (viewmodel != null) ? viewmodel.getCreateEventCustomRepeatViewModel() : null;

                // Each block tests its own slot bit together with 0x18000, so it also runs when
                // the model is replaced or everything is invalidated. For example, 0x18002 is slot
                // 1 plus those two bits.
                if ((dirtyFlags & 0x18002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay = null;
                    if (viewmodelCreateEventCustomRepeatViewModel != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDay
                        viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay = viewmodelCreateEventCustomRepeatViewModel.getCustomRepeatEveryMonthDay();
                    }
                    // Moves slot 1's observer onto whichever LiveData is current and drops the one
                    // on any earlier object. A null here removes the registration, and the text
                    // stays null.
                    updateLiveDataRegistration(1, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDay.getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDayGetValue = viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDay.getValue();
                    }
                }
                // 0x18004 is slot 2 plus the model and full-refresh bits. It guards both this read
                // and the end-date text write.
                if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.Date> viewmodelCreateEventCustomRepeatViewModelCustomEndDate = null;
                    if (viewmodelCreateEventCustomRepeatViewModel != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customEndDate
                        viewmodelCreateEventCustomRepeatViewModelCustomEndDate = viewmodelCreateEventCustomRepeatViewModel.getCustomEndDate();
                    }
                    updateLiveDataRegistration(2, viewmodelCreateEventCustomRepeatViewModelCustomEndDate);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomEndDate != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customEndDate.getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomEndDateGetValue = viewmodelCreateEventCustomRepeatViewModelCustomEndDate.getValue();
                    }
                }
                // customMonthVisibility is read whenever it, or any value computed from it, is
                // dirty: slots 3, 4, 11 and 13 (0x1a818). Both option markers and textView39
                // depend on it.
                if ((dirtyFlags & 0x1a818L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCustomMonthVisibility = null;
                    if (viewmodelCreateEventCustomRepeatViewModel != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customMonthVisibility
                        viewmodelCustomMonthVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomMonthVisibility();
                    }
                    updateLiveDataRegistration(4, viewmodelCustomMonthVisibility);
                    if (viewmodelCustomMonthVisibility != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customMonthVisibility.getValue()
                        viewmodelCustomMonthVisibilityGetValue = viewmodelCustomMonthVisibility.getValue();
                    }
                    // safeUnbox turns a null Boolean into false. A missing repeat view model or an
                    // unset value therefore counts as hidden.
                    safeUnboxViewmodelCustomMonthVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCustomMonthVisibilityGetValue);
                    // remember which dependent values have to be read below
                    if ((dirtyFlags & 0x18018L) != 0) {
                        if (safeUnboxViewmodelCustomMonthVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // Makes the same choice for the second option marker. When the month flag is
                    // true, 0x100000 is set, and customMonthSecondOptionVisibility is read further
                    // down.
                    if ((dirtyFlags & 0x18810L) != 0) {
                        if (safeUnboxViewmodelCustomMonthVisibilityGetValue) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    // Serves textView39's visibility. When the month flag is true the result is
                    // already true, so the week flag is not needed. When it is false, 0x200000
                    // asks for customWeekVisibility to be read and unboxed further down.
                    if ((dirtyFlags & 0x1a010L) != 0) {
                        if (safeUnboxViewmodelCustomMonthVisibilityGetValue) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                }
                // 0x18040 is slot 6 plus the model bits. repeatDayList only supplies textView39's
                // text.
                if ((dirtyFlags & 0x18040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventCustomRepeatViewModelRepeatDayList = null;
                    if (viewmodelCreateEventCustomRepeatViewModel != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.repeatDayList
                        viewmodelCreateEventCustomRepeatViewModelRepeatDayList = viewmodelCreateEventCustomRepeatViewModel.getRepeatDayList();
                    }
                    updateLiveDataRegistration(6, viewmodelCreateEventCustomRepeatViewModelRepeatDayList);
                    if (viewmodelCreateEventCustomRepeatViewModelRepeatDayList != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.repeatDayList.getValue()
                        viewmodelCreateEventCustomRepeatViewModelRepeatDayListGetValue = viewmodelCreateEventCustomRepeatViewModelRepeatDayList.getValue();
                    }
                }
                // 0x18200 is slot 9 plus the model bits. The value becomes the text of
                // customRepeatEveryMonthDateTextView.
                if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate = null;
                    if (viewmodelCreateEventCustomRepeatViewModel != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDate
                        viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate = viewmodelCreateEventCustomRepeatViewModel.getCustomRepeatEveryMonthDate();
                    }
                    updateLiveDataRegistration(9, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDate.getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDateGetValue = viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDate.getValue();
                    }
                }
                // Read here for constraintLayout8 and textView38, which take the raw Boolean. This
                // read does not unbox it; the unboxed copy used for textView39 is made only in the
                // 0x200000 block.
                if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewmodelCreateEventCustomRepeatViewModel != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customWeekVisibility
                        viewmodelCustomWeekVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomWeekVisibility();
                    }
                    updateLiveDataRegistration(13, viewmodelCustomWeekVisibility);
                    if (viewmodelCustomWeekVisibility != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customWeekVisibility.getValue()
                        viewmodelCustomWeekVisibilityGetValue = viewmodelCustomWeekVisibility.getValue();
                    }
                }
            }
            // 0x1d5a1 collects the seven customDaySelect slots (0, 5, 7, 8, 10, 12 and 14) plus
            // 0x8000 and 0x10000. The repeat view model is fetched again here because this branch
            // can run when the one above did not.
            if ((dirtyFlags & 0x1d5a1L) != 0) {
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModelForDays = null;
                if (viewmodel != null) {
                    // read viewmodel.createEventCustomRepeatViewModel
                    viewmodelCreateEventCustomRepeatViewModelForDays = viewmodel.getCreateEventCustomRepeatViewModel();
                }

                // customEndState comes from a plain getter with no LiveData registration. The
                // radio buttons are refreshed only when 0x8000 or 0x10000 is set, not when the
                // state alone changes.
                if ((dirtyFlags & 0x18000L) != 0) {
                    to.go.bratanix.calendar.CustomEndState viewmodelCustomEndState = null;
                    if (viewmodelCreateEventCustomRepeatViewModelForDays != null) {
                        // read viewmodel.createEventCustomRepeatViewModel.customEndState
                        viewmodelCustomEndState = viewmodelCreateEventCustomRepeatViewModelForDays.getCustomEndState();
                    }
                    // These are identity comparisons against enum constants. A null state makes
                    // all three false, which leaves every radio button unchecked.
                    viewmodelCustomEndStateAfterOccurrences = viewmodelCustomEndState == to.go.bratanix.calendar.CustomEndState.AFTER_OCCURRENCES;
                    viewmodelCustomEndStateNever = viewmodelCustomEndState == to.go.bratanix.calendar.CustomEndState.NEVER;
                    viewmodelCustomEndStateAfterDate = viewmodelCustomEndState == to.go.bratanix.calendar.CustomEndState.AFTER_DATE;
                }

                // Only the entries fetched from this list are registered, not the list. The list
                // reference is fetched again on each pass that touches any day bit.
                java.util.ArrayList<androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = null;
                if (viewmodelCreateEventCustomRepeatViewModelForDays != null) {
                    // read viewmodel.createEventCustomRepeatViewModel.customDaySelect
                    viewmodelCreateEventCustomRepeatViewModelCustomDaySelect = viewmodelCreateEventCustomRepeatViewModelForDays.getCustomDaySelect();
                }

                // Entry 4 is observed in slot 0 and feeds checkBoxTH. Each day block pairs an
                // index with a slot this way: 2 with 5, 5 with 7, 0 with 8, 3 with 10, 6 with 12
                // and 1 with 14.
                if ((dirtyFlags & 0x18001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4 = null;
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                        // read viewmodel.customDaySelect[4]
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 4);
                    }
                    // Registering null, when the list is missing or too short, drops any earlier
                    // observer on slot 0. A stale entry then no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4 != null) {
                        // read viewmodel.customDaySelect[4].getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4GetValue = viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4.getValue();
                    }
                }
                // Entry 2 is slot 5 and feeds checkBoxT.
                if ((dirtyFlags & 0x18020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2 = null;
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                        // read viewmodel.customDaySelect[2]
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 2);
                    }
                    updateLiveDataRegistration(5, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2 != null) {
                        // read viewmodel.customDaySelect[2].getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2GetValue = viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2.getValue();
                    }
                }
                // Entry 5 is slot 7 and feeds checkBoxF.
                if ((dirtyFlags & 0x18080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5 = null;
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                        // read viewmodel.customDaySelect[5]
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 5);
                    }
                    updateLiveDataRegistration(7, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5 != null) {
                        // read viewmodel.customDaySelect[5].getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5GetValue = viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5.getValue();
                    }
                }
                // Entry 0 is slot 8 and feeds checkBoxS.
                if ((dirtyFlags & 0x18100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0 = null;
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                        // read viewmodel.customDaySelect[0]
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 0);
                    }
                    updateLiveDataRegistration(8, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0 != null) {
                        // read viewmodel.customDaySelect[0].getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0GetValue = viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0.getValue();
                    }
                }
                // Entry 3 is slot 10 and feeds checkBoxW.
                if ((dirtyFlags & 0x18400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3 = null;
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                        // read viewmodel.customDaySelect[3]
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 3);
                    }
                    updateLiveDataRegistration(10, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3 != null) {
                        // read viewmodel.customDaySelect[3].getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3GetValue = viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3.getValue();
                    }
                }
                // Entry 6 is slot 12 and feeds checkBoxSA.
                if ((dirtyFlags & 0x19000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6 = null;
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                        // read viewmodel.customDaySelect[6]
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 6);
                    }
                    updateLiveDataRegistration(12, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6 != null) {
                        // read viewmodel.customDaySelect[6].getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6GetValue = viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6.getValue();
                    }
                }
                // 0x1c000 is slot 14 plus 0x8000 and 0x10000, which means entry 1 for checkBoxM.
                if ((dirtyFlags & 0x1c000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1 = null;
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect != null) {
                        // read viewmodel.customDaySelect[1]
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1 = getFromList(viewmodelCreateEventCustomRepeatViewModelCustomDaySelect, 1);
                    }
                    updateLiveDataRegistration(14, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1);
                    if (viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1 != null) {
                        // read viewmodel.customDaySelect[1].getValue()
                        viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1GetValue = viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1.getValue();
                    }
                }
            }
        }
        // Runs only if the month flag was true during this pass. It registers slot 3 and unboxes
        // the value at once, turning null into false.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCustomMonthFirstOptionVisibility = null;
            if (viewmodelCreateEventCustomRepeatViewModel != null) {
                // read viewmodel.createEventCustomRepeatViewModel.customMonthFirstOptionVisibility
                viewmodelCustomMonthFirstOptionVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomMonthFirstOptionVisibility();
            }
            updateLiveDataRegistration(3, viewmodelCustomMonthFirstOptionVisibility);
            viewmodelCustomMonthFirstOptionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCustomMonthFirstOptionVisibility != null
                    ? viewmodelCustomMonthFirstOptionVisibility.getValue() : null);
        }
        // Runs only if the month flag was true. It registers slot 11 and unboxes the second
        // option's value, turning null into false.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCustomMonthSecondOptionVisibility = null;
            if (viewmodelCreateEventCustomRepeatViewModel != null) {
                // read viewmodel.createEventCustomRepeatViewModel.customMonthSecondOptionVisibility
                viewmodelCustomMonthSecondOptionVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomMonthSecondOptionVisibility();
            }
            updateLiveDataRegistration(11, viewmodelCustomMonthSecondOptionVisibility);
            viewmodelCustomMonthSecondOptionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCustomMonthSecondOptionVisibility != null
                    ? viewmodelCustomMonthSecondOptionVisibility.getValue() : null);
        }
        // Runs only if the month flag is false, because then the week flag alone decides
        // textView39's visibility. The LiveData is fetched again because the earlier week block
        // runs only when slot 13 or the model bits are set.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewmodelCreateEventCustomRepeatViewModel != null) {
                // read viewmodel.createEventCustomRepeatViewModel.customWeekVisibility
                viewmodelCustomWeekVisibility = viewmodelCreateEventCustomRepeatViewModel.getCustomWeekVisibility();
            }
            updateLiveDataRegistration(13, viewmodelCustomWeekVisibility);
            if (viewmodelCustomWeekVisibility != null) {
                viewmodelCustomWeekVisibilityGetValue = viewmodelCustomWeekVisibility.getValue();
            }
            // Null becomes false, so with both flags unset textView39 is hidden.
            safeUnboxViewmodelCustomWeekVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCustomWeekVisibilityGetValue);
        }
        // the month option markers are only shown while the month section is visible
        if ((dirtyFlags & 0x18018L) == 0 || !safeUnboxViewmodelCustomMonthVisibilityGetValue) {
            // Forces the first marker hidden when its inputs were not dirty or the month section
            // is hidden. In the not-dirty case mboundView16 is not written this pass, so the
            // forced value has no effect.
            viewmodelCustomMonthFirstOptionVisibilityGetValue = false;
        }
        if ((dirtyFlags & 0x18810L) == 0 || !safeUnboxViewmodelCustomMonthVisibilityGetValue) {
            // Applies the same rule to the second marker. For example, month false with second
            // option true still yields false.
            viewmodelCustomMonthSecondOptionVisibilityGetValue = false;
        }
        // the day list is shown when either the month or the week section is visible
        boolean viewmodelCustomMonthVisibilityOrCustomWeekVisibility = (dirtyFlags & 0x1a010L) != 0
                && (safeUnboxViewmodelCustomMonthVisibilityGetValue || safeUnboxViewmodelCustomWeekVisibilityGetValue);

        // Entry 5 goes to checkBoxF. The value is null when the chain is broken, and
        // BindingAdaptersKt.setChecked receives it unchanged.
        if ((dirtyFlags & 0x18080L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxF, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect5GetValue);
        }
        // Bit 0x10000 comes only from invalidateAll. Listeners are therefore attached on the first
        // pass and on each later invalidateAll, but not after a plain setViewmodel or a LiveData
        // change.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.checkBoxF.setOnClickListener(mCallback33);
            // Each checkbox gets a click listener and, through setListeners, a checked-change
            // listener that calls its inverse listener. CompoundButton.performClick toggles the
            // state before calling the click listener, so customDaySelect is updated before
            // changeDaysList runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxF, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxFandroidCheckedAttrChanged);
            this.checkBoxM.setOnClickListener(mCallback29);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxM, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxMandroidCheckedAttrChanged);
            this.checkBoxS.setOnClickListener(mCallback28);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxS, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxSandroidCheckedAttrChanged);
            this.checkBoxSA.setOnClickListener(mCallback34);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxSA, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxSAandroidCheckedAttrChanged);
            this.checkBoxT.setOnClickListener(mCallback30);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxT, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxTandroidCheckedAttrChanged);
            this.checkBoxTH.setOnClickListener(mCallback32);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTH, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxTHandroidCheckedAttrChanged);
            this.checkBoxW.setOnClickListener(mCallback31);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxW, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxWandroidCheckedAttrChanged);
            // The two month text views get only click listeners. Their text is bound one way, from
            // the view model to the view.
            this.customRepeatEveryMonthDateTextView.setOnClickListener(mCallback35);
            this.customRepeatEveryMonthDayTextView.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Entry 1 goes to checkBoxM, guarded by slot 14's bit together with the model bits.
            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxM, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect1GetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Entry 0 goes to checkBoxS.
            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxS, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect0GetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Entry 6 goes to checkBoxSA.
            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxSA, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect6GetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Entry 2 goes to checkBoxT.
            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxT, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect2GetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Entry 4 goes to checkBoxTH, guarded by the lowest slot bit, 0x1.
            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxTH, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect4GetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Entry 3 goes to checkBoxW.
            to.go.bratanix.util.BindingAdaptersKt.setChecked(this.checkBoxW, viewmodelCreateEventCustomRepeatViewModelCustomDaySelect3GetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // constraintLayout8 and textView38 follow customWeekVisibility alone, unlike
            // textView39, which also takes the month flag into account.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.constraintLayout8, viewmodelCustomWeekVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView38, viewmodelCustomWeekVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Passes the date with the pattern dd-MMM-yyyy. A null date, or a missing LiveData, is
            // passed through unchanged.
            to.go.bratanix.util.BindingAdaptersKt.setText(this.customEndDateTextView, viewmodelCreateEventCustomRepeatViewModelCustomEndDateGetValue, "dd-MMM-yyyy");
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Text comes from customRepeatEveryMonthDate; null when the repeat view model or its
            // LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customRepeatEveryMonthDateTextView, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDateGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Five views share the month flag's raw Boolean: the two month text views, textView40,
            // textView43 and textView45.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customRepeatEveryMonthDateTextView, viewmodelCustomMonthVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customRepeatEveryMonthDayTextView, viewmodelCustomMonthVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView40, viewmodelCustomMonthVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView43, viewmodelCustomMonthVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView45, viewmodelCustomMonthVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Text comes from customRepeatEveryMonthDay, guarded by slot 1's bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customRepeatEveryMonthDayTextView, viewmodelCreateEventCustomRepeatViewModelCustomRepeatEveryMonthDayGetValue);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Exactly one radio button is checked when customEndState equals one of the three
            // constants. None is checked when it is null or any other value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doesNotRepeatRadioButton, viewmodelCustomEndStateNever);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.occurrenceRepeatRadioButton, viewmodelCustomEndStateAfterOccurrences);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onADateRepeatRadioButton, viewmodelCustomEndStateAfterDate);
        }
        if ((dirtyFlags & 0x18018L) != 0) {
            // Guarded by slots 3 and 4. With month true and first option true, mboundView16 is
            // shown; with month false it is hidden whatever slot 3 holds.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView16, viewmodelCustomMonthFirstOptionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18810L) != 0) {
            // Guarded by slots 4 and 11. The marker shows only when both the month flag and the
            // second option are true.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView19, viewmodelCustomMonthSecondOptionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // textView39 shows repeatDayList, while its visibility is handled separately just
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewmodelCreateEventCustomRepeatViewModelRepeatDayListGetValue);
        }
        if ((dirtyFlags & 0x1a010L) != 0) {
            // Visibility is month OR week. Example: month false and week true gives true. Month
            // true gives true without reading week. Both null gives false.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView39, viewmodelCustomMonthVisibilityOrCustomWeekVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each source id matches the listener built with the same number. Ids 1 to 7 come from the
        // checkboxes and all call changeDaysList. Ids 8 and 9 call changeMonthChoiceView with
        // opposite flags. A null on the way to the repeat view model makes the click do nothing.
        switch(sourceId) {
            // Id 8 comes from customRepeatEveryMonthDateTextView.
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                // mViewmodel is read into a local once, so a setViewmodel during the click cannot
                // swap models halfway through.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    // Passes (true, false) here and (false, true) for id 9. The click changes
                    // nothing in the view directly; only this call is made.
                    viewmodelCreateEventCustomRepeatViewModel.changeMonthChoiceView(true, false);
                }
                break;
            }
            // Id 9 comes from customRepeatEveryMonthDayTextView.
            case 9: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel.changeMonthChoiceView(false, true);
                }
                break;
            }
            // Id 3 is checkBoxT. By the time this runs, its inverse listener has already stored
            // the checked state in entry 2.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    // Called with no arguments. The checkbox state reaches the view model only
                    // through the customDaySelect entry that the inverse listener wrote.
                    viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                }
                break;
            }
            // Id 1 is checkBoxS, entry 0.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                }
                break;
            }
            // Id 5 is checkBoxTH, entry 4.
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                }
                break;
            }
            // Id 2 is checkBoxM, entry 1.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                }
                break;
            }
            // Id 6 is checkBoxF, entry 5.
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                }
                break;
            }
            // Id 7 is checkBoxSA, entry 6.
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                }
                break;
            }
            // Id 4 is checkBoxW, entry 3.
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
                // viewmodel.createEventCustomRepeatViewModel
                to.go.bratanix.calendar.CreateEventCustomRepeatViewModel viewmodelCreateEventCustomRepeatViewModel = null;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel = viewmodel.getCreateEventCustomRepeatViewModel();

                    viewmodelJavaLangObjectNull = (viewmodelCreateEventCustomRepeatViewModel) != (null);
                }
                if(viewmodelJavaLangObjectNull) {

                    viewmodelCreateEventCustomRepeatViewModel.changeDaysList();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[4]
        flag 1 (0x2L): viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDay
        flag 2 (0x4L): viewmodel.createEventCustomRepeatViewModel.customEndDate
        flag 3 (0x8L): viewmodel.createEventCustomRepeatViewModel.customMonthFirstOptionVisibility
        flag 4 (0x10L): viewmodel.createEventCustomRepeatViewModel.customMonthVisibility
        flag 5 (0x20L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[2]
        flag 6 (0x40L): viewmodel.createEventCustomRepeatViewModel.repeatDayList
        flag 7 (0x80L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[5]
        flag 8 (0x100L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[0]
        flag 9 (0x200L): viewmodel.createEventCustomRepeatViewModel.customRepeatEveryMonthDate
        flag 10 (0x400L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[3]
        flag 11 (0x800L): viewmodel.createEventCustomRepeatViewModel.customMonthSecondOptionVisibility
        flag 12 (0x1000L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[6]
        flag 13 (0x2000L): viewmodel.createEventCustomRepeatViewModel.customWeekVisibility
        flag 14 (0x4000L): viewmodel.createEventCustomRepeatViewModel.customDaySelect[1]
        flag 15 (0x8000L): viewmodel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): customMonthVisibility is false (first month option hidden)
        flag 18 (0x40000L): customMonthVisibility is true (read customMonthFirstOptionVisibility)
        flag 19 (0x80000L): customMonthVisibility is false (second month option hidden)
        flag 20 (0x100000L): customMonthVisibility is true (read customMonthSecondOptionVisibility)
        flag 21 (0x200000L): customMonthVisibility is false (read customWeekVisibility for the day list)
        flag 22 (0x400000L): customMonthVisibility is true (day list visible)
    flag mapping end*/
}
