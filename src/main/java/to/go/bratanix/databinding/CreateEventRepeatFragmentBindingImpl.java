/*
 * Binds the create_event_repeat_fragment views to the CreateEventRepeatDialogViewModel reached
 * through CreateEventViewModel. Four MutableLiveData values drive the views: the custom repeat
 * text, whether the custom row shows, and the daily and does-not-repeat selection markers. Changes
 * only set bits in mDirtyFlags, either through setViewmodel or through a LiveData callback routed
 * by onFieldChange, and each change then requests a rebind. executeBindings takes a snapshot of
 * the bits, clears them, reads only the values whose bits are set and pushes them into the views.
 * It also registers observers on the current LiveData objects, so later value changes come back
 * through onFieldChange.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class CreateEventRepeatFragmentBindingImpl extends CreateEventRepeatFragmentBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that have an id but no binding expression, so mapBindings places them in a fixed
   * slot of the bindings array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // customText is found by id and put in slot 7; slots 0 to 6 hold the root and the views that
    // carry expressions.
    sViewsWithIds.put(R.id.customText, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public CreateEventRepeatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns an 8-slot array that the private constructor unpacks
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CreateEventRepeatFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed LiveData slots used by updateLiveDataRegistration and
    // onFieldChange. Each view is cast from its own slot: customImage 4, customText 7,
    // customTextView 1, doesNotRepeatImage 5, doesNotRepeatText 2, repeatDailyImage 6,
    // repeatDailyText 3.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to locate these views. customText was found by id, so
    // its tag is left alone.
    this.customImage.setTag(null);
    this.customTextView.setTag(null);
    this.doesNotRepeatImage.setTag(null);
    this.doesNotRepeatText.setTag(null);
    // Slot 0 is the layout's root ConstraintLayout; it has no public field and is only kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.repeatDailyImage.setTag(null);
    this.repeatDailyText.setTag(null);
    // Stores this binding on the root view so that later lookups of the root's binding return this
    // instance.
    setRootTag(root);
    // Ensures the first executeBindings pass fills every view before any data change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34 and 0x38),
        // so a full invalidate runs every read and every view update.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed, whether it came from an invalidate, a new
        // viewmodel or a LiveData change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id returns
    // false, which tells the caller the variable does not belong to this layout.
    if (4 == variableId) {
      setViewmodel((to.go.bratanix.calendar.CreateEventViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable to.go.bratanix.calendar.CreateEventViewModel Viewmodel) {
    // The field is written before the bit is set, so the rebind that follows always reads the new
    // viewmodel.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // 0x10 is also part of every executeBindings mask, so a new viewmodel re-reads all four
        // LiveData values and moves their observer registrations to the new objects.
        mDirtyFlags |= 0x10L;
    }
    // Notifies property callbacks registered on this binding that the viewmodel variable changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is repeatText, 1 is
    // showCustomRepeat, 2 is repeatDailyImageVisibility and 3 is doesNotRepeatImageVisibility.
    // Each handler sets the bit with the same number, and an unknown slot returns false without
    // marking anything.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelCreateEventRepeatDialogViewModelShowCustomRepeat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelCreateEventRepeatDialogViewModelRepeatText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCreateEventRepeatDialogViewModelRepeatText, int fieldId) {
    // For LiveData the change is reported with fieldId 0. Only then is bit 0x1 set and true
    // returned so a rebind follows; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelCreateEventRepeatDialogViewModelShowCustomRepeat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventRepeatDialogViewModelShowCustomRepeat, int fieldId) {
    // Sets 0x2 for a showCustomRepeat change, which reaches the visibility of customImage and
    // customTextView.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility, int fieldId) {
    // Sets 0x4 for a repeatDailyImageVisibility change, which reaches repeatDailyImage visibility
    // and repeatDailyText colour.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility, int fieldId) {
    // Sets 0x8 for a doesNotRepeatImageVisibility change, which reaches doesNotRepeatImage
    // visibility and doesNotRepeatText colour.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String viewmodelCreateEventRepeatDialogViewModelRepeatTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat = null;
        java.lang.Boolean viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCreateEventRepeatDialogViewModelRepeatText = null;
        java.lang.Boolean viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValueJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValue = null;
        boolean viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValueViewDataBindingSafeUnboxJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValue = false;
        java.lang.Boolean viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValue = null;
        boolean viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValueViewDataBindingSafeUnboxJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility = null;
        to.go.bratanix.calendar.CreateEventViewModel viewmodel = mViewmodel;
        to.go.bratanix.calendar.CreateEventRepeatDialogViewModel viewmodelCreateEventRepeatDialogViewModel = null;

        // Example: if only repeatText changed, dirtyFlags is 0x1. This check passes and so does
        // the 0x31 branch, but the 0x32, 0x34 and 0x38 branches are skipped. At the end only
        // customTextView's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null viewmodel the child viewmodel stays null, so every LiveData and value
            // below stays null. The null registrations then drop any earlier observers.
            if (viewmodel != null) {
                // read viewmodel.createEventRepeatDialogViewModel
                viewmodelCreateEventRepeatDialogViewModel = viewmodel.getCreateEventRepeatDialogViewModel();
            }


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatText
                        viewmodelCreateEventRepeatDialogViewModelRepeatText = viewmodelCreateEventRepeatDialogViewModel.getRepeatText();
                    }
                // Observes this LiveData in slot 0 and drops the observer on whatever object held
                // that slot before; passing null only unregisters.
                updateLiveDataRegistration(0, viewmodelCreateEventRepeatDialogViewModelRepeatText);


                if (viewmodelCreateEventRepeatDialogViewModelRepeatText != null) {
                    // read viewmodel.createEventRepeatDialogViewModel.repeatText.getValue()
                    viewmodelCreateEventRepeatDialogViewModelRepeatTextGetValue = viewmodelCreateEventRepeatDialogViewModelRepeatText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.showCustomRepeat
                        viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat = viewmodelCreateEventRepeatDialogViewModel.getShowCustomRepeat();
                    }
                updateLiveDataRegistration(1, viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat);


                if (viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat != null) {
                    // read viewmodel.createEventRepeatDialogViewModel.showCustomRepeat.getValue()
                    viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGetValue = viewmodelCreateEventRepeatDialogViewModelShowCustomRepeat.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility
                        viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility = viewmodelCreateEventRepeatDialogViewModel.getRepeatDailyImageVisibility();
                    }
                // Registration happens before the value is read, so a later change to this
                // LiveData reaches onFieldChange slot 2.
                updateLiveDataRegistration(2, viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility);


                if (viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility != null) {
                    // read viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility.getValue()
                    viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValue = viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility.getValue())
                viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValueViewDataBindingSafeUnboxJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodelCreateEventRepeatDialogViewModel != null) {
                        // read viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility
                        viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility = viewmodelCreateEventRepeatDialogViewModel.getDoesNotRepeatImageVisibility();
                    }
                updateLiveDataRegistration(3, viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility);


                if (viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility != null) {
                    // read viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility.getValue()
                    viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValueJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValue = viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility.getValue())
                viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValueViewDataBindingSafeUnboxJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValueJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValue);
            }
        }
        // The final checks repeat the masks of the read branches, so each view is touched only
        // when a value it depends on, the viewmodel or a full invalidate is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customImage, viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.customTextView, viewmodelCreateEventRepeatDialogViewModelShowCustomRepeatGetValue);
        }
        // customTextView depends on two bits: visibility follows 0x2 above and text follows 0x1
        // here, so a change to one leaves the other as it was.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView, viewmodelCreateEventRepeatDialogViewModelRepeatTextGetValue);
        }
        // doesNotRepeatImage's visibility and doesNotRepeatText's colour come from the same
        // LiveData, so they always update together.
        if ((dirtyFlags & 0x38L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.doesNotRepeatImage, viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValueJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setTextColor(this.doesNotRepeatText, viewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValueViewDataBindingSafeUnboxJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelDoesNotRepeatImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.repeatDailyImage, viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValue);
            to.go.bratanix.util.BindingAdaptersKt.setTextColor(this.repeatDailyText, viewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValueViewDataBindingSafeUnboxJavaLangBooleanViewmodelCreateEventRepeatDialogViewModelRepeatDailyImageVisibilityGetValue);
        }
  }
}
// flag mapping
//   flag 0 (0x1L): viewmodel.createEventRepeatDialogViewModel.repeatText
//   flag 1 (0x2L): viewmodel.createEventRepeatDialogViewModel.showCustomRepeat
//   flag 2 (0x4L): viewmodel.createEventRepeatDialogViewModel.repeatDailyImageVisibility
//   flag 3 (0x8L): viewmodel.createEventRepeatDialogViewModel.doesNotRepeatImageVisibility
//   flag 4 (0x10L): viewmodel
//   flag 5 (0x20L): null
// flag mapping end
