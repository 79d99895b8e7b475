/*
 * Binds one folder row to a FolderViewModel: the icon, the display name, a count with optional
 * background and visibility, and selection styling. Writers only set bits in mDirtyFlags and
 * request a rebind: 0x1 from the model's isSelected ObservableBoolean, 0x2 from setViewModel and
 * 0x4 from invalidateAll. executeBindings consumes these bits. Selection styling, meaning the row
 * background and the bold name, is refreshed on any bit. The other properties are reread only for
 * a new model or a full invalidation, because isSelected is the only value observed.
 */
package to.go.bratanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.home.navigationDrawer.FolderViewModel;

public class FolderItemBindingImpl extends FolderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is fetched by id alone; mapBindings resolves all four slots itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the name at 1, the icon at 2 and the count
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isSelected observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Starts with a full invalidation so the first pass writes every view.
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
            // Any bit set, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only accepted variable, the same id that setViewModel notifies; any other
        // id returns false.
        if (18 == variableId) {
            setViewModel((FolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call every getter again and re-register isSelected on
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; any other slot reports no change.
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true; other ids leave the mask alone.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a selection change that arrives mid-pass
            // leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCount = null;
        boolean viewModelShouldShowBackground = false;
        androidx.databinding.ObservableBoolean ViewModelIsSelectedGet = null;
        to.go.bratanix.home.navigationDrawer.FolderViewModel viewModel = mViewModel;
        boolean viewModelShouldShowCount = false;
        android.graphics.drawable.Drawable viewModelImageSource = null;
        java.lang.String viewModelFolderDisplayName = null;
        boolean ViewModelIsSelected = false;
        int ViewModelIsSelectedViewColorAccentViewColorTransparent = 0;
        android.graphics.drawable.Drawable shouldShowBackgroundViewBackgroundDrawableR0Drawable = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // When only 0x1 is set these getters are skipped, so a selection change does not
            // reread the name, icon or count.
            if((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                    // read viewModel.shouldShowBackground
                    viewModelShouldShowBackground = viewModel.getShouldShowBackground();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                    // read viewModel.shouldShowCount
                    viewModelShouldShowCount = viewModel.getShouldShowCount();
                    // read viewModel.folderDisplayName
                    viewModelFolderDisplayName = viewModel.getFolderDisplayName();
                }

                    if(viewModelShouldShowBackground) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }


                // read viewModel.shouldShowBackground ? @drawable/folder_item_unred_counter_bg : null
                shouldShowBackgroundViewBackgroundDrawableR0Drawable = ((viewModelShouldShowBackground) ? (getDrawableFromResource(this.textView12, R.drawable.folder_item_unred_counter_bg)) : (null));
            }
                // isSelected is read outside the 0x6 block because its own change, bit 0x1, must
                // restyle the row.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    ViewModelIsSelectedGet = viewModel.isSelected();
                }
            // Moves the slot-0 listener to the current model's isSelected; with a null nothing
            // stays registered, so an old model stops triggering rebinds.
            updateRegistration(0, ViewModelIsSelectedGet);


                // A null model or flag counts as not selected.
                if (ViewModelIsSelectedGet != null) {
                    // read viewModel.isSelected.get()
                    ViewModelIsSelected = ViewModelIsSelectedGet.get();
                }
            // For example, a selected row resolves colorAccent from the root view's resources, and
            // an unselected row resolves Android's transparent colour.
            if ((dirtyFlags & 0x7L) != 0) {
                if(ViewModelIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.isSelected ? @color/colorAccent : @android:color/transparent
            ViewModelIsSelectedViewColorAccentViewColorTransparent = ((ViewModelIsSelected) ? (getColorFromResource(mboundView0, R.color.colorAccent)) : (getColorFromResource(mboundView0, android.R.color.transparent)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour int is wrapped into a drawable before it becomes the root background, so
            // an unselected row gets a transparent background in place of an earlier accent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelIsSelectedViewColorAccentViewColorTransparent));
            // The name's boldness follows the same selection flag.
            to.go.bratanix.util.BindingAdaptersKt.setBold(this.textView11, ViewModelIsSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the icon, name, count text and count background are all set to
            // null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView6, viewModelImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, viewModelFolderDisplayName);
            // When shouldShowBackground is false the count's background is set to null, which
            // removes any background left by an earlier model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView12, shouldShowBackgroundViewBackgroundDrawableR0Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelCount);
            // The count's visibility follows shouldShowCount on its own, whether or not the
            // background is shown.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView12, viewModelShouldShowCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
