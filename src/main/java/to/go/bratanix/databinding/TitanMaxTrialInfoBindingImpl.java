/*
 * Keeps a trial-info layout and its two included child bindings in step with a view model. Setting
 * the view model, calling invalidateAll, or a change on one of the observed ObservableBoolean or
 * ObservableField values sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and re-reads only the values whose bits are
 * set. It re-registers observers, pushes the values into the views, and then runs the children's
 * bindings. After construction, mDirtyFlags is only touched inside synchronized(this) blocks, and
 * it is the one piece of state that the setters, change callbacks and executeBindings share.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;

/**
 * Implements the callback Listener so that the click listener created with source id 1 in the
 * constructor lands in _internalCallbackOnClick.
 */
public class TitanMaxTrialInfoBindingImpl extends TitanMaxTrialInfoBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in total. Slot 1, the ConstraintLayout, holds two
        // included layouts, and their child bindings are placed in slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"titan_max_trial_day", "titan_max_features"},
            new int[] {7, 8},
            new int[] {R.layout.titan_max_trial_day,
                R.layout.titan_max_features});
        // These views have ids but no expressions. The toolbar goes in slot 9 and the barrier in
        // slot 10, and both are located by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.flockmail.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitanMaxTrialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-element array indexed by the slot
        // numbers above. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TitanMaxTrialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots. Slots 0, 1, 2 and 4 hold observables that executeBindings
        // re-registers, and slots 3 and 5 are dispatched to the featureContainer and
        // trialDayLayout handlers. The indices must match the switch in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (to.go.bratanix.databinding.TitanMaxFeaturesBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (to.go.bratanix.databinding.TitanMaxTrialDayBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // each view is held.
        this.logo.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.textView1.setTag(null);
        this.titanMaxFeatureHeading.setTag(null);
        this.tryFreeButton.setTag(null);
        setRootTag(root);
        // listeners
        callback = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // Starting with just the invalidate-all bit forces the first executeBindings to read every
        // view-model value and register every observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings contains
                // 0x80, so this single bit makes all branches run.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so their own expressions rebind in the
        // same pass.
        trialDayLayout.invalidateAll();
        featureContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if it or either included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trialDayLayout.hasPendingBindings()) {
            return true;
        }
        if (featureContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the view-model variable id, the same one passed to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.TitanMaxTrialInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.TitanMaxTrialInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask in executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xd0) contains
            // 0x40, so a new view model refreshes all of them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        trialDayLayout.setLifecycleOwner(lifecycleOwner);
        featureContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under. Returning true tells the base
        // class that this binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTrialDays((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsApiCallInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowTitanMaxFeatureHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFeatureContainer((to.go.bratanix.databinding.TitanMaxFeaturesBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTrialDayLayout((to.go.bratanix.databinding.TitanMaxTrialDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTrialDays(androidx.databinding.ObservableBoolean ViewModelShowTrialDays, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set() reports through notifyChange(). Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApiCallInProgress(androidx.databinding.ObservableBoolean ViewModelIsApiCallInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowTitanMaxFeatureHeader(androidx.databinding.ObservableBoolean ViewModelShouldShowTitanMaxFeatureHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeatureContainer(to.go.bratanix.databinding.TitanMaxFeaturesBinding FeatureContainer, int fieldId) {
        // This sets 0x8, which no mask in executeBindings tests. The included binding itself is
        // still rebound through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.databinding.ObservableField<java.lang.String> ViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrialDayLayout(to.go.bratanix.databinding.TitanMaxTrialDayBinding TrialDayLayout, int fieldId) {
        // Like 0x8, bit 0x20 is not in 0xd7, so only executeBindingsOn(trialDayLayout) reacts to
        // it.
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
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null. With a null view
        // model the logo gets true, the trial-day layout and progress bar get false, and the
        // button's visibility gets false.
        java.lang.String viewModelHeadingGet = null;
        java.lang.String tryFreeButtonText = null;
        java.lang.String viewModelButtonText = null;
        int viewModelTrialDaysRemainingColor = 0;
        to.go.bratanix.feature_paywall.PaywallButton viewModelButton = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowTitanMaxFeatureHeader = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeading = null;
        boolean viewModelButtonNotNull = false;
        androidx.databinding.ObservableBoolean viewModelShowTrialDays = null;
        androidx.databinding.ObservableBoolean viewModelIsApiCallInProgress = null;
        boolean viewModelShouldShowTitanMaxFeatureHeaderGet = false;
        int viewModelTrialDaysRemaining = 0;
        to.go.bratanix.TitanMaxTrialInfoViewModel viewModel = mViewModel;
        boolean viewModelShowTrialDaysGet = false;
        boolean notViewModelShowTrialDaysGet = false;
        boolean viewModelIsApiCallInProgressGet = false;
        boolean notViewModelIsApiCallInProgressGet = false;

        // 0xd7 is the union of the masks below. It leaves out 0x8 and 0x20, so a change only
        // inside an included layout skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xd7L) != 0) {

            // button, trialDaysRemainingColor and trialDaysRemaining are plain getters. They are
            // read only when the view model is replaced or everything is invalidated, so later
            // changes to them are not observed.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.button
                    viewModelButton = viewModel.getButton();
                    // read viewModel.trialDaysRemainingColor
                    viewModelTrialDaysRemainingColor = viewModel.getTrialDaysRemainingColor();
                    // read viewModel.trialDaysRemaining
                    viewModelTrialDaysRemaining = viewModel.getTrialDaysRemaining();
                }
                // read viewModel.button != null
                viewModelButtonNotNull = (viewModelButton) != (null);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showTrialDays
                    viewModelShowTrialDays = viewModel.getShowTrialDays();
                }
                // Points slot 0 at the current observable, or at nothing when it is null, so later
                // set() calls reach onChangeViewModelShowTrialDays.
                updateRegistration(0, viewModelShowTrialDays);

                if (viewModelShowTrialDays != null) {
                    // read viewModel.showTrialDays.get()
                    viewModelShowTrialDaysGet = viewModelShowTrialDays.get();
                }
                // read !viewModel.showTrialDays.get()
                notViewModelShowTrialDaysGet = !viewModelShowTrialDaysGet;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isApiCallInProgress
                    viewModelIsApiCallInProgress = viewModel.isApiCallInProgress();
                }
                updateRegistration(1, viewModelIsApiCallInProgress);

                if (viewModelIsApiCallInProgress != null) {
                    // read viewModel.isApiCallInProgress.get()
                    viewModelIsApiCallInProgressGet = viewModelIsApiCallInProgress.get();
                }
                // This adds 0x200 or 0x100 to the local copy only, and 0x100 gates the buttonText
                // read below. Example: a change of isApiCallInProgress alone gives 0x2, which runs
                // only the 0xc2 blocks. With the value false, 0x100 is added and buttonText is
                // read.
                if(viewModelIsApiCallInProgressGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read !viewModel.isApiCallInProgress.get()
                notViewModelIsApiCallInProgressGet = !viewModelIsApiCallInProgressGet;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldShowTitanMaxFeatureHeader
                    viewModelShouldShowTitanMaxFeatureHeader = viewModel.getShouldShowTitanMaxFeatureHeader();
                }
                updateRegistration(2, viewModelShouldShowTitanMaxFeatureHeader);

                if (viewModelShouldShowTitanMaxFeatureHeader != null) {
                    // read viewModel.shouldShowTitanMaxFeatureHeader.get()
                    viewModelShouldShowTitanMaxFeatureHeaderGet = viewModelShouldShowTitanMaxFeatureHeader.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                }
                updateRegistration(4, viewModelHeading);

                if (viewModelHeading != null) {
                    // read viewModel.heading.get()
                    viewModelHeadingGet = viewModelHeading.get();
                }
            }
        }
        // buttonText is read only when no API call is in progress, because that is the only case
        // in which it is displayed.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getButtonText();
            }
        }
        // While a call is in progress the button shows an empty string instead of its label.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel.isApiCallInProgress.get() ? "" : viewModel.buttonText
            tryFreeButtonText = ((viewModelIsApiCallInProgressGet) ? ("") : (viewModelButtonText));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The logo and the trial-day layout get opposite values of the same flag, so exactly
            // one of them receives true.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.logo, notViewModelShowTrialDaysGet);
            trialDayLayout.setVisible(viewModelShowTrialDaysGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.progressBar, viewModelIsApiCallInProgressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tryFreeButton, tryFreeButtonText);
            // The third argument sets clickability. The button stops being clickable while the
            // call is in progress, so clicks only reach the callback when no call is running.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tryFreeButton, this.callback, notViewModelIsApiCallInProgressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelHeadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.titanMaxFeatureHeading, viewModelShouldShowTitanMaxFeatureHeaderGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            trialDayLayout.setDay(viewModelTrialDaysRemaining);
            trialDayLayout.setDayColor(viewModelTrialDaysRemainingColor);
            // The button's visibility depends on whether the view model has a button object, not
            // on its label.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.tryFreeButton, viewModelButtonNotNull);
        }
        // The children run after this binding has pushed day, color and visibility into them, so
        // they apply those values in the same pass.
        executeBindingsOn(trialDayLayout);
        executeBindingsOn(featureContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        to.go.bratanix.TitanMaxTrialInfoViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because 1 is the only source created. The view model is copied
        // into a local first, so the null check and the call see the same object. With no view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.initiateApiCall();
        }
    }

    /* dirty flags
        0x1: viewModel.showTrialDays
        0x2: viewModel.isApiCallInProgress
        0x4: viewModel.shouldShowTitanMaxFeatureHeader
        0x8: featureContainer
        0x10: viewModel.heading
        0x20: trialDayLayout
        0x40: viewModel
        0x80: invalidate all
        0x100: !viewModel.isApiCallInProgress.get()
        0x200: viewModel.isApiCallInProgress.get()
    */
}
