/*
 * Keeps the paywall views in step with FeaturePaywallDialogFragmentViewModel through a dirty mask
 * with three bits: 0x1 when the model's isApiCallInProgress ObservableBoolean changes, 0x2 when a
 * new model is set, and 0x4 for a full invalidation. setViewModel, onFieldChange and invalidateAll
 * only set bits and request a rebind. executeBindings later snapshots the mask, reads the model
 * and writes the heading, subheading, button text, visibility and clickability. Clicks on the
 * first paywall button return through _internalCallbackOnClick, which forwards them to the model's
 * initiateApiCall.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel;
import to.go.bratanix.generated.callback.OnClickListener;

public class FeaturePaywallBindingImpl extends FeaturePaywallBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 are views fetched by id alone, with no expression bound to them;
        // mapBindings resolves the remaining slots without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paywall_icon, 6);
        sViewsWithIds.put(R.id.paywall_body, 7);
        sViewsWithIds.put(R.id.paywall_button2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 4 holds the button text, and its visibility is the opposite of the progress bar in slot
     * 5.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ProgressBar mboundView5;
    /**
     * The only click listener, created once in the constructor with source id 1, so every click it
     * receives lands in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FeaturePaywallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array with one slot per view this binding touches, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturePaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the only observable this class registers, for
        // the isApiCallInProgress flag.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.paywallButton1.setTag(null);
        this.paywallHeading.setTag(null);
        this.paywallSubheading.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it instead of
        // building another one.
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // Construction ends with a full invalidation, so the first executeBindings pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit on its own passes both the 0x7 and 0x6 tests in executeBindings, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, the same id that setViewModel notifies; any other id
        // returns false so the caller knows nothing was applied.
        if (18 == variableId) {
            setViewModel((FeaturePaywallDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeaturePaywallDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every model property and move the progress-flag
            // registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onChangeViewModelIsApiCallInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsApiCallInProgress(androidx.databinding.ObservableBoolean ViewModelIsApiCallInProgress, int fieldId) {
        // Only a notification with fieldId 0 sets bit 0x1 and returns true; other ids leave the
        // mask alone and return false.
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
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsApiCallInProgress = false;
        boolean notViewModelIsApiCallInProgress = false;
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelHeading = null;
        java.lang.String viewModelSubheading = null;
        java.lang.String viewModelButton1 = null;
        to.go.bratanix.feature_paywall.PaywallButton viewModelButton = null;
        androidx.databinding.ObservableBoolean ViewModelIsApiCallInProgressGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The texts are read only for a new model or a full invalidation; when only 0x1 is set
            // they stay null, but the text block below is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.button
                    viewModelButton = viewModel.getButton();
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.subheading
                    viewModelSubheading = viewModel.getSubheading();
                }


                // A model with no button leaves the button text null.
                if (viewModelButton != null) {
                    // read viewModel.button.buttonText
                    viewModelButton1 = viewModelButton.getButtonText();
                }
            }

                // Read on every pass, including one where only 0x1 is set, because this flag
                // drives visibility and clickability.
                if (viewModel != null) {
                    // read viewModel.isApiCallInProgress
                    ViewModelIsApiCallInProgressGet = viewModel.isApiCallInProgress();
                }
            // Points the slot-0 listener at the current model's flag; a null drops the old
            // registration, so a replaced model no longer triggers rebinds.
            updateRegistration(0, ViewModelIsApiCallInProgressGet);


                // A missing model or flag counts as false: the text is shown, the progress bar
                // hidden and the button clickable.
                if (ViewModelIsApiCallInProgressGet != null) {
                    // read viewModel.isApiCallInProgress.get()
                    ViewModelIsApiCallInProgress = ViewModelIsApiCallInProgressGet.get();
                }


                // read !viewModel.isApiCallInProgress.get()
                notViewModelIsApiCallInProgress = !ViewModelIsApiCallInProgress;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The text view and the progress bar always get opposite values: while a call runs the
            // flag is true, so the bar receives true and the text false.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView4, notViewModelIsApiCallInProgress);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView5, ViewModelIsApiCallInProgress);
            // The negated flag also sets clickability, so the button does not accept clicks while
            // a call is in progress.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.paywallButton1, mCallback51, notViewModelIsApiCallInProgress);
        }
        // When only 0x1 is set this block is skipped, so a progress change never rewrites the
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButton1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paywallHeading, viewModelHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paywallSubheading, viewModelSubheading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so a concurrent setViewModel cannot change it
        // between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model bound, a click does nothing.
            viewModel.initiateApiCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
