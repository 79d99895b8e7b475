/*
 * Implements the trial-day binding over a root ConstraintLayout and one TextView, with the
 * ImageView passed to the superclass. Each setter stores its value, sets its own dirty bit,
 * notifies listeners and requests a rebind. executeBindings takes a snapshot of the bits and
 * rewrites only the parts they cover: the text for day, the text colour for dayColor and the
 * root's visibility for visible. Bit 3 stands for a full invalidation and is included in every
 * mask.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;

public class TitanMaxTrialDayBindingImpl extends TitanMaxTrialDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView15 has an id but no expression, so it is mapped to slot 2; there are no
        // includes.
        sViewsWithIds.put(R.id.imageView15, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TitanMaxTrialDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitanMaxTrialDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of the masks 0x9, 0xa and 0xc, so after invalidation all three
                // views are written.
                mDirtyFlags = 0x8L;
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
            // These ids match the ones each setter passes to notifyPropertyChanged. For an unknown
            // id nothing is stored and false is returned.
            if (23 == variableId) {
                setDay((Integer) variable);
            }
            else if (17 == variableId) {
                setDayColor((Integer) variable);
            }
            else if (3 == variableId) {
                setVisible((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDay(@Nullable Integer Day) {
        // The value is stored before the bit is set, so a pass started by the rebind request reads
        // the new value.
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDayColor(@Nullable Integer DayColor) {
        this.mDayColor = DayColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass uses consistent values.
        java.lang.Integer day = mDay;
        java.lang.Integer dayColor = mDayColor;
        java.lang.Boolean visible = mVisible;
        int dayColorAndroidColorColor = 0;
        java.lang.String dayToString = null;

        // 0x9 is the day bit 0x1 plus full bit 0x8. After only setDay, flags are 0x1: this mask
        // matches, 0xa and 0xc miss, so only the text changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null day leaves dayToString null, and that null is passed to setText.
            if (day != null) {
                dayToString = day.toString();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null colour into 0, which as an ARGB colour int is fully
            // transparent.
            dayColorAndroidColorColor = ViewDataBinding.safeUnbox(dayColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayToString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setTextColor(dayColorAndroidColorColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // visible is passed as is, null included, to the project's setVisibility adapter on
            // the root layout.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.mboundView0, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): dayColor
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
    flag mapping end*/
}
