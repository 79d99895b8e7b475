/*
 * Concrete binding for banner_layout. The constructor maps the layout's views into an array, hands
 * them to the base class and marks everything dirty; each later setBanner sets a dirty bit and
 * asks for a rebind. When the rebind runs, executeBindings takes and clears the dirty bits under
 * the object's lock, then reads the banner's icon and text and writes them to the ImageView and
 * the TextView. The button container is only looked up here and never written.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Banner: its text and its icon. The buttons are added to buttonContainer by BannerView.
 * Bit 0 tracks the banner and bit 1 a full invalidation.
 */
public class BannerLayoutBindingImpl extends BannerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only button_container is looked up by id, landing at index 3 of the four-slot array that
        // mapBindings fills; slots 0 to 2 hold the root, the icon and the text.
        sViewsWithIds.put(to.go.bratanix.R.id.button_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerIcon.setTag(null);
        this.bannerText.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. This call replaces that with only the
        // full-invalidation bit, so the first executeBindings writes the icon and text even before
        // any banner is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (8 == variableId) {
            setBanner((to.go.bratanix.banner.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable to.go.bratanix.banner.Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Sets bit 0 under the same lock that executeBindings uses to take and clear the bits,
            // so a flag set while a bind is running stays pending and is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        to.go.bratanix.banner.Banner banner = mBanner;
        android.graphics.drawable.Drawable bannerBannerIcon = null;
        android.text.SpannableString bannerBannerText = null;

        // Mask 0x3 covers both bits, so a banner change and a full invalidation lead to the same
        // read. With a null banner the icon and text stay null and are written as null, which
        // clears both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read banner.bannerIcon
                    bannerBannerIcon = banner.getBannerIcon();
                    // read banner.bannerText
                    bannerBannerText = banner.getBannerText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bannerIcon, bannerBannerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, bannerBannerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
