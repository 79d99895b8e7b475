/*
 * Keeps one message row's views in step with three view models: a message item model, a
 * read-receipt model and a follow-up reminder model. Setting a model variable, or a change in one
 * of its registered observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, reads only the values those bits reach, and pushes text,
 * visibility, drawables, colours, the attachment adapter and click listeners to the views. Two
 * included layouts receive the same message model and are invalidated, given the lifecycle owner
 * and executed together with this binding. Clicks on five views go through
 * _internalCallbackOnClick, which picks a model method by source id and skips the call when that
 * model is null.
 */
package to.go.bratanix.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;
import to.go.bratanix.util.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class MessageItemViewBindingImpl extends MessageItemViewBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included in the root view (index 0) and tells mapBindings to store
     * their bindings at slots 25 and 26 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; mapBindings stores them at slots 27 and 28
     * so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the length of the bindings array: slots 0 to 24 for bound views, 25 and 26 for the
        // includes, 27 and 28 for the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mail_scheduled", "calendar_invite"},
            new int[] {25, 26},
            new int[] {to.go.bratanix.R.layout.layout_mail_scheduled,
                to.go.bratanix.R.layout.calendar_invite});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(to.go.bratanix.R.id.mail_tracking, 27);
        sViewsWithIds.put(to.go.bratanix.R.id.label_barrier, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar at slot 10; its visibility comes from the read-receipt progress flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Binding of the scheduled-mail include; it gets the same message model as this binding and is
     * executed at the end of each executeBindings pass.
     */
    @Nullable
    private final to.go.bratanix.databinding.LayoutMailScheduledBinding mboundView251;
    /**
     * Binding of the calendar-invite include, driven the same way as the scheduled-mail include.
     */
    @Nullable
    private final to.go.bratanix.databinding.CalendarInviteBinding mboundView261;
    /**
     * Each callback field is fixed for the life of the binding. The integer passed to it in the
     * constructor is the sourceId that _internalCallbackOnClick switches on; this one (id 4) is
     * attached to mailReadIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 5, attached to followupReminder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 1, attached to header.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 3, attached to draftIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 2, attached to textView10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private OnClickListenerImpl mViewModelOverFlowClickedViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root once and fills the 29-slot array, which the private
     * constructor then unpacks into typed view fields.
     */
    public MessageItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MessageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can register. It matches cases 0 to 9
        // in onFieldChange and the first argument of every updateRegistration call.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[23]
            );
        // Clears the tags that mapBindings used to locate each bound view; the root gets its
        // binding tag from setRootTag below instead.
        this.attachmentsView.setTag(null);
        this.bcc.setTag(null);
        this.bccLabel.setTag(null);
        this.cc.setTag(null);
        this.ccLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.detailedBcc.setTag(null);
        this.detailedDate.setTag(null);
        this.detailedFrom.setTag(null);
        this.detailedTo.setTag(null);
        this.draftIcon.setTag(null);
        this.followupReminder.setTag(null);
        this.fromLabel.setTag(null);
        this.header.setTag(null);
        this.img.setTag(null);
        this.mailReadIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Included bindings come out of the array as binding objects, not views, and
        // setContainedBinding links each one to this binding.
        this.mboundView251 = (to.go.bratanix.databinding.LayoutMailScheduledBinding) bindings[25];
        setContainedBinding(this.mboundView251);
        this.mboundView261 = (to.go.bratanix.databinding.CalendarInviteBinding) bindings[26];
        setContainedBinding(this.mboundView261);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.overFlowIcon.setTag(null);
        this.textView10.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.toLabel.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new to.go.bratanix.generated.callback.OnClickListener(this, 4);
        mCallback11 = new to.go.bratanix.generated.callback.OnClickListener(this, 5);
        mCallback12 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        mCallback9 = new to.go.bratanix.generated.callback.OnClickListener(this, 3);
        mCallback10 = new to.go.bratanix.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. It replaces the -1 that mDirtyFlags starts with by the
        // single full-rebind bit. Without it no view would be filled until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 8192 is 0x2000, the full-rebind bit. Every mask built from variable bits also carries
        // 0x2000, so a full rebind runs all of those blocks, and the block that tests 0x2000 alone
        // attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        // The included bindings are invalidated too, so their views are refilled when they are
        // executed at the end of executeBindings.
        mboundView251.invalidateAll();
        mboundView261.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either include still has changes
        // that have not been executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView251.hasPendingBindings()) {
            return true;
        }
        if (mboundView261.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare and leaves the value unset. A value of
     * the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: followupReminderViewModel, 10: readReceiptViewModel, 18: viewModel
        if (12 == variableId) {
            setFollowupReminderViewModel((to.go.bratanix.reminder.FollowupReminderMessageViewModel) variable);
        }
        else if (10 == variableId) {
            setReadReceiptViewModel((to.go.bratanix.message.ReadReceiptViewModel) variable);
        }
        else if (18 == variableId) {
            setViewModel((to.go.bratanix.message.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the model, sets its own bit (0x400 here), notifies observers of this
     * binding's property and schedules a rebind. The bit stays set until executeBindings consumes
     * it.
     */
    public void setFollowupReminderViewModel(@Nullable to.go.bratanix.reminder.FollowupReminderMessageViewModel FollowupReminderViewModel) {
        this.mFollowupReminderViewModel = FollowupReminderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every read-receipt mask (0x2820, 0x2880, 0x2a00), so replacing the
     * model refreshes the icon, its image and the progress bar.
     */
    public void setReadReceiptViewModel(@Nullable to.go.bratanix.message.ReadReceiptViewModel ReadReceiptViewModel) {
        this.mReadReceiptViewModel = ReadReceiptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reaches every mask that reads the message model, so one call refreshes all
     * message text, the visibility rules and the includes' model.
     */
    public void setViewModel(@Nullable to.go.bratanix.message.MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Forwarded to both includes so they observe with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView251.setLifecycleOwner(lifecycleOwner);
        mboundView261.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 attachment list, 1 reminder-set
     * flag, 2 follow-up message flag, 3 shouldExpand, 4 reminder dialog flag, 5 receipt icon flag,
     * 6 isDetailed, 7 receipt icon resource, 8 isQueued, 9 receipt progress flag. Returning true
     * tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentItems((androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo>) object, fieldId);
            case 1 :
                return onChangeFollowupReminderViewModelIsFollowupReminderSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFollowupMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShouldExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFollowupReminderViewModelIsFollowupReminderDialogVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeReadReceiptViewModelShowReadReceiptIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDetailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeReadReceiptViewModelReadReceiptIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsQueued((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeReadReceiptViewModelShowReadReceiptProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern. Only fieldId 0, the whole-object change notice, sets the
     * slot's dirty bit (slot n maps to bit 1 shifted left by n, so 0x1 here); any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelAttachmentItems(androidx.databinding.ObservableArrayList<to.go.bratanix.attachments.UIFileInfo> ViewModelAttachmentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the reminder drawable block, mask 0x2402.
     */
    private boolean onChangeFollowupReminderViewModelIsFollowupReminderSet(androidx.databinding.ObservableBoolean FollowupReminderViewModelIsFollowupReminderSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 affects only the overflow icon, through the 0x310c masks.
     */
    private boolean onChangeViewModelIsFollowupMessage(androidx.databinding.ObservableBoolean ViewModelIsFollowupMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches the shouldExpand visibility block (0x3008) and the overflow decision
     * (0x310c).
     */
    private boolean onChangeViewModelShouldExpand(androidx.databinding.ObservableBoolean ViewModelShouldExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of the reminder icon, mask 0x2410.
     */
    private boolean onChangeFollowupReminderViewModelIsFollowupReminderDialogVisible(androidx.databinding.ObservableBoolean FollowupReminderViewModelIsFollowupReminderDialogVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, mask 0x2820: visibility of the receipt icon.
     */
    private boolean onChangeReadReceiptViewModelShowReadReceiptIcon(androidx.databinding.ObservableBoolean ReadReceiptViewModelShowReadReceiptIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, mask 0x3040: the detail rows and the text of textView10.
     */
    private boolean onChangeViewModelIsDetailed(androidx.databinding.ObservableBoolean ViewModelIsDetailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, mask 0x2880: image resource of the receipt icon.
     */
    private boolean onChangeReadReceiptViewModelReadReceiptIconResource(androidx.databinding.ObservableInt ReadReceiptViewModelReadReceiptIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in mask 0x310c, so a change in the queue state re-evaluates overflow
     * visibility.
     */
    private boolean onChangeViewModelIsQueued(androidx.databinding.ObservableBoolean ViewModelIsQueued, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, mask 0x2a00: visibility of the progress bar.
     */
    private boolean onChangeReadReceiptViewModelShowReadReceiptProgressBar(androidx.databinding.ObservableBoolean ReadReceiptViewModelShowReadReceiptProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x2000 never come from outside this method. They are set on the local copy to
     * record which branch of a conditional was taken, and later blocks test them so that only the
     * values that branch needs are read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses the same three models even
        // if a setter runs meanwhile.
        FollowupReminderMessageViewModel followupReminderViewModel = mFollowupReminderViewModel;
        ReadReceiptViewModel readReceiptViewModel = mReadReceiptViewModel;
        MessageItemViewModel viewModel = mViewModel;
        // These defaults (false, null, 0) are the values pushed to the views when a model or one
        // of its observables is null.
        boolean followupReminderViewModelIsFollowupReminderDialogVisibleGet = false;
        Drawable followupReminderViewModelIsFollowupReminderSetDrawable = null;
        boolean readReceiptViewModelShowReadReceiptProgressBarGet = false;
        boolean readReceiptViewModelShowReadReceiptIconGet = false;
        int readReceiptViewModelReadReceiptIconResourceGet = 0;
        boolean viewModelIsDetailedGet = false;
        boolean viewModelDetailedFromNotEmpty = false;
        boolean viewModelCcNotEmpty = false;
        boolean viewModelDetailedBccNotEmpty = false;
        boolean viewModelDetailedDateNotEmpty = false;
        boolean viewModelDetailedToNotEmpty = false;
        boolean viewModelShouldExpandInverse = false;
        boolean viewModelIsDraft = false;
        boolean viewModelIsNotDraft = false;
        ObservableArrayList viewModelAttachmentItems = null;
        ItemBinding viewModelAttachmentItemBinding = null;
        String viewModelDetailedBcc = null;
        String viewModelAvatarText = null;
        ObservableBoolean viewModelShouldExpand = null;
        String viewModelDetailedTo = null;
        String viewModelDetailedFrom = null;
        String viewModelCc = null;
        String viewModelAvatarEmail = null;
        String viewModelSnippet = null;
        String viewModelDetailedDate = null;
        boolean viewModelShouldExpandGet = false;
        int textView7TextColor = 0;
        OnClickListenerImpl viewModelOnOverFlowClickedListener = null;
        String viewModelBcc = null;
        String viewModelTo = null;
        boolean detailedFromVisible = false;
        boolean detailedToVisible = false;
        boolean detailedBccVisible = false;
        boolean detailedDateVisible = false;
        boolean detailedCcVisible = false;
        Spanned textView10Text = null;
        String viewModelFrom = null;
        String textView7Text = null;
        boolean viewModelCanShowOverFlow = false;
        boolean textView8Visible = false;
        boolean viewModelIsNotQueued = false;
        boolean bccVisible = false;
        boolean overFlowIconVisible = false;

        // 0x2412 is the union of the reminder-set block (0x2402) and the dialog-visible block
        // (0x2410). Both depend on the reminder model bit 0x400 and the full-rebind bit.
        if ((dirtyFlags & 0x2412L) != 0) {

            if ((dirtyFlags & 0x2402L) != 0) {
                    ObservableBoolean followupReminderViewModelIsFollowupReminderSet = null;
                    boolean followupReminderViewModelIsFollowupReminderSetGet = false;

                    if (followupReminderViewModel != null) {
                        // read followupReminderViewModel.isFollowupReminderSet
                        followupReminderViewModelIsFollowupReminderSet = followupReminderViewModel.isFollowupReminderSet();
                    }
                    // Registering slot 1 with the current observable makes later changes to it
                    // call onFieldChange. Passing null, as happens with no reminder model, stops
                    // observing the previous one.
                    updateRegistration(1, followupReminderViewModelIsFollowupReminderSet);

                    if (followupReminderViewModelIsFollowupReminderSet != null) {
                        // read followupReminderViewModel.isFollowupReminderSet.get()
                        followupReminderViewModelIsFollowupReminderSetGet = followupReminderViewModelIsFollowupReminderSet.get();
                    }
                    // 0x8000 and 0x4000 record which drawable branch was chosen.
                    if ((dirtyFlags & 0x2402L) != 0) {
                        if (followupReminderViewModelIsFollowupReminderSetGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read followupReminderViewModel.isFollowupReminderSet.get() ? @drawable/active_reminder : @drawable/inactive_reminder
                    followupReminderViewModelIsFollowupReminderSetDrawable = ((followupReminderViewModelIsFollowupReminderSetGet) ? (getDrawableFromResource(this.followupReminder, R.drawable.active_reminder)) : (getDrawableFromResource(this.followupReminder, R.drawable.inactive_reminder)));
            }
            // Example: a reminder model whose dialog flag is true gives a true value here, which
            // is passed to setVisibility for followupReminder near the end; with no model the
            // value stays false.
            if ((dirtyFlags & 0x2410L) != 0) {
                    ObservableBoolean followupReminderViewModelIsFollowupReminderDialogVisible = null;

                    if (followupReminderViewModel != null) {
                        // read followupReminderViewModel.isFollowupReminderDialogVisible
                        followupReminderViewModelIsFollowupReminderDialogVisible = followupReminderViewModel.isFollowupReminderDialogVisible();
                    }
                    updateRegistration(4, followupReminderViewModelIsFollowupReminderDialogVisible);

                    if (followupReminderViewModelIsFollowupReminderDialogVisible != null) {
                        // read followupReminderViewModel.isFollowupReminderDialogVisible.get()
                        followupReminderViewModelIsFollowupReminderDialogVisibleGet = followupReminderViewModelIsFollowupReminderDialogVisible.get();
                    }
            }
        }
        // 0x2aa0 joins the three receipt blocks: icon flag (0x2820), icon resource (0x2880) and
        // progress flag (0x2a00), each with the receipt model bit 0x800.
        if ((dirtyFlags & 0x2aa0L) != 0) {

            if ((dirtyFlags & 0x2820L) != 0) {
                    ObservableBoolean readReceiptViewModelShowReadReceiptIcon = null;

                    if (readReceiptViewModel != null) {
                        // read readReceiptViewModel.showReadReceiptIcon
                        readReceiptViewModelShowReadReceiptIcon = readReceiptViewModel.getShowReadReceiptIcon();
                    }
                    updateRegistration(5, readReceiptViewModelShowReadReceiptIcon);

                    if (readReceiptViewModelShowReadReceiptIcon != null) {
                        // read readReceiptViewModel.showReadReceiptIcon.get()
                        readReceiptViewModelShowReadReceiptIconGet = readReceiptViewModelShowReadReceiptIcon.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    ObservableInt readReceiptViewModelReadReceiptIconResource = null;

                    if (readReceiptViewModel != null) {
                        // read readReceiptViewModel.readReceiptIconResource
                        readReceiptViewModelReadReceiptIconResource = readReceiptViewModel.getReadReceiptIconResource();
                    }
                    updateRegistration(7, readReceiptViewModelReadReceiptIconResource);

                    if (readReceiptViewModelReadReceiptIconResource != null) {
                        // read readReceiptViewModel.readReceiptIconResource.get()
                        readReceiptViewModelReadReceiptIconResourceGet = readReceiptViewModelReadReceiptIconResource.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                    ObservableBoolean readReceiptViewModelShowReadReceiptProgressBar = null;

                    if (readReceiptViewModel != null) {
                        // read readReceiptViewModel.showReadReceiptProgressBar
                        readReceiptViewModelShowReadReceiptProgressBar = readReceiptViewModel.getShowReadReceiptProgressBar();
                    }
                    updateRegistration(9, readReceiptViewModelShowReadReceiptProgressBar);

                    if (readReceiptViewModelShowReadReceiptProgressBar != null) {
                        // read readReceiptViewModel.showReadReceiptProgressBar.get()
                        readReceiptViewModelShowReadReceiptProgressBarGet = readReceiptViewModelShowReadReceiptProgressBar.get();
                    }
            }
        }
        // 0x314d covers every block that reads the message model: attachments (0x3001), detail
        // rows (0x3040), plain fields (0x3000), shouldExpand (0x3008) and draft or overflow
        // (0x310c).
        if ((dirtyFlags & 0x314dL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentItems
                        viewModelAttachmentItems = viewModel.getAttachmentItems();
                        // read viewModel.attachmentItemBinding
                        viewModelAttachmentItemBinding = viewModel.getAttachmentItemBinding();
                    }
                    // Slot 0 observes the attachment list itself, so added or removed items set
                    // bit 0x1 and rerun the adapter block.
                    updateRegistration(0, viewModelAttachmentItems);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    ObservableBoolean viewModelIsDetailed = null;

                    if (viewModel != null) {
                        // read viewModel.detailedDate
                        viewModelDetailedDate = viewModel.getDetailedDate();
                        // read viewModel.detailedTo
                        viewModelDetailedTo = viewModel.getDetailedTo();
                        // read viewModel.isDetailed
                        viewModelIsDetailed = viewModel.isDetailed();
                        // read viewModel.detailedFrom
                        viewModelDetailedFrom = viewModel.getDetailedFrom();
                        // read viewModel.cc
                        viewModelCc = viewModel.getCc();
                        // read viewModel.detailedBcc
                        viewModelDetailedBcc = viewModel.getDetailedBcc();
                    }
                    updateRegistration(6, viewModelIsDetailed);
                    // TextUtils.isEmpty is true for null as well as for an empty string, so a null
                    // model leaves every detail value counted as empty.
                    boolean viewModelDetailedDateEmpty = TextUtils.isEmpty(viewModelDetailedDate);
                    boolean viewModelDetailedToEmpty = TextUtils.isEmpty(viewModelDetailedTo);
                    boolean viewModelDetailedFromEmpty = TextUtils.isEmpty(viewModelDetailedFrom);
                    boolean viewModelCcEmpty = TextUtils.isEmpty(viewModelCc);
                    boolean viewModelDetailedBccEmpty = TextUtils.isEmpty(viewModelDetailedBcc);

                    if (viewModelIsDetailed != null) {
                        // read viewModel.isDetailed.get()
                        viewModelIsDetailedGet = viewModelIsDetailed.get();
                    }
                    // 0x2000000 and 0x1000000 record isDetailed true or false; 0x1000000 is tested
                    // later so that the date text is built only when the details are collapsed.
                    if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModelIsDetailedGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    viewModelDetailedDateNotEmpty = !viewModelDetailedDateEmpty;
                    viewModelDetailedToNotEmpty = !viewModelDetailedToEmpty;
                    viewModelDetailedFromNotEmpty = !viewModelDetailedFromEmpty;
                    viewModelCcNotEmpty = !viewModelCcEmpty;
                    viewModelDetailedBccNotEmpty = !viewModelDetailedBccEmpty;

                    // Each following pair of bits marks one detail value as present or empty.
                    if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModelDetailedDateNotEmpty) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModelDetailedToNotEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModelDetailedFromNotEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModelCcNotEmpty) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModelDetailedBccNotEmpty) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
            }
            // 0x3000 means the model itself was replaced or a full rebind is running. These values
            // are plain getters, not observables, so nothing is registered for them.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.to
                        viewModelTo = viewModel.getTo();
                        // read viewModel.snippet
                        viewModelSnippet = viewModel.getSnippet();
                        // read viewModel.avatarEmail
                        viewModelAvatarEmail = viewModel.getAvatarEmail();
                        // read viewModel.avatarText
                        viewModelAvatarText = viewModel.getAvatarText();
                        // read viewModel::onOverFlowClicked
                        if (mViewModelOverFlowClickedViewAndroidViewViewOnClickListener == null) {
                            // One listener object is kept and reused; only its target model is
                            // replaced on each bind.
                            mViewModelOverFlowClickedViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null when the model is null, so the overflow icon then
                        // gets no click listener.
                        viewModelOnOverFlowClickedListener = mViewModelOverFlowClickedViewAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.bcc
                        viewModelBcc = viewModel.getBcc();
                    }
            }
            // Reached when shouldExpand changed (0x8) or the model was replaced.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldExpand
                        viewModelShouldExpand = viewModel.getShouldExpand();
                    }
                    updateRegistration(3, viewModelShouldExpand);

                    if (viewModelShouldExpand != null) {
                        // read viewModel.shouldExpand.get()
                        viewModelShouldExpandGet = viewModelShouldExpand.get();
                    }
                    // When expanded, 0x80000 and 0x8000000000 request the reads of to and bcc
                    // further down. When collapsed, 0x40000 and 0x4000000000 are set instead and
                    // those reads are skipped.
                    if ((dirtyFlags & 0x3008L) != 0) {
                        if (viewModelShouldExpandGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                    // read !viewModel.shouldExpand.get()
                    viewModelShouldExpandInverse = !viewModelShouldExpandGet;
            }
            // The overflow decision depends on draft state, shouldExpand, isQueued and
            // isFollowupMessage, so a change to any of their bits reaches this block.
            if ((dirtyFlags & 0x310cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDraft
                        viewModelIsDraft = viewModel.isDraft();
                    }
                    // 0x100000 (not a draft) later triggers the read of the sender; 0x200000 and
                    // 0x80000000 mark the draft side. These bits are set only when the model
                    // itself changed or on a full rebind.
                    if ((dirtyFlags & 0x3000L) != 0) {
                            if (viewModelIsDraft) {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                    }

                    // read !viewModel.isDraft
                    viewModelIsNotDraft = !viewModelIsDraft;
                    // 0x20000000000 means the item is not a draft, the only case in which the
                    // overflow logic needs shouldExpand read again below.
                    if ((dirtyFlags & 0x310cL) != 0) {
                        if (viewModelIsNotDraft) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }

                    if ((dirtyFlags & 0x3000L) != 0) {
                        // read viewModel.isDraft ? @color/text_color_draft : @color/text_color_dark
                        textView7TextColor = ((viewModelIsDraft) ? (getColorFromResource(textView7, R.color.text_color_draft)) : (getColorFromResource(textView7, R.color.text_color_dark)));
                    }
            }
        }
        // For a non-draft, shouldExpand is read again so its value is present even when the 0x3008
        // block did not run in this pass. For example, if only the queue flag changed (0x100),
        // isDraft is read but shouldExpand would otherwise stay false.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldExpand
                    viewModelShouldExpand = viewModel.getShouldExpand();
                }
                updateRegistration(3, viewModelShouldExpand);

                if (viewModelShouldExpand != null) {
                    // read viewModel.shouldExpand.get()
                    viewModelShouldExpandGet = viewModelShouldExpand.get();
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModelShouldExpandGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                // the detail rows are shown only while the header is detailed and the value is present
                detailedFromVisible = ((viewModelDetailedFromNotEmpty) ? (viewModelIsDetailedGet) : (false));
                // Example: a non-empty detailedTo with isDetailed false gives false; the same
                // value with isDetailed true gives true.
                detailedToVisible = ((viewModelDetailedToNotEmpty) ? (viewModelIsDetailedGet) : (false));
                detailedBccVisible = ((viewModelDetailedBccNotEmpty) ? (viewModelIsDetailedGet) : (false));
                detailedDateVisible = ((viewModelDetailedDateNotEmpty) ? (viewModelIsDetailedGet) : (false));
                detailedCcVisible = ((viewModelCcNotEmpty) ? (viewModelIsDetailedGet) : (false));
        }
        // 0x1000000 is set only when isDetailed is false. Then the date is formatted into the
        // date_with_view_details resource string, and Html.fromHtml turns any markup in that
        // string into styled text.
        if ((dirtyFlags & 0x1000000L) != 0) {
                String viewModelDate = null;

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }

                // Html.fromHtml(String.format(textView10.getResources().getString(R.string.date_with_view_details), viewModel.date))
                textView10Text = Html.fromHtml(String.format(textView10.getResources().getString(R.string.date_with_view_details), viewModelDate));
        }
        // 0x100000 is set only for a non-draft, so the sender is read only when it will be shown.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.from
                    viewModelFrom = viewModel.getFrom();
                }
        }
        // Example: a draft shows the draft string in textView7, otherwise the sender. With a null
        // model isDraft is false and the sender stays null, so the view is cleared.
        if ((dirtyFlags & 0x3000L) != 0) {

                // read viewModel.isDraft ? textView7.getResources().getString(R.string.draft) : viewModel.from
                textView7Text = ((viewModelIsDraft) ? (textView7.getResources().getString(R.string.draft)) : (viewModelFrom));
        }
        // When details are open, the hide-details string replaces the date text. Outside the
        // 0x3040 mask the text is never pushed, because the setText call below sits under the same
        // mask.
        if ((dirtyFlags & 0x3040L) != 0) {

                // isDetailed ? hide_details : date_with_view_details
                if (viewModelIsDetailedGet) {
                        textView10Text = Html.fromHtml(textView10.getResources().getString(R.string.hide_details));
                }
        }
        else {
                textView10Text = null;
        }
        // Overflow needs a chain of conditions: not a draft, expanded, not queued and not a
        // follow-up message. This step combines the first two, and 0x800000000 requests the queue
        // read only when both hold.
        if ((dirtyFlags & 0x310cL) != 0) {

                // read !viewModel.isDraft ? viewModel.shouldExpand.get() : false
                viewModelCanShowOverFlow = ((viewModelIsNotDraft) ? (viewModelShouldExpandGet) : (false));
                if ((dirtyFlags & 0x310cL) != 0) {
                    if (viewModelCanShowOverFlow) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        // 0x80000 is set only when expanded, so the to field is read and tested only then. When
        // collapsed, a later step forces textView8Visible to false.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.to
                    viewModelTo = viewModel.getTo();
                }
                textView8Visible = !TextUtils.isEmpty(viewModelTo);
        }
        // The queue flag is registered only when the first two conditions hold; a null isQueued
        // counts as not queued.
        if ((dirtyFlags & 0x800000000L) != 0) {
                ObservableBoolean viewModelIsQueued = null;

                if (viewModel != null) {
                    // read viewModel.isQueued
                    viewModelIsQueued = viewModel.isQueued();
                }
                updateRegistration(8, viewModelIsQueued);

                // read !viewModel.isQueued.get()
                viewModelIsNotQueued = ((viewModelIsQueued != null) ? (!viewModelIsQueued.get()) : (true));
        }
        // 0x8000000000 is set only when expanded, so bcc is read and tested only in that case.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bcc
                    viewModelBcc = viewModel.getBcc();
                }
                bccVisible = !TextUtils.isEmpty(viewModelBcc);
        }
        // Example: expanded with a non-empty bcc gives bccVisible true. Collapsed forces both
        // bccVisible and textView8Visible to false, whatever the field values are.
        if ((dirtyFlags & 0x3008L) != 0) {

                if (!viewModelShouldExpandGet) {
                        textView8Visible = false;
                        bccVisible = false;
                }
        }
        else {
                bccVisible = false;
                textView8Visible = false;
        }
        if ((dirtyFlags & 0x310cL) != 0) {

                // not a draft, expanded and not queued
                if (!viewModelCanShowOverFlow) {
                        viewModelIsNotQueued = false;
                }
                // viewModelIsNotQueued now holds the combined result of three conditions;
                // 0x8000000 requests the follow-up read only when it is true.
                if ((dirtyFlags & 0x310cL) != 0) {
                    if (viewModelIsNotQueued) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        else {
                viewModelIsNotQueued = false;
        }
        // Example: not a draft, expanded, not queued and isFollowupMessage false gives
        // overFlowIconVisible true. A null follow-up observable counts as false and also gives
        // true.
        if ((dirtyFlags & 0x8000000L) != 0) {
                ObservableBoolean viewModelIsFollowupMessage = null;

                if (viewModel != null) {
                    // read viewModel.isFollowupMessage
                    viewModelIsFollowupMessage = viewModel.isFollowupMessage();
                }
                updateRegistration(2, viewModelIsFollowupMessage);

                // read !viewModel.isFollowupMessage.get()
                overFlowIconVisible = !((viewModelIsFollowupMessage != null) ? (viewModelIsFollowupMessage.get()) : (false));
        }
        // A pass outside the overflow mask, or any failed earlier condition, leaves
        // overFlowIconVisible false.
        if ((dirtyFlags & 0x310cL) == 0 || !viewModelIsNotQueued) {
                overFlowIconVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {

            // These views follow shouldExpand directly or through values computed above. textView9
            // takes the inverse, so it and webView never both get true.
            BindingAdaptersKt.setVisibility(this.attachmentsView, viewModelShouldExpandGet);
            BindingAdaptersKt.setVisibility(this.bcc, bccVisible);
            BindingAdaptersKt.setVisibility(this.textView10, viewModelShouldExpandGet);
            BindingAdaptersKt.setVisibility(this.textView8, textView8Visible);
            BindingAdaptersKt.setVisibility(this.textView9, viewModelShouldExpandInverse);
            BindingAdaptersKt.setVisibility(this.webView, viewModelShouldExpandGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Rebinds the attachment RecyclerView with the model's item binding and observable
            // list; both are null when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.attachmentsView, viewModelAttachmentItemBinding, viewModelAttachmentItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        // Plain text, the draft icon, the avatar and the includes' model are pushed only when the
        // model was replaced or on a full rebind, since none of these values is observed.
        if ((dirtyFlags & 0x3000L) != 0) {

            TextViewBindingAdapter.setText(this.bcc, viewModelBcc);
            TextViewBindingAdapter.setText(this.cc, viewModelCc);
            TextViewBindingAdapter.setText(this.detailedBcc, viewModelDetailedBcc);
            TextViewBindingAdapter.setText(this.detailedDate, viewModelDetailedDate);
            TextViewBindingAdapter.setText(this.detailedFrom, viewModelDetailedFrom);
            TextViewBindingAdapter.setText(this.detailedTo, viewModelDetailedTo);
            BindingAdaptersKt.setVisibility(this.draftIcon, viewModelIsDraft);
            BindingAdaptersKt.setTextDrawable(this.img, viewModelAvatarText, viewModelAvatarEmail);
            // The includes get the same message model; they bind their own views when they are
            // executed at the end of this method.
            this.mboundView251.setViewModel(viewModel);
            this.mboundView261.setViewModel(viewModel);
            this.overFlowIcon.setOnClickListener(viewModelOnOverFlowClickedListener);
            TextViewBindingAdapter.setText(this.textView7, textView7Text);
            this.textView7.setTextColor(textView7TextColor);
            TextViewBindingAdapter.setText(this.textView8, viewModelTo);
            TextViewBindingAdapter.setText(this.textView9, viewModelSnippet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Each label shares its visibility value with the value it heads, so a label and its
            // value are always shown or hidden together.
            BindingAdaptersKt.setVisibility(this.bccLabel, detailedBccVisible);
            BindingAdaptersKt.setVisibility(this.cc, detailedCcVisible);
            BindingAdaptersKt.setVisibility(this.ccLabel, detailedCcVisible);
            BindingAdaptersKt.setVisibility(this.dateLabel, detailedDateVisible);
            BindingAdaptersKt.setVisibility(this.detailedBcc, detailedBccVisible);
            BindingAdaptersKt.setVisibility(this.detailedDate, detailedDateVisible);
            BindingAdaptersKt.setVisibility(this.detailedFrom, detailedFromVisible);
            BindingAdaptersKt.setVisibility(this.detailedTo, detailedToVisible);
            BindingAdaptersKt.setVisibility(this.fromLabel, detailedFromVisible);
            TextViewBindingAdapter.setText(this.textView10, textView10Text);
            BindingAdaptersKt.setVisibility(this.toLabel, detailedToVisible);
        }
        // Click listeners are attached only when bit 0x2000 is set. They need no refresh when a
        // model changes, because the dispatcher reads the current model fields at click time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.draftIcon.setOnClickListener(mCallback9);
            this.followupReminder.setOnClickListener(mCallback11);
            this.header.setOnClickListener(mCallback12);
            this.mailReadIcon.setOnClickListener(mCallback13);
            this.textView10.setOnClickListener(mCallback10);
        }
        // The drawable is active_reminder when a reminder is set, and inactive_reminder otherwise
        // or when there is no reminder model.
        if ((dirtyFlags & 0x2402L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.followupReminder, followupReminderViewModelIsFollowupReminderSetDrawable);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            BindingAdaptersKt.setVisibility(this.followupReminder, followupReminderViewModelIsFollowupReminderDialogVisibleGet);
        }
        // 0 is passed when the receipt model or its observable is null.
        if ((dirtyFlags & 0x2880L) != 0) {

            BindingAdaptersKt.setImageViewResource(this.mailReadIcon, readReceiptViewModelReadReceiptIconResourceGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            BindingAdaptersKt.setVisibility(this.mailReadIcon, readReceiptViewModelShowReadReceiptIconGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            BindingAdaptersKt.setVisibility(this.mboundView10, readReceiptViewModelShowReadReceiptProgressBarGet);
        }
        if ((dirtyFlags & 0x310cL) != 0) {

            BindingAdaptersKt.setVisibility(this.overFlowIcon, overFlowIconVisible);
        }
        // The includes run after this binding has handed them the model, so they see it in the
        // same pass.
        executeBindingsOn(mboundView251);
        executeBindingsOn(mboundView261);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        to.go.bratanix.message.MessageItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // followupReminderViewModel != null
        boolean followupReminderViewModelJavaLangObjectNull = false;
        // followupReminderViewModel
        to.go.bratanix.reminder.FollowupReminderMessageViewModel followupReminderViewModel = mFollowupReminderViewModel;
        // readReceiptViewModel != null
        boolean readReceiptViewModelJavaLangObjectNull = false;
        // readReceiptViewModel
        to.go.bratanix.message.ReadReceiptViewModel readReceiptViewModel = mReadReceiptViewModel;


        // followupReminderViewModel != null
        followupReminderViewModelJavaLangObjectNull = (followupReminderViewModel) != (null);
        // readReceiptViewModel != null
        readReceiptViewModelJavaLangObjectNull = (readReceiptViewModel) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // Source ids come from the callback fields created in the constructor: 1 header, 2
        // textView10, 3 draftIcon, 4 mailReadIcon, 5 followupReminder. If the model that an id
        // needs is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel
                    viewModel.expandOrCollapseOnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel
                    viewModel.onDateClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel
                    viewModel.onDeleteDraftClicked();
                }
                break;
            }
            case 4: {
                // readReceiptViewModel != null
                if (readReceiptViewModelJavaLangObjectNull) {
                    // readReceiptViewModel
                    readReceiptViewModel.readRecipientsClickListener();
                }
                break;
            }
            case 5: {
                // followupReminderViewModel != null
                if (followupReminderViewModelJavaLangObjectNull) {
                    // followupReminderViewModel
                    followupReminderViewModel.followupReminderClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across binds; setValue changes the target without creating a new listener.
         */
        private to.go.bratanix.message.MessageItemViewModel value;
        /**
         * Returning null for a null model keeps the listener off the view, so onClick runs only
         * once a model has been set.
         */
        public OnClickListenerImpl setValue(to.go.bratanix.message.MessageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model so it can act on the overflow icon that was
            // tapped.
            this.value.onOverFlowClicked(arg0);
        }
    }
}
