/*
 * Binds a ConstraintLayout that holds four copies of one included feature layout plus a guideline
 * and a barrier. The constructor maps the inflated views into seven slots, passes them to the
 * superclass and schedules a first bind. On that pass, executeBindings gives each included binding
 * a fixed icon drawable and label string, then runs the child bindings. Dirty bits 0 to 3 record
 * changes reported by the four child bindings, and bit 4 marks a full invalidation. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed through to the four children.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class TitanMaxFeaturesBindingImpl extends TitanMaxFeaturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots; setIncludes(0, ...) says the four includes sit inside
        // the view in slot 0 and land in slots 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titan_max_feature", "titan_max_feature", "titan_max_feature", "titan_max_feature"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.titan_max_feature, R.layout.titan_max_feature, R.layout.titan_max_feature,
                R.layout.titan_max_feature});
        // Views that have ids but no binding expressions get their own slots, 5 and 6, so
        // mapBindings can still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.barrier2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitanMaxFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-element array using the two static tables;
        // the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitanMaxFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 registers the four child bindings as observed fields 0 to 3,
        // which are the cases onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[1]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[2]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[3]
            , (to.go.bratanix.databinding.TitanMaxFeatureBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed by mapBindings to place this view in slot 0, so it is cleared
        // once the view is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can return it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes the static icons and
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 by itself triggers every static
                // assignment in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so its own views are rewritten on the next pass.
        feature1.invalidateAll();
        feature2.invalidateAll();
        feature3.invalidateAll();
        feature4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any child still has pending
        // bindings, and stops at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feature1.hasPendingBindings()) {
            return true;
        }
        if (feature2.hasPendingBindings()) {
            return true;
        }
        if (feature3.hasPendingBindings()) {
            return true;
        }
        if (feature4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        feature1.setLifecycleOwner(lifecycleOwner);
        feature2.setLifecycleOwner(lifecycleOwner);
        feature3.setLifecycleOwner(lifecycleOwner);
        feature4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to feature1 to feature4 in constructor order, and any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeature1((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
            case 1 :
                return onChangeFeature2((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
            case 2 :
                return onChangeFeature3((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
            case 3 :
                return onChangeFeature4((to.go.bratanix.databinding.TitanMaxFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeature1(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature1, int fieldId) {
        // A change is recorded only for field id 0. It ORs in bit 0 and returns true so a rebind
        // follows; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature2(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature3(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeature4(to.go.bratanix.databinding.TitanMaxFeatureBinding Feature4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 4 writes the icons and texts. If only child bits 0 to 3 were set, for example
        // 0x2, this block is skipped and only the child bindings run.
        if ((dirtyFlags & 0x10L) != 0) {
            this.feature1.setIconDrawable(getDrawableFromResource(getRoot(), R.drawable.read_receipt_feature_paywall_icon));
            this.feature1.setIconText(getRoot().getResources().getString(R.string.read_receipt_feature_text));
            this.feature2.setIconDrawable(getDrawableFromResource(getRoot(), R.drawable.email_template_feature_paywall_icon));
            this.feature2.setIconText(getRoot().getResources().getString(R.string.email_template_feature_text));
            this.feature3.setIconDrawable(getDrawableFromResource(getRoot(), R.drawable.reminder_feature_paywall_icon));
            this.feature3.setIconText(getRoot().getResources().getString(R.string.followup_reminder_feature_text));
            this.feature4.setIconDrawable(getDrawableFromResource(getRoot(), R.drawable.schedule_send_feature_paywall_icon));
            this.feature4.setIconText(getRoot().getResources().getString(R.string.schedule_send_feature_text));
        }
        // Runs each child's pending bindings now, so its views show the icon and text set above in
        // the same pass.
        executeBindingsOn(feature1);
        executeBindingsOn(feature2);
        executeBindingsOn(feature3);
        executeBindingsOn(feature4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature1
        flag 1 (0x2L): feature2
        flag 2 (0x4L): feature3
        flag 3 (0x8L): feature4
        flag 4 (0x10L): null
    flag mapping end*/
}
