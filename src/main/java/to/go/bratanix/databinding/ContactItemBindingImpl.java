/*
 * Binds one contact row to a ContactInfo. setViewModel stores the contact, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads the name and email and pushes them into the
 * image, both text views and the email view's colour and typeface. The dirty-flag long is the only
 * state that threads share: setters and invalidateAll set bits under a lock on this, and
 * executeBindings copies and clears it in one locked step. The constructor maps and untags the
 * views before invalidateAll schedules the first pass.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import to.go.bratanix.R;
import to.go.bratanix.util.BindingAdaptersKt;

public class ContactItemBindingImpl extends ContactItemBinding {

    /**
     * Null means this layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // include6 carries no expression, so it is located by id rather than by tag and lands in
        // slot 4, which reaches the super constructor as the plain View argument.
        sViewsWithIds.put(R.id.include6, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-slot array: slots 0 to 3 come from
        // tagged views and slot 4 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves them untagged once
        // they are held in fields.
        this.imageView7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings tests the mask 0x3, so this
                // alone reapplies every view from the current mViewModel.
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
        // 18 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable.
        if (18 == variableId) {
            setViewModel((to.go.zentarel.ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.zentarel.ContactInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing rather than assigning keeps any bit already pending, such as a full refresh
            // that has not run yet.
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
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelName = null;
        int colorFromResourceTextColorGreyTextColorDarkTextColorGrey = 0;
        boolean viewModelNameIsEmptyViewModelNameNull = false;
        boolean viewModelNameIsEmpty = false;
        java.lang.String stringSansSerifStringSansSerifMedium = null;
        to.go.zentarel.ContactInfo viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel, name and email stay null and the null check below yields
                // false. The row then behaves as "name present": textView15 visibility true, and
                // the email in grey sans-serif.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read viewModel.name.isEmpty()
                viewModelNameIsEmpty = (viewModelName != null) ? viewModelName.isEmpty() : false;
            // Bits 0x4 to 0x20 only record which branch was taken on the local copy; nothing later
            // in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read !viewModel.name.isEmpty()
            viewModelNameIsEmptyViewModelNameNull = !viewModelNameIsEmpty;
            // read viewModel.name.isEmpty() ? @color/text_color_dark : @color/text_color_grey
            colorFromResourceTextColorGreyTextColorDarkTextColorGrey = viewModelNameIsEmpty ? getColorFromResource(textView2, R.color.text_color_dark) : getColorFromResource(textView2, R.color.text_color_grey);
            // read viewModel.name.isEmpty() ? "sans-serif-medium" : "sans-serif"
            stringSansSerifStringSansSerifMedium = viewModelNameIsEmpty ? "sans-serif-medium" : "sans-serif";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setTextDrawable(this.imageView7, viewModelName, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, viewModelName);
            BindingAdaptersKt.setVisibility(this.textView15, viewModelNameIsEmptyViewModelNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelEmail);
                this.textView2.setTextColor(colorFromResourceTextColorGreyTextColorDarkTextColorGrey);
            BindingAdaptersKt.setTypeface(this.textView2, stringSansSerifStringSansSerifMedium);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
