package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import to.go.bratanix.AboutActivity;
import to.go.bratanix.AboutActivityViewModel;
import to.go.bratanix.R;
import to.go.bratanix.generated.callback.OnClickListener;
import to.go.bratanix.util.BindingAdaptersKt;

public class AboutActivityBindingImpl extends AboutActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have ids but no binding expressions to slots 6 to 9 of the bindings array,
     * which is where mapBindings places the toolbar, constraint layout and dividers. Slots 0 to 5
     * hold the root and the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Bit 1 means the activity changed, bit 2 the view model changed, and bit 4 a full
     * invalidation. It starts with every bit set until the constructor's invalidateAll narrows it
     * to 4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final TextView mboundView5;

    static {
        sViewsWithIds.put(R.id.aboutToolbar, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider2, 9);
    }

    public AboutActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots cover the root, the five views with expressions, and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AboutActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 and 2 are the image view and text view that have expressions, while slots 6 to 9
        // come from sViewsWithIds.
        super(bindingComponent, root, 0, (Toolbar) bindings[6], (ConstraintLayout) bindings[7], (View) bindings[8], (View) bindings[9], (ImageView) bindings[1], (TextView) bindings[2]);
        // Tags on bound views are cleared once each view has been collected into its field.
        imageView13.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        textView.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);

        // Ids 2 and 1 are the values _internalCallbackOnClick switches on. Listener 1 is attached
        // to mboundView4 and listener 2 to mboundView5.
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings both attaches the listeners
        // and applies the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone covers everything. 4 & 6 = 4 refreshes
            // the views, and 4 & 4 = 4 attaches the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any set bit means a rebind is queued but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {

        boolean variableSet = true;
        // Id 5 is the activity and id 4 the view model, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (5 == variableId)
            setActivity((AboutActivity) variable);
        else if (4 == variableId)
            setViewmodel((AboutActivityViewModel) variable);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable final AboutActivity Activity) {

        // The activity is read only at click time, so bit 1 alone changes no view during the next
        // pass. Both 1 & 6 and 1 & 4 are 0.
        mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable final AboutActivityViewModel Viewmodel) {

        mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AboutActivity activity = mActivity;
        // Fallbacks for a null view model: icon 0 and null texts, which the adapters below still
        // write into the views.
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelAboutIcon = 0;
        AboutActivityViewModel viewmodel = mViewmodel;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelCopyrightText = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewmodelVersion = null;

        // Mask 6 is bits 2 and 4. For example, flags of 2 after setViewmodel give 2 & 6 = 2, so
        // the values are read.
        if ((dirtyFlags & 6L) != 0) {

            if (viewmodel != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewmodelCopyrightText = viewmodel.getCopyrightText();
                androidxDatabindingViewDataBindingSafeUnboxViewmodelVersion = viewmodel.getVersion();
                androidxDatabindingViewDataBindingSafeUnboxViewmodelAboutIcon = viewmodel.getAboutIcon();
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            BindingAdaptersKt.setImageViewResource(imageView13, androidxDatabindingViewDataBindingSafeUnboxViewmodelAboutIcon);
            TextViewBindingAdapter.setText(mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewmodelCopyrightText);
            TextViewBindingAdapter.setText(textView, androidxDatabindingViewDataBindingSafeUnboxViewmodelVersion);
        }
        // Only a full invalidation reattaches the listeners. The listeners read mActivity when
        // clicked, so replacing the activity needs no rebind.
        if ((dirtyFlags & 4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {

        // Each case copies mActivity into a local and checks it first. A click before setActivity,
        // or after it is set to null, does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                final AboutActivity activity = mActivity;
                // activity != null
                final boolean activityJavaLangObjectNull = activity != null;
                // activity != null
                if (activityJavaLangObjectNull) {

                    // Listener id 2, on mboundView5, opens one support article.
                    activity.openBrowserWithUrl("https://support.mailapp.example/hc/en-us/articles/360025535533");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                final AboutActivity activity = mActivity;
                // activity != null
                final boolean activityJavaLangObjectNull = activity != null;
                // activity != null
                if (activityJavaLangObjectNull) {

                    // Listener id 1, on mboundView4, opens a different support article.
                    activity.openBrowserWithUrl("https://support.mailapp.example/hc/en-us/articles/360025865673");
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so a field change never
        // causes a rebind here.
        return false;
    }
}
