/*
 * Connects an AppAutoStartViewModel to the auto-start screen. The model sets the app bar's
 * visibility and the button's text resource, and a button click is passed to the model's
 * buttonClicked. Setting the model sets bit 0x1 of mDirtyFlags and a full invalidate sets 0x2.
 * executeBindings reads and clears those bits to choose which views to update, while the button's
 * single listener looks up the current model at click time.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import to.go.bratanix.R;
import to.go.bratanix.appAutoStart.AppAutoStartViewModel;
import to.go.bratanix.generated.callback.OnClickListener;

public class ActivityAppAutoStartBindingImpl extends ActivityAppAutoStartBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids get fixed slots 3 to 5, after the three bound views at slots 0 to 2. That
        // is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_toolbar, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback41;
    /**
     * -1L sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppAutoStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAppAutoStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not the slot order: the description text is slot
        // 4, the container slot 5 and the toolbar slot 3, as mapped above.
        super(bindingComponent, root, 0, (TextView) bindings[4], (FrameLayout) bindings[5], (Toolbar) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18: id of the "viewModel" variable
        if (18 == variableId) {
            setViewModel((to.go.bratanix.appAutoStart.AppAutoStartViewModel) variable);
        } else {
            // Any id other than 18 returns false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppAutoStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock that setViewModel uses, so a model set during
        // this pass keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.appAutoStart.AppAutoStartViewModel viewModel = mViewModel;
        int viewModelButtonTextResourceId = 0;
        boolean viewModelToolBarVisibility = false;
        int viewModelToolBarVisibilityViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, the toolbar flag stays false and the text resource stays 0.
            if (viewModel != null) {
                // read viewModel.buttonTextResourceId
                viewModelButtonTextResourceId = viewModel.getButtonTextResourceId();
                // read viewModel.toolBarVisibility
                viewModelToolBarVisibility = viewModel.getToolBarVisibility();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelToolBarVisibility) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.toolBarVisibility ? View.VISIBLE : View.INVISIBLE
            viewModelToolBarVisibilityViewVISIBLEViewINVISIBLE = (viewModelToolBarVisibility ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelToolBarVisibilityViewVISIBLEViewINVISIBLE);
            this.mboundView2.setText(viewModelButtonTextResourceId);
        }
        // Example: a later setViewModel leaves flags at 0x1. Then 0x1 & 0x3 updates the visibility
        // and text, while 0x1 & 0x2 is 0, so the existing listener is kept.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback41);
        }
    }

    // callbacks
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        to.go.bratanix.appAutoStart.AppAutoStartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click with no model set is ignored. sourceId is unused because this screen has a
        // single callback.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.buttonClicked();
        }
    }
}
