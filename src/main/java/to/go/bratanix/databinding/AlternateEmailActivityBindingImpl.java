/*
 * Binds the alternate-email screen to an AlternateEmailViewModel in both directions. Each of the
 * model's five observable fields owns one dirty bit (0x1 error text, 0x2 helper text, 0x4 button
 * text, 0x8 email, 0x10 update-in-progress), with 0x20 for a new model and 0x40 for full
 * invalidation. Field callbacks, setViewModel and invalidateAll only set bits and request a
 * rebind. executeBindings then reads the model, re-registers each field it read, and writes only
 * those views whose bits are set. Typed text flows back through an inverse listener into the
 * model's email field, and button clicks reach the model's onSubmitEmailClicked.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flockmail.R;

import to.go.bratanix.util.BindingAdaptersKt;

/**
 * Implements the click Listener so the submit button's listener can call back into this binding's
 * _internalCallbackOnClick.
 */
public class AlternateEmailActivityBindingImpl extends AlternateEmailActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression get slots 5 to 9 by id; the lower slots hold the root and
        // the views the model writes to.
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(to.go.bratanix.R.id.heading, 6);
        sViewsWithIds.put(to.go.bratanix.R.id.subheading, 7);
        sViewsWithIds.put(to.go.bratanix.R.id.do_later, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as the email field's text watcher; on each change it copies the field's text
        // into viewModel.email, and when the model or its email field is null the text is simply
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailView);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.account.alternateEmail.AlternateEmailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the field fires its change callback and marks bit 0x8, so the next
                    // pass writes the same text back into emailView;
                    // TextViewBindingAdapter.setText leaves the view alone when the content
                    // already matches, which keeps this round trip from looping.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AlternateEmailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one per view in the layout, including the root FrameLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlternateEmailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the five fields that executeBindings registers in slots
        // 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.alternateEmail.setTag(null);
        this.appCompatButton.setTag(null);
        this.emailView.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own enables every block below, since each mask includes it, and it
                // is the only bit that installs the click listener and the text watcher.
                mDirtyFlags = 0x40L;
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
        // Only variable id 18 is accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.account.alternateEmail.AlternateEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.account.alternateEmail.AlternateEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask but not in the 0x40-only listener block; the listeners
            // need no rewiring because they read mViewModel at the moment they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case maps that
        // slot to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailHelperText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // Only the whole-value notification (fieldId 0) marks the field dirty; returning true asks
        // the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailHelperText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateInProgress(androidx.databinding.ObservableBoolean ViewModelUpdateInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // mid-pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorTextGet = null;
        java.lang.String viewModelEmailHelperTextGet = null;
        java.lang.String viewModelSubmitButtonTextGet = null;
        int viewModelFlockLogo = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailHelperText = null;
        java.lang.String viewModelEmailGet = null;
        to.go.bratanix.account.alternateEmail.AlternateEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean viewModelUpdateInProgress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGet = false;
        boolean viewModelUpdateInProgressGetInt1 = false;
        int viewModelUpdateInProgressAndroidAndroidColorLoginButtonColorViewModelUpdateInProgressAndroid = 0;
        androidx.databinding.ObservableBoolean viewModelUpdateInProgress1 = null;

        // 0x7f covers every bit that any read block below tests.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61: the error text is re-read when its own field fires (0x1), when a model is
            // set (0x20), or on full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailErrorText
                        viewModelEmailErrorText = viewModel.getEmailErrorText();
                    }
                    // Registering after each read keeps the slot subscribed to the current model's
                    // field; a null field unsubscribes the slot.
                    updateRegistration(0, viewModelEmailErrorText);


                    if (viewModelEmailErrorText != null) {
                        // read viewModel.emailErrorText.get()
                        viewModelEmailErrorTextGet = viewModelEmailErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailHelperText
                        viewModelEmailHelperText = viewModel.getEmailHelperText();
                    }
                    updateRegistration(1, viewModelEmailHelperText);


                    if (viewModelEmailHelperText != null) {
                        // read viewModel.emailHelperText.get()
                        viewModelEmailHelperTextGet = viewModelEmailHelperText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitButtonText
                        viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    }
                    updateRegistration(2, viewModelSubmitButtonText);


                    if (viewModelSubmitButtonText != null) {
                        // read viewModel.submitButtonText.get()
                        viewModelSubmitButtonTextGet = viewModelSubmitButtonText.get();
                    }
            }
            // The logo has no change subscription, so it refreshes only for a new model or full
            // invalidation (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flockLogo
                        viewModelFlockLogo = viewModel.getFlockLogo();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Example: updateInProgress true gives a logging_button_color background and a
            // disabled button, while false gives login_button_color and an enabled button; a
            // missing observable counts as false.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateInProgress
                        viewModelUpdateInProgress1 = viewModel.getUpdateInProgress();
                    }
                    updateRegistration(4, viewModelUpdateInProgress1);


                    if (viewModelUpdateInProgress1 != null) {
                        // read viewModel.updateInProgress.get()
                        viewModelUpdateInProgress = viewModelUpdateInProgress1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateInProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateInProgress);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateInProgress.get())
                    viewModelUpdateInProgressGetInt1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGet;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateInProgress.get()) ? @color/logging_button_color : @color/login_button_color
                    viewModelUpdateInProgressAndroidAndroidColorLoginButtonColorViewModelUpdateInProgressAndroid = getColorFromResource(this.appCompatButton, ((androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGet) ? (to.go.bratanix.R.color.logging_button_color) : (to.go.bratanix.R.color.login_button_color)));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null error or helper text, which is what a missing model or field yields, is
            // passed straight through to the layout.
            this.alternateEmail.setError(viewModelEmailErrorTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.alternateEmail.setHelperText(viewModelEmailHelperTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appCompatButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelUpdateInProgressAndroidAndroidColorLoginButtonColorViewModelUpdateInProgressAndroid));
            this.appCompatButton.setEnabled(viewModelUpdateInProgressGetInt1);
        }
        // Listener wiring runs only on full invalidation, so it happens after construction and on
        // any later invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appCompatButton.setOnClickListener(mCallback27);
            // Only the after-change inverse listener is attached; the before, on and after text
            // hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatButton, viewModelSubmitButtonTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdaptersKt.setImageViewResource(this.logo, viewModelFlockLogo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles click events on views
        to.go.bratanix.account.alternateEmail.AlternateEmailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive before a model is set are ignored, and sourceId is never checked
        // because this binding has only one click listener.
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitEmailClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
