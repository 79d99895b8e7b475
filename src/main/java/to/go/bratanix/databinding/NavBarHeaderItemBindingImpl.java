/*
 * Binds a header row made of a LinearLayout root, a plain View and a TextView to a heading string
 * and a nullable showDivider flag. Each setter stores its value, ORs its own bit into mDirtyFlags
 * and asks for a rebind. executeBindings then reads and clears those bits and updates only the
 * views that depend on them. The flag drives both the View, through
 * BindingAdaptersKt.setVisibility, and the TextView's top padding, which is taken from one of two
 * dimension resources.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class NavBarHeaderItemBindingImpl extends NavBarHeaderItemBinding {

    /**
     * Both tables are null, so the three slots that mapBindings fills are just the tagged views
     * cast below: root (0), plain View (1) and TextView (2).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NavBarHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavBarHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered. That is why
        // onFieldChange returns false, and why only the two setters can change the views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x4, which both
        // masks in executeBindings include, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids this layout does not declare return false, so the caller can tell the value was
        // ignored; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setHeading((String) variable);
        }
        else if (14 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // Bit 0x1 stands for heading and is matched only by the 0x5 mask, so padding and
            // visibility are not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Bit 0x2 stands for showDivider and is matched by the 0x6 mask, together with full
            // invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Reading and clearing happen under one lock, so a setter that runs during this pass
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String heading = mHeading;
        Boolean showDivider = mShowDivider;
        float mboundView2MboundView2AndroidDimenNavBarHeaderPaddingNormalMboundView2AndroidDimenNavBarHeaderPaddingNull = 0;
        boolean showDividerBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing flag selects
            // nav_bar_header_padding_null; the raw Boolean, which may be null, still goes to
            // setVisibility.
            showDividerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
            if((dirtyFlags & 0x6L) != 0) {
                if(showDividerBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (showDividerBoolean) {
                    mboundView2MboundView2AndroidDimenNavBarHeaderPaddingNormalMboundView2AndroidDimenNavBarHeaderPaddingNull = mboundView2.getResources().getDimension(R.dimen.nav_bar_header_padding_normal);
            } else {
                    mboundView2MboundView2AndroidDimenNavBarHeaderPaddingNormalMboundView2AndroidDimenNavBarHeaderPaddingNull = mboundView2.getResources().getDimension(R.dimen.nav_bar_header_padding_null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setVisibility(this.mboundView1, showDivider);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView2, mboundView2MboundView2AndroidDimenNavBarHeaderPaddingNormalMboundView2AndroidDimenNavBarHeaderPaddingNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setHeading alone, dirtyFlags is 0x1; 0x1 & 0x6 is 0, so padding and
            // visibility stay as they are, while 0x1 & 0x5 is non-zero, so only the text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, heading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
