/*
 * Binds the login screen's views to a LoginViewModel. The text fields, error texts, login button
 * and keyboard-dependent views follow the model's observable fields, and edits in the email and
 * password fields are written back into the model. Every change only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the values behind the set bits and pushes them onto the views. Clicks on the login button go
 * through mCallback1 to _internalCallbackOnClick and then to the model.
 */
package to.go.bratanix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginActivityBindingImpl extends LoginActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 9 to 14 in the array
        // that mapBindings fills; slots 0 to 8 hold the views the layout tags for binding.
        sViewsWithIds.put(com.flockmail.R.id.root_view, 9);
        sViewsWithIds.put(com.flockmail.R.id.userAgreementText, 10);
        sViewsWithIds.put(to.go.bratanix.R.id.divider_1, 11);
        sViewsWithIds.put(com.flockmail.R.id.forgot_password, 12);
        sViewsWithIds.put(com.flockmail.R.id.contact_support, 13);
        sViewsWithIds.put(com.flockmail.R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText passwordView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies that text into viewModel.email; it
        // does nothing while the model or its email field is null. The set() call then notifies
        // slot 2, so bit 0x4 is marked and the next pass writes the same text back to the field.
        // TextViewBindingAdapter.setText skips text equal to what is already shown, which ends the
        // round trip.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailView);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail1 = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail1) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back for the password field into viewModel.password. That feeds back
        // through slot 5 and bit 0x20, and ends the same way.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewModel
            to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Each bit stands for one source of change. 0x1 is emailErrorText, 0x2 loginInProgress, 0x4
     * email, 0x8 passwordErrorText, 0x10 isKeyboardVisible and 0x20 password, which are observable
     * slots 0 to 5. 0x40 is a new view model and 0x80 a full invalidate. Starting at -1 keeps
     * everything dirty until the constructor's invalidateAll sets the value.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable
                                    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                    android.view.View root) {
        // The slot count of 15 covers indexes 0 to 14, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Six is the number of observable slots, 0 to 5, used by updateRegistration and
        // onFieldChange. Every view in slots 0 to 14 except slot 7 goes to a superclass field.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.appCompatButton.setTag(null);
        this.emailView.setTag(null);
        this.imageView10.setTag(null);
        this.imageView12.setTag(null);
        this.loginActivityFrame.setTag(null);
        // The password field is taken from slot 7 and held in this class rather than in the
        // superclass.
        this.passwordView = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.passwordView.setTag(null);
        this.textInputLayout.setTag(null);
        this.textInputLayout2.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80, so the first executeBindings attaches the click listener and text
        // watchers. Because 0x80 is part of every mask, that pass also fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 alone is enough because every mask tested in
                // executeBindings contains it; for example, 0xc1 & 0x80 is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model, including a bit set by a change
            // that arrived during the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only variable this binding accepts, and it is the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was not
        // taken. A value of the wrong type fails the cast with a ClassCastException.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so the next pass rereads all fields. Each
            // updateRegistration call then moves its listener to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // handler sets the matching dirty bit. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsKeyboardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and returns false; the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginInProgress, int fieldId) {
        // Bit 0x2 drives the login button's color, text and enabled state together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyboardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKeyboardVisible, int fieldId) {
        // Bit 0x10 refreshes imageView10 and textView20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that lands while views
        // are being updated sets a fresh bit. That bit triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorTextJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
        boolean viewModelLoginInProgressGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginInProgress = null;
        boolean caseLoginButtonEnabledFalseViewModelLoginInProgressGetBoolean0 = false;
        java.lang.Boolean viewModelLoginInProgressJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKeyboardVisible1 = null;
        java.lang.String viewModelEmailJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String caseLoadingButtonTextLoginButtonTextViewModelLoginInProgressGetBoolean1 = null;
        java.lang.String viewModelPasswordErrorTextJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordErrorText = null;
        int caseLoadingButtonColorLoginButtonColorViewModelLoginInProgressGetBoolean1 = 0;
        boolean viewModelIsKeyboardVisible = false;
        java.lang.Boolean viewModelIsKeyboardVisibleGet = null;
        java.lang.String viewModelPasswordJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        int viewModelLoginDrawable = 0;
        to.go.bratanix.login.LoginViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so a pass with none of them set changes no view.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block below reads only what its own bit, or bit 0x40 or 0x80, marks dirty. For
            // example, a change to emailErrorText (0x1) reruns just this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailErrorText
                    viewModelEmailErrorText = viewModel.getEmailErrorText();
                }
                // Registering on slot 0 routes later set() calls on this observable to
                // onFieldChange. If the model or the field is null, the slot's registration is
                // dropped and the error text stays null.
                updateRegistration(0, viewModelEmailErrorText);


                if (viewModelEmailErrorText != null) {
                    // read viewModel.emailErrorText.get()
                    viewModelEmailErrorTextJavaLangObjectNull = viewModelEmailErrorText.get();
                }
            }
            // The three button values share bit 0x2. If loginInProgress is true, the button gets
            // logging_button_color, logging_button_text and is disabled. If it is false, or null
            // and turned into false by safeUnbox, the button gets the login color and text and is
            // enabled.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginInProgress
                        viewModelLoginInProgress = viewModel.getLoginInProgress();
                    }
                    updateRegistration(1, viewModelLoginInProgress);


                    if (viewModelLoginInProgress != null) {
                        // read viewModel.loginInProgress.get()
                        viewModelLoginInProgressJavaLangObjectNull = viewModelLoginInProgress.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginInProgress.get())
                viewModelLoginInProgressGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginInProgressJavaLangObjectNull);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelLoginInProgressGetBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.loginInProgress.get() ? @color/logging_button_color : @color/login_button_color
                caseLoadingButtonColorLoginButtonColorViewModelLoginInProgressGetBoolean1 = viewModelLoginInProgressGetBoolean ? getColorFromResource(this.appCompatButton, to.go.bratanix.R.color.logging_button_color) : getColorFromResource(this.appCompatButton, to.go.bratanix.R.color.login_button_color);
                // read !viewModel.loginInProgress.get()
                caseLoginButtonEnabledFalseViewModelLoginInProgressGetBoolean0 = !(viewModelLoginInProgressGetBoolean);
                // read viewModel.loginInProgress.get() ? @string/logging_button_text : @string/login_button_text
                caseLoadingButtonTextLoginButtonTextViewModelLoginInProgressGetBoolean1 = viewModelLoginInProgressGetBoolean ? this.appCompatButton.getResources().getString(to.go.bratanix.R.string.logging_button_text) : this.appCompatButton.getResources().getString(to.go.bratanix.R.string.login_button_text);
            }
            // loginDrawable is read with a plain getter and has no slot. It is refreshed only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginDrawable
                    viewModelLoginDrawable = viewModel.getLoginDrawable();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailJavaLangObjectNull = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordErrorText
                        viewModelPasswordErrorText = viewModel.getPasswordErrorText();
                    }
                    updateRegistration(3, viewModelPasswordErrorText);


                    if (viewModelPasswordErrorText != null) {
                        // read viewModel.passwordErrorText.get()
                        viewModelPasswordErrorTextJavaLangObjectNull = viewModelPasswordErrorText.get();
                    }
            }
            // The value passed on is the negation, so a null isKeyboardVisible yields true, the
            // same result as false from the model.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isKeyboardVisible
                        viewModelIsKeyboardVisible1 = viewModel.isKeyboardVisible();
                    }
                    updateRegistration(4, viewModelIsKeyboardVisible1);


                    if (viewModelIsKeyboardVisible1 != null) {
                        // read viewModel.isKeyboardVisible.get()
                        viewModelIsKeyboardVisibleGet = viewModelIsKeyboardVisible1.get();
                    }


                    // read !viewModel.isKeyboardVisible.get()
                    viewModelIsKeyboardVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsKeyboardVisibleGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordJavaLangObjectNull = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each write below is guarded by the same mask as the read that computed its value. So
            // no view ever receives a default left by a skipped block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appCompatButton, androidx.databinding.adapters.Converters.convertColorToDrawable(caseLoadingButtonColorLoginButtonColorViewModelLoginInProgressGetBoolean1));
            this.appCompatButton.setEnabled(caseLoginButtonEnabledFalseViewModelLoginInProgressGetBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, caseLoadingButtonTextLoginButtonTextViewModelLoginInProgressGetBoolean1);
        }
        // The listener and the text watchers depend on no model value, so they are attached only
        // on a full invalidate. Replacing the model does not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.appCompatButton.setOnClickListener(mCallback1);
            // setTextWatcher(emailView, (BeforeTextChanged)null,(OnTextChanged)null,(AfterTextChanged)null, emailTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , emailTextAttrChanged);
            // setTextWatcher(passwordView, (BeforeTextChanged)null,(OnTextChanged)null,(AfterTextChanged)null, passwordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , passwordTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The model's email goes to the field here, and the watcher attached above carries
            // user edits back the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelEmailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.imageView10, viewModelIsKeyboardVisible);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView20, viewModelIsKeyboardVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setImageViewResource(this.imageView12, viewModelLoginDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewModelPasswordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passing null to TextInputLayout.setError clears any shown error, which is the case
            // while the model or its error text is null.
            this.textInputLayout.setError(viewModelEmailErrorTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.textInputLayout2.setError(viewModelPasswordErrorTextJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 with id 1 is the only callback that uses
        // this binding as its listener. A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loginButtonClicked();
        }
    }
}
