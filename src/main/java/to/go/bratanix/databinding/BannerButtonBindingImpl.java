/*
 * Keeps a banner button's views in step with its BannerButton. setButton and changes to the
 * observed shouldShowSpinner flag set dirty bits; executeBindings reads the button and updates the
 * spinner's visibility and the label, and clicks reach _internalCallbackOnClick through
 * mCallback1. While the spinner flag is true the label shows buttonTextOnSpinnerLoad, otherwise
 * buttonText. Only shouldShowSpinner is observed, so a change to either text alone is not picked
 * up until another bit is set.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one BannerButton: its text, the spinner shown while its action runs, and a click on the
 * whole button. Bit 0 tracks button.shouldShowSpinner, bit 1 the button and bit 2 a full invalidation.
 */
public class BannerButtonBindingImpl extends BannerButtonBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BannerButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: index 0 is the root FrameLayout, 1 the TextView and 2 the ProgressBar,
        // matching the order the super call expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonProgress.setTag(null);
        this.buttonTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // The listener already exists when invalidateAll runs, so the first binding pass, which is
        // gated on bit 0x4, can attach it; source id 1 is what _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, the only bit that reattaches the click
                // listener in executeBindings.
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
        // 13 is the id of the button variable; other ids leave the binding's state alone and
        // return false.
        if (13 == variableId) {
            setButton((to.go.bratanix.banner.BannerButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable to.go.bratanix.banner.BannerButton Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 13 changed, and the view update waits for
        // the scheduled rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, always with button.shouldShowSpinner, so this
                // cast holds.
                return onChangeButtonShouldShowSpinner((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonShouldShowSpinner(androidx.databinding.ObservableBoolean ButtonShouldShowSpinner, int fieldId) {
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
            // Copying and clearing the flags under the lock means a flag change during this pass
            // sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.banner.BannerButton button = mButton;
        androidx.databinding.ObservableBoolean buttonShouldShowSpinner = null;
        boolean buttonShouldShowSpinnerGet = false;
        java.lang.String buttonButtonText = null;
        java.lang.String buttonButtonTextOnSpinnerLoad = null;
        java.lang.String buttonShouldShowSpinnerButtonButtonTextOnSpinnerLoadButtonButtonText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (button != null) {
                    // read button.shouldShowSpinner
                    buttonShouldShowSpinner = button.getShouldShowSpinner();
                    // read button.buttonText
                    buttonButtonText = button.getButtonText();
                    // read button.buttonTextOnSpinnerLoad
                    buttonButtonTextOnSpinnerLoad = button.getButtonTextOnSpinnerLoad();
                }
                // A null button passes null here, removing the listener from any earlier button's
                // spinner flag so it stops triggering rebinds.
                updateRegistration(0, buttonShouldShowSpinner);


                // With a null button or null flag, the spinner value stays false, so the label
                // falls back to buttonText, which is itself null when the button is null.
                if (buttonShouldShowSpinner != null) {
                    // read button.shouldShowSpinner.get()
                    buttonShouldShowSpinnerGet = buttonShouldShowSpinner.get();
                }


                // read button.shouldShowSpinner.get() ? button.buttonTextOnSpinnerLoad : button.buttonText
                buttonShouldShowSpinnerButtonButtonTextOnSpinnerLoadButtonButtonText = ((buttonShouldShowSpinnerGet) ? (buttonButtonTextOnSpinnerLoad) : (buttonButtonText));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the listener; setButton alone has no need to,
            // because the callback reads mButton at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when shouldShowSpinner is true, setVisibility gets true and the text
            // view shows buttonTextOnSpinnerLoad; when it is false, it shows buttonText.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.buttonProgress, buttonShouldShowSpinnerGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextView, buttonShouldShowSpinnerButtonButtonTextOnSpinnerLoadButtonButtonText);
        }
    }
    // callbacks
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // button
        to.go.bratanix.banner.BannerButton button = mButton;
        // button.buttonClickAction
        kotlin.jvm.functions.Function0<kotlin.Unit> buttonButtonClickAction = null;
        // button != null
        boolean buttonJavaLangObjectNull = false;
        // button.buttonClickAction != null
        boolean buttonButtonClickActionJavaLangObjectNull = false;



        // mButton is read when the click happens, not captured at bind time, so a click after
        // setButton but before the rebind already uses the new button.
        buttonJavaLangObjectNull = (button) != (null);
        if (buttonJavaLangObjectNull) {


            buttonButtonClickAction = button.getButtonClickAction();

            buttonButtonClickActionJavaLangObjectNull = (buttonButtonClickAction) != (null);
            // A missing button or a missing action makes the click do nothing rather than throw.
            if (buttonButtonClickActionJavaLangObjectNull) {


                buttonButtonClickAction.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button.shouldShowSpinner
        flag 1 (0x2L): button
        flag 2 (0x4L): null
    flag mapping end*/
}
