/*
 * Connects a forgot-password screen's views to its view model in both directions. Each of eight
 * observable fields on the view model raises one bit in a shared dirty mask when it changes, and
 * executeBindings rereads only the fields whose bits are set and pushes their values onto the
 * views. Edits in the email box flow back through an inverse listener that writes the text into
 * the view model's email field, and taps on the next button are forwarded to the view model's
 * onNextClicked. setViewModel and invalidateAll raise higher bits that force every field to be
 * reread. Every read or write of the mask is done while synchronized on the binding.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.flockmail.R;

/**
 * Implements the click callback interface so that the listener wrapper built with source id 1 can
 * route taps back into _internalCallbackOnClick.
 */
public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout merges no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 8 and 9 hold views that have ids but
        // no binding expressions, so mapBindings finds them by id instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(to.go.bratanix.R.id.description_text, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container shown when successCount is 0 (see the apply step for flag 6).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container shown when successCount is greater than 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Progress bar whose visibility follows underProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * One listener instance, attached to the next button only on the full bind triggered by flag
     * 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private InverseBindingListener forgotPasswordEmailViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotPasswordEmailView);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If either the view model or its email field is null, the edited text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies the email observer, which raises flag 5 and
                    // rebinds the text; TextViewBindingAdapter.setText returns early when the text
                    // is unchanged, so this round trip does not loop.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: slots 0 to 7 come from tagged
        // views and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 matches the eight observed fields, registered as local ids 0 to 7 in
        // executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the binding tags that mapBindings used to find these views; from here on the
        // views are reached through fields.
        this.emailPrompt.setTag(null);
        this.forgotPasswordEmailView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.nextButton.setTag(null);
        this.verifyEmailDescTextview.setTag(null);
        // Ties this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback22 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 (flag 9) is part of every mask tested in
                // executeBindings, so no pending bit can be lost. For example, 0x200 & 0x301 =
                // 0x200, which is nonzero, so the error text is reread, and the 0x200 block
                // attaches the text watcher and click listener.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel ViewModel) {
        // The old view model's fields stay observed until the next executeBindings, when
        // updateRegistration swaps each slot to the new model's field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 is included in every field mask (0x301 through 0x380), so a new view model
            // rereads all eight fields. It does not set 0x200, so the text watcher and click
            // listener are not attached again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n raises bit 1 << n; an
        // id outside 0 to 7 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonBg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUnderProgressOrEmailEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyEmailDescription((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSuccessCount((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUnderProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // fieldId 0 is the library's "all properties" id, which is what the Observable* holders
        // report on set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonText(androidx.databinding.ObservableInt ViewModelNextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern as the other field handlers, with flag 1 for nextButtonText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonBg(androidx.databinding.ObservableInt ViewModelNextButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnderProgressOrEmailEmpty(androidx.databinding.ObservableBoolean ViewModelUnderProgressOrEmailEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEmailDescription(androidx.databinding.ObservableField<android.text.Spannable> ViewModelVerifyEmailDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessCount(androidx.databinding.ObservableInt ViewModelSuccessCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnderProgress(androidx.databinding.ObservableBoolean ViewModelUnderProgress, int fieldId) {
        // Flag 7 drives the progress bar and the enabled state of the email field and the
        // description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Snapshot and clear under the lock, so a field that changes while binding is running
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
        java.lang.String viewModelEmailErrorTextGet = null;
        androidx.databinding.ObservableInt viewModelNextButtonText = null;
        int viewModelNextButtonTextInt = 0;
        androidx.databinding.ObservableInt viewModelNextButtonBg = null;
        int viewModelNextButtonBgInt = 0;
        androidx.databinding.ObservableBoolean viewModelUnderProgressOrEmailEmpty = null;
        boolean viewModelUnderProgressOrEmailEmptyInverse = false;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelVerifyEmailDescription = null;
        android.text.Spannable viewModelVerifyEmailDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableInt viewModelSuccessCount = null;
        int viewModelSuccessCountGet = 0;
        boolean viewModelSuccessCountInt0 = false;
        boolean viewModelSuccessCountInt0Inverse = false;
        androidx.databinding.ObservableBoolean viewModelUnderProgress = null;
        boolean viewModelUnderProgressGet = false;
        boolean viewModelUnderProgressInverse = false;
        // mViewModel is read once so that every block below works against the same instance.
        to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel viewModel = mViewModel;

        // 0x3ff covers all ten flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus 0x300 (new view model or full invalidate). For
            // example, a dirty value of 0x100 gives 0x100 & 0x301 = 0x100, so the error text is
            // reread.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorText
                        viewModelEmailErrorText = viewModel.getEmailErrorText();
                    }
                    // Runs even when the field is null, so that a listener on a previous field
                    // instance is removed or moved to the current one.
                    updateRegistration(0, viewModelEmailErrorText);


                    // A null field leaves the local at null, which clears the error on the input
                    // layout.
                    if (viewModelEmailErrorText != null) {
                        // read viewModel.emailErrorText.get()
                        viewModelEmailErrorTextGet = viewModelEmailErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonText
                        viewModelNextButtonText = viewModel.getNextButtonText();
                    }
                    updateRegistration(1, viewModelNextButtonText);


                    if (viewModelNextButtonText != null) {
                        // read viewModel.nextButtonText.get()
                        viewModelNextButtonTextInt = viewModelNextButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonBg
                        viewModelNextButtonBg = viewModel.getNextButtonBg();
                    }
                    updateRegistration(2, viewModelNextButtonBg);


                    if (viewModelNextButtonBg != null) {
                        // read viewModel.nextButtonBg.get()
                        viewModelNextButtonBgInt = viewModelNextButtonBg.get();
                    }
            }
            // With a null view model or a null field, the local stays false and is negated to
            // true, so the next button ends up enabled.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underProgressOrEmailEmpty
                        viewModelUnderProgressOrEmailEmpty = viewModel.getUnderProgressOrEmailEmpty();
                    }
                    updateRegistration(3, viewModelUnderProgressOrEmailEmpty);


                    if (viewModelUnderProgressOrEmailEmpty != null) {
                        // read viewModel.underProgressOrEmailEmpty.get()
                        viewModelUnderProgressOrEmailEmptyInverse = viewModelUnderProgressOrEmailEmpty.get();
                    }


                    // read !viewModel.underProgressOrEmailEmpty.get()
                    viewModelUnderProgressOrEmailEmptyInverse = !viewModelUnderProgressOrEmailEmptyInverse;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyEmailDescription
                        viewModelVerifyEmailDescription = viewModel.getVerifyEmailDescription();
                    }
                    updateRegistration(4, viewModelVerifyEmailDescription);


                    if (viewModelVerifyEmailDescription != null) {
                        // read viewModel.verifyEmailDescription.get()
                        viewModelVerifyEmailDescriptionGet = viewModelVerifyEmailDescription.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(5, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successCount
                        viewModelSuccessCount = viewModel.getSuccessCount();
                    }
                    updateRegistration(6, viewModelSuccessCount);


                    if (viewModelSuccessCount != null) {
                        // read viewModel.successCount.get()
                        viewModelSuccessCountGet = viewModelSuccessCount.get();
                    }


                    // read viewModel.successCount.get() > 0
                    viewModelSuccessCountInt0 = (viewModelSuccessCountGet) > (0);
                    // read viewModel.successCount.get() == 0
                    viewModelSuccessCountInt0Inverse = (viewModelSuccessCountGet) == (0);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underProgress
                        viewModelUnderProgress = viewModel.getUnderProgress();
                    }
                    updateRegistration(7, viewModelUnderProgress);


                    if (viewModelUnderProgress != null) {
                        // read viewModel.underProgress.get()
                        viewModelUnderProgressGet = viewModelUnderProgress.get();
                    }


                    // read !viewModel.underProgress.get()
                    viewModelUnderProgressInverse = !viewModelUnderProgressGet;
            }
        }

        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // one of its inputs may have changed.
        if ((dirtyFlags & 0x301L) != 0) {

            this.emailPrompt.setError(viewModelEmailErrorTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.forgotPasswordEmailView.setEnabled(viewModelUnderProgressInverse);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView7, viewModelUnderProgressGet);
            this.verifyEmailDescTextview.setEnabled(viewModelUnderProgressInverse);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPasswordEmailView, viewModelEmailGet);
        }
        // Only the initial full invalidate reaches this block, so the watcher and the click
        // listener are attached once per invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is installed; the before, on and after text callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotPasswordEmailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotPasswordEmailViewandroidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView1, viewModelSuccessCountInt0Inverse);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView5, viewModelSuccessCountInt0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // A null nextButtonBg field passes 0 to the adapter.
            to.go.bratanix.util.BindingAdaptersKt.setViewBackground(this.nextButton, viewModelNextButtonBgInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.nextButton.setEnabled(viewModelUnderProgressOrEmailEmptyInverse);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextView.setText(int) treats the value as a string resource id, so the view model
            // must hold a valid id here.
            this.nextButton.setText(viewModelNextButtonTextInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyEmailDescTextview, viewModelVerifyEmailDescriptionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): viewModel.nextButtonText
        flag 2 (0x4L): viewModel.nextButtonBg
        flag 3 (0x8L): viewModel.underProgressOrEmailEmpty
        flag 4 (0x10L): viewModel.verifyEmailDescription
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.successCount
        flag 7 (0x80L): viewModel.underProgress
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
