/*
 * Binds a home-screen view model to four views: an email text, a label whose text and colour
 * follow trial fields, and a container whose visibility follows a boolean. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a copy
 * of those bits under the object's lock and clears them. It then reads only the values whose bits
 * are set, re-attaches listeners to the observables it read, and writes only the affected views.
 * Bits 0x8 (view model replaced) and 0x10 (invalidateAll) appear in every mask, so either one
 * refreshes all four views.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    /**
     * No included layouts are declared, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 5 to 12 of the
     * bindings array. mapBindings finds slots 0 to 4 through the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separtor1, 5);
        sViewsWithIds.put(R.id.separtor2, 6);
        sViewsWithIds.put(com.flockmail.R.id.view_pager, 7);
        sViewsWithIds.put(R.id.placeSnackBar, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
        sViewsWithIds.put(com.flockmail.R.id.bottom_nav_view, 10);
        sViewsWithIds.put(R.id.titan_icon, 11);
        sViewsWithIds.put(com.flockmail.R.id.folderList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the trial text. Its colour is chosen from the remaining trial days.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 13 slots because the highest index in use is 12. Any slot index mapped
        // past 12 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks. It matches local field ids
        // 0 to 2 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (to.go.bratanix.home.thread.NonSwipeableViewPager) bindings[7]
            );
        // mapBindings located these views by their tags. Once read, the tags are cleared here and
        // on the lines below.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.navEmail.setTag(null);
        this.titanMaxContainer.setTag(null);
        // Records this binding on the root view, so a later lookup of the root can return this
        // object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits can be dropped because 0x10 is already
                // in every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's. That tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((to.go.bratanix.home.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.home.HomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new view model, or null, re-reads every value and
            // re-registers every listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitanMaxTrialText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrialDaysRemaining((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowTitanMaxTrialText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitanMaxTrialText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitanMaxTrialText, int fieldId) {
        // A fieldId of 0 is the whole-value change these observable wrappers report when set.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which falls under mask 0x1a, so both the days-based text colour is recomputed.
     */
    private boolean onChangeViewModelTrialDaysRemaining(androidx.databinding.ObservableInt ViewModelTrialDaysRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which falls under mask 0x1c, so only the container's visibility is recomputed.
     */
    private boolean onChangeViewModelShouldShowTitanMaxTrialText(androidx.databinding.ObservableBoolean ViewModelShouldShowTitanMaxTrialText, int fieldId) {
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
        // The copy and the reset share one lock. A change that arrives mid-pass therefore sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.home.HomeActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitanMaxTrialText = null;
        java.lang.String viewModelTitanMaxTrialTextGet = null;
        androidx.databinding.ObservableInt viewModelTrialDaysRemaining = null;
        int viewModelTrialDaysRemainingGet = 0;
        boolean viewModelTrialDaysRemainingGreaterThan10 = false;
        int viewModelTrialDaysRemainingTextColor = 0;
        androidx.databinding.ObservableBoolean viewModelShouldShowTitanMaxTrialText = null;
        boolean viewModelShouldShowTitanMaxTrialTextGet = false;
        java.lang.String viewModelEmail = null;

        // 0x1f covers bits 0 to 4. When none of them is set, nothing needs to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.titanMaxTrialText
                    viewModelTitanMaxTrialText = viewModel != null ? viewModel.getTitanMaxTrialText() : null;
                    // Points listener slot 0 at the observable just read, so later changes to that
                    // object reach onFieldChange case 0.
                    updateRegistration(0, viewModelTitanMaxTrialText);


                    // A null view model or a null field leaves the text null.
                    if (viewModelTitanMaxTrialText != null) {
                        // read viewModel.titanMaxTrialText.get()
                        viewModelTitanMaxTrialTextGet = viewModelTitanMaxTrialText.get();
                    }
            }
            // The colour rule works like this. With 12 days, 12 > 10 is true and the text is
            // white. With 10 days, 10 > 10 is false and it uses
            // titan_max_navigation_drawer_text_color. A null view model or a null field leaves the
            // count at 0, which gives the second colour.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.trialDaysRemaining
                    viewModelTrialDaysRemaining = viewModel != null ? viewModel.getTrialDaysRemaining() : null;
                    updateRegistration(1, viewModelTrialDaysRemaining);


                    if (viewModelTrialDaysRemaining != null) {
                        // read viewModel.trialDaysRemaining.get()
                        viewModelTrialDaysRemainingGet = viewModelTrialDaysRemaining.get();
                    }


                    // read viewModel.trialDaysRemaining.get() > 10
                    viewModelTrialDaysRemainingGreaterThan10 = viewModelTrialDaysRemainingGet > 10;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTrialDaysRemainingGreaterThan10) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.trialDaysRemaining.get() > 10 ? @color/white : @color/titan_max_navigation_drawer_text_color
                    viewModelTrialDaysRemainingTextColor = getColorFromResource(mboundView4, viewModelTrialDaysRemainingGreaterThan10 ? R.color.white : R.color.titan_max_navigation_drawer_text_color);
            }

            // The email is read through a plain getter with no listener. It is refreshed only when
            // the view model is replaced or everything is invalidated, because mask 0x18 holds no
            // field bit.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.shouldShowTitanMaxTrialText
                    viewModelShouldShowTitanMaxTrialText = viewModel != null ? viewModel.getShouldShowTitanMaxTrialText() : null;
                    // Attaches listener slot 2 to the boolean just read, so a change to it reaches
                    // onFieldChange case 2.
                    updateRegistration(2, viewModelShouldShowTitanMaxTrialText);


                    // With no view model or no field, false is passed to the visibility adapter.
                    if (viewModelShouldShowTitanMaxTrialText != null) {
                        // read viewModel.shouldShowTitanMaxTrialText.get()
                        viewModelShouldShowTitanMaxTrialTextGet = viewModelShouldShowTitanMaxTrialText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is written only when bit 0, 3 or 4 is set. The colour below has its own
            // mask, so a change in days alone leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitanMaxTrialTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setTextColor(viewModelTrialDaysRemainingTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the boolean to the project's own visibility adapter rather than setting
            // visibility on the view directly.
            BindingAdaptersKt.setVisibility(this.titanMaxContainer, viewModelShouldShowTitanMaxTrialTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.titanMaxTrialText
        flag 1 (0x2L): viewModel.trialDaysRemaining
        flag 2 (0x4L): viewModel.shouldShowTitanMaxTrialText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.trialDaysRemaining.get() > 10 ? @color/white : @color/titan_max_navigation_drawer_text_color
        flag 6 (0x40L): viewModel.trialDaysRemaining.get() > 10 ? @color/white : @color/titan_max_navigation_drawer_text_color
    flag mapping end*/
}
