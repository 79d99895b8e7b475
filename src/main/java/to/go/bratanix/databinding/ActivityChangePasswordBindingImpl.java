/*
 * Keeps a change-password screen's views in step with a ChangePasswordViewModel: three password
 * fields, their error texts, a failure message and a submit button. Pending work is tracked as
 * bits in mDirtyFlags. Observable changes set bits through onFieldChange, while setViewModel and
 * invalidateAll set broader bits. Each rebind request ends in executeBindings, which takes and
 * clears the bits, re-reads only the dirty values and pushes them to the views. Typed text flows
 * back through three InverseBindingListeners into the matching ObservableField, and a button click
 * reaches viewModel.changePassword() through _internalCallbackOnClick.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.flockmail.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so it is found by id and placed in slot
        // 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback8;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 to 8 hold views found through their binding tags, and 9 holds
        // the toolbar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, matching registration ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // stored.
        this.changePasswordButton.setTag(null);
        this.changePasswordErrorText.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.currentPasswordEditText.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.newPasswordLayout.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on that root returns this
        // instance.
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings run with bit 0x400
        // attaches it to the button.
        mCallback8 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x400 is enough, because every group mask in executeBindings
                // includes that bit. For example, 0x601 & 0x400 is nonzero, so every value is
                // re-read and all listeners are attached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18, the view model, is accepted. Any other id returns false so the
        // caller knows nothing was set.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.account.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.account.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every 0x6xx group mask, so all values derived from the view model
            // are re-read. The 0x400-only step that attaches listeners is not repeated; those
            // listeners read mViewModel when they fire.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding that its view model property (id 18) changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // marks its own bit and returns true only when a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChangeInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFailureTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelChangePasswordButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed. Any other property id leaves the flags alone
     * and returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelNewPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeInProgress(androidx.databinding.ObservableBoolean ViewModelChangeInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureTextVisibility(androidx.databinding.ObservableBoolean ViewModelFailureTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePasswordButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelChangePasswordButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordGet = null;
        // Background color for the button, chosen from whether a change is in progress.
        int viewModelChangeInProgressAndroidColorLoggingButtonColorViewModelChangeInProgressAndroidColorLoginButtonColor = 0;
        java.lang.String viewModelConfirmPasswordErrorGet = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelFailureTextVisibility = null;
        // Enabled state for the button, the negation of the in-progress value read below.
        boolean viewModelChangeInProgressAndroidBooleanFalseViewModelChangeInProgressAndroidBooleanTrueViewModelChangeInProgressAndroidBooleanFalse = false;
        java.lang.String viewModelCurrentPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableBoolean viewModelChangeInProgress = null;
        // Holds the value read from changeInProgress. It stays false when the view model or its
        // observable is null.
        boolean viewModelChangeInProgressAndroidBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPasswordError = null;
        java.lang.String viewModelCurrentPasswordErrorGet = null;
        java.lang.String viewModelNewPasswordErrorGet = null;
        java.lang.String viewModelChangePasswordButtonTextGet = null;
        boolean viewModelFailureTextVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChangePasswordButtonText = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordError = null;

        // 0x7ff covers input bits 0 to 10. Bits 11 and 12 are only set inside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x604 is the changeInProgress bit 0x4 together with the view-model bit 0x200 or the
            // full-invalidate bit 0x400.
            if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.changeInProgress
                            viewModelChangeInProgress = viewModel.getChangeInProgress();
                        }
                        // Points slot 2 at the current observable, so its later changes reach
                        // onFieldChange case 2. Passing null drops the old subscription when the
                        // view model is gone.
                        updateRegistration(2, viewModelChangeInProgress);


                        if (viewModelChangeInProgress != null) {
                            // read viewModel.changeInProgress.get()
                            viewModelChangeInProgressAndroidBooleanFalse = viewModelChangeInProgress.get();
                        }
                if((dirtyFlags & 0x604L) != 0) {
                    // Records the branch taken in the local copy only, as bit 0x1000 for true and
                    // 0x800 for false in the flag mapping below.
                    if(viewModelChangeInProgressAndroidBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read !viewModel.changeInProgress.get()
                        viewModelChangeInProgressAndroidBooleanFalseViewModelChangeInProgressAndroidBooleanTrueViewModelChangeInProgressAndroidBooleanFalse = !viewModelChangeInProgressAndroidBooleanFalse;
                        // read viewModel.changeInProgress.get() ? @color/logging_button_color : @color/login_button_color
                        viewModelChangeInProgressAndroidColorLoggingButtonColorViewModelChangeInProgressAndroidColorLoginButtonColor = ((viewModelChangeInProgressAndroidBooleanFalse) ? (getColorFromResource(this.changePasswordButton, to.go.bratanix.R.color.logging_button_color)) : (getColorFromResource(this.changePasswordButton, to.go.bratanix.R.color.login_button_color)));
            }


                // Each later block follows the same shape: its mask is its own bit OR 0x600. Here
                // that is 0x1 | 0x600 = 0x601, so the block runs when the field changes, the view
                // model is replaced, or everything is invalidated.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPasswordError
                            viewModelNewPasswordError = viewModel.getNewPasswordError();
                        }
                        // With no view model, slot 0 is registered with null and the error string
                        // stays null.
                        updateRegistration(0, viewModelNewPasswordError);


                        if (viewModelNewPasswordError != null) {
                            // read viewModel.newPasswordError.get()
                            viewModelNewPasswordErrorGet = viewModelNewPasswordError.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.getConfirmPassword();
                        }
                        updateRegistration(1, viewModelConfirmPassword);


                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPasswordError
                            viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                        }
                        updateRegistration(3, viewModelConfirmPasswordError);


                        if (viewModelConfirmPasswordError != null) {
                            // read viewModel.confirmPasswordError.get()
                            viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPassword
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }
                        updateRegistration(4, viewModelCurrentPassword);


                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.get()
                            viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                        }
                }
                // With no view model or observable, visibility stays false.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.failureTextVisibility
                            viewModelFailureTextVisibility = viewModel.getFailureTextVisibility();
                        }
                        updateRegistration(5, viewModelFailureTextVisibility);


                        if (viewModelFailureTextVisibility != null) {
                            // read viewModel.failureTextVisibility.get()
                            viewModelFailureTextVisibilityGet = viewModelFailureTextVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
                        updateRegistration(6, viewModelNewPassword);


                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.get()
                            viewModelNewPasswordGet = viewModelNewPassword.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.changePasswordButtonText
                            viewModelChangePasswordButtonText = viewModel.getChangePasswordButtonText();
                        }
                        updateRegistration(7, viewModelChangePasswordButtonText);


                        if (viewModelChangePasswordButtonText != null) {
                            // read viewModel.changePasswordButtonText.get()
                            viewModelChangePasswordButtonTextGet = viewModelChangePasswordButtonText.get();
                        }
                }
                // 0x700 is bit 8 (0x100) for currentPasswordError together with 0x600.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPasswordError
                            viewModelCurrentPasswordError = viewModel.getCurrentPasswordError();
                        }
                        updateRegistration(8, viewModelCurrentPasswordError);


                        if (viewModelCurrentPasswordError != null) {
                            // read viewModel.currentPasswordError.get()
                            viewModelCurrentPasswordErrorGet = viewModelCurrentPasswordError.get();
                        }
                }
        }
        // Background and enabled state change together. While in progress the button gets the
        // logging color and is disabled; otherwise it gets the login color and is enabled.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.changePasswordButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelChangeInProgressAndroidColorLoggingButtonColorViewModelChangeInProgressAndroidColorLoginButtonColor));
            this.changePasswordButton.setEnabled(viewModelChangeInProgressAndroidBooleanFalseViewModelChangeInProgressAndroidBooleanTrueViewModelChangeInProgressAndroidBooleanFalse);
        }
        // Runs only on full invalidation, at construction or through invalidateAll. The click
        // listener and text watchers attach once and read mViewModel whenever they fire, so
        // replacing the view model does not need to attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.changePasswordButton.setOnClickListener(mCallback8);
            // After each text change the watcher calls the matching inverse listener, which writes
            // the edit text's content into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A null text, such as when there is no view model, is handed to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordButton, viewModelChangePasswordButtonTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Receives the boolean read above, which is false when no view model is set.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.changePasswordErrorText, viewModelFailureTextVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The adapter leaves the view untouched when the text is unchanged. So a value that
            // just came from the inverse listener does not reset the field or bounce back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null error clears the layout's error display.
            this.confirmPasswordLayout.setError(viewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordEditText, viewModelCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Current-password error is read under bit 0x100, so it is applied under mask 0x700.
            this.currentPasswordLayout.setError(viewModelCurrentPasswordErrorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // New-password error reaches the layout only when bit 0x1, 0x200 or 0x400 is set.
            this.newPasswordLayout.setError(viewModelNewPasswordErrorGet);
        }
    }
    /**
     * sourceId is not checked because mCallback8 (id 1) is the only callback. A click while no
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.changePassword();
        }
    }
        /**
         * Copies the confirm field's current text into viewModel.confirmPassword. Nothing happens
         * when the view model or that field is null. The set fires the observable, which marks bit
         * 0x2 and schedules a rebind.
         */
        private InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // localize variables for thread safety
            // viewModel.confirmPassword != null
            boolean ViewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelConfirmPassword = viewModel.getConfirmPassword();

                ViewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (ViewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
        /**
         * Same write-back as the confirm listener, for the current-password field into
         * viewModel.currentPassword (bit 0x10).
         */
        private InverseBindingListener currentPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.get()
            //         is viewModel.currentPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordEditText);
            // localize variables for thread safety
            // viewModel.currentPassword != null
            boolean ViewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.currentPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCurrentPassword = viewModel.getCurrentPassword();

                ViewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (ViewModelCurrentPasswordJavaLangObjectNull) {




                    viewModelCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
        /**
         * Same write-back for the new-password field into viewModel.newPassword (bit 0x40).
         */
        private InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // localize variables for thread safety
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean ViewModelNewPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.account.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ViewModelNewPassword = viewModel.getNewPassword();

                ViewModelNewPasswordJavaLangObjectNull = (ViewModelNewPassword) != (null);
                if (ViewModelNewPasswordJavaLangObjectNull) {




                    ViewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so bindings count as pending. The constructor's invalidateAll then
     * replaces this with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPasswordError
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.changeInProgress
        flag 3 (0x8L): viewModel.confirmPasswordError
        flag 4 (0x10L): viewModel.currentPassword
        flag 5 (0x20L): viewModel.failureTextVisibility
        flag 6 (0x40L): viewModel.newPassword
        flag 7 (0x80L): viewModel.changePasswordButtonText
        flag 8 (0x100L): viewModel.currentPasswordError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings invalidated
        flag 11 (0x800L): viewModel.changeInProgress.get() is false
        flag 12 (0x1000L): viewModel.changeInProgress.get() is true
    flag mapping end*/
}
