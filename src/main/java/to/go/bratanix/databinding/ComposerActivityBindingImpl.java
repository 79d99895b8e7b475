/*
 * Keeps the mail composer screen's views in step with a ComposerViewModel in both directions. Each
 * observable the view model exposes owns one bit in mDirtyFlags. A change notification sets that
 * bit through onFieldChange, and requestRebind later runs executeBindings. executeBindings
 * snapshots and clears the bits, reads only the affected values and pushes them into the views.
 * Four inverse listeners carry edits made in the To, Cc, Bcc and subject views back into the
 * matching ObservableField. A new view model raises bit 0x200; bit 0x400, set by invalidateAll,
 * makes every block run and also attaches the listeners that are bound only once.
 */
package to.go.bratanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import to.go.bratanix.R;
import to.go.bratanix.composer.ComposerViewModel;

/**
 * Also acts as the listener for the single click callback built in the constructor, so a click on
 * imageView7 comes back into _internalCallbackOnClick on this instance.
 */
public class ComposerActivityBindingImpl extends ComposerActivityBinding implements to.go.bratanix.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout bindings are declared here; mapBindings receives it
     * unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. The slots run from 14 to 27, the top of the 28 slots given to mapBindings; slots
        // 0 to 13 hold the views that are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 14);
        sViewsWithIds.put(R.id.include2, 15);
        sViewsWithIds.put(R.id.include3, 16);
        sViewsWithIds.put(R.id.include4, 17);
        sViewsWithIds.put(R.id.include5, 18);
        sViewsWithIds.put(com.flockmail.R.id.rootView, 19);
        sViewsWithIds.put(com.flockmail.R.id.toolbar, 20);
        sViewsWithIds.put(com.flockmail.R.id.scrollview, 21);
        sViewsWithIds.put(com.flockmail.R.id.emptyView, 22);
        sViewsWithIds.put(R.id.textView15, 23);
        sViewsWithIds.put(com.flockmail.R.id.snackbarContainer, 24);
        sViewsWithIds.put(com.flockmail.R.id.attachmentButton, 25);
        sViewsWithIds.put(com.flockmail.R.id.emailTemplate, 26);
        sViewsWithIds.put(R.id.paywall_container, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Created once with source id 1, and attached to imageView7 only in the one-time block of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // listeners
    private InverseBindingListener bccContactsaddressListAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bccList.get()
            //         is viewModel.bccList.set((java.util.List<to.go.ixvatra.poko.Address>) newValue)
            java.util.List<to.go.ixvatra.poko.Address> addressListViewModelBccListGet = null;
            // viewModel.bccList
            androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelBccList = null;
            // viewModel
            ComposerViewModel viewModel = mViewModel;
            // viewModel.bccList != null
            boolean viewModelBccListJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view's current list is read before any null check, so it is fetched even when no
            // view model will receive it.
            addressListViewModelBccListGet = to.go.bratanix.util.BindingAdaptersKt.getAddressList(bccContacts);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model, or it has no bccList field, the edit is dropped without
            // an error. The view still shows the edit, but the model never gets it.
            if (viewModelJavaLangObjectNull) {


                viewModelBccList = viewModel.getBccList();

                viewModelBccListJavaLangObjectNull = (viewModelBccList) != (null);
                if (viewModelBccListJavaLangObjectNull) {




                    // If the list is a different object from the stored one, the field notifies
                    // its observers. Here that marks flag 0x2 and schedules a rebind, which hands
                    // the list back to bccContacts through setAddressList.
                    viewModelBccList.set(addressListViewModelBccListGet);
                }
            }
        }
    };
    /**
     * Same round trip as the Bcc listener, for the Cc field and viewModel.ccList; the resulting
     * notification sets flag 0x4.
     */
    private InverseBindingListener ccContactsaddressListAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ccList.get()
            //         is viewModel.ccList.set((java.util.List<to.go.ixvatra.poko.Address>) newValue)
            java.util.List<to.go.ixvatra.poko.Address> addressListViewModelCcListGet = null;
            // viewModel.ccList
            androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelCcList = null;
            // viewModel
            ComposerViewModel viewModel = mViewModel;
            // viewModel.ccList != null
            boolean viewModelCcListJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            addressListViewModelCcListGet = to.go.bratanix.util.BindingAdaptersKt.getAddressList(ccContacts);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCcList = viewModel.getCcList();

                viewModelCcListJavaLangObjectNull = (viewModelCcList) != (null);
                if (viewModelCcListJavaLangObjectNull) {




                    viewModelCcList.set(addressListViewModelCcListGet);
                }
            }
        }
    };
    /**
     * Inverse binding for the subject. The text watcher attached in executeBindings calls it after
     * each edit, and the EditText's text, taken as a String, is written into
     * viewModel.subjectString.
     */
    private InverseBindingListener subjectTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subjectString.get()
            //         is viewModel.subjectString.set((java.lang.String) newValue)
            java.lang.String subjectTextGetTextString = null;
            // viewModel.subjectString != null
            boolean viewModelSubjectStringJavaLangObjectNull = false;
            // viewModel.subjectString
            androidx.databinding.ObservableField<java.lang.String> viewModelSubjectString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ComposerViewModel viewModel = mViewModel;



            subjectTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subjectText);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubjectString = viewModel.getSubjectString();

                viewModelSubjectStringJavaLangObjectNull = (viewModelSubjectString) != (null);
                // The write is skipped when the view model or its subjectString field is null;
                // typing then only changes the EditText.
                if (viewModelSubjectStringJavaLangObjectNull) {




                    viewModelSubjectString.set(subjectTextGetTextString);
                }
            }
        }
    };
    /**
     * Carries edits in the To field into viewModel.toList; the notification that comes back sets
     * flag 0x40.
     */
    private InverseBindingListener toContactsaddressListAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toList.get()
            //         is viewModel.toList.set((java.util.List<to.go.ixvatra.poko.Address>) newValue)
            java.util.List<to.go.ixvatra.poko.Address> addressListViewModelToListGet = null;
            // viewModel
            ComposerViewModel viewModel = mViewModel;
            // viewModel.toList
            androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelToList = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.toList != null
            boolean viewModelToListJavaLangObjectNull = false;



            addressListViewModelToListGet = to.go.bratanix.util.BindingAdaptersKt.getAddressList(toContacts);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToList = viewModel.getToList();

                viewModelToListJavaLangObjectNull = (viewModelToList) != (null);
                if (viewModelToListJavaLangObjectNull) {




                    viewModelToList.set(addressListViewModelToListGet);
                }
            }
        }
    };

    public ComposerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array. Views listed in sViewsWithIds go to their mapped
        // indices, and the others go to the indices read from their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ComposerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is how many observables this binding can watch at once: one per localFieldId 0 to
        // 8, registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[4]
            , (android.webkit.WebView) bindings[6]
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[3]
            , (android.widget.ImageButton) bindings[26]
            , (android.view.View) bindings[22]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ScrollView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (to.go.bratanix.contacts.ContactsCompletionView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.ImageButton) bindings[12]
            );
        // Clearing these tags removes the markers mapBindings used to find the views. Views taken
        // from sViewsWithIds were found by id, so their tags are left alone.
        this.actionsLayout.setTag(null);
        this.attachmentsView.setTag(null);
        this.bccContacts.setTag(null);
        this.bodyQuotedText.setTag(null);
        this.ccContacts.setTag(null);
        this.followupReminder.setTag(null);
        this.fragmentView.setTag(null);
        this.imageView7.setTag(null);
        // Slot 1 is not passed to the superclass as a public field; it is kept here so its tag can
        // be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subjectText.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.toContacts.setTag(null);
        this.trackingButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback26 = new to.go.bratanix.generated.callback.OnClickListener(this, 1);
        // The constructor ends by asking for a full first pass, which also replaces the -1
        // starting value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 alone is enough, because every group mask in executeBindings includes
                // it. For example, 0x400 & 0x601 is non-zero, so each read and each view update
                // runs.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings takes the flags and clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (18 == variableId) {
            setViewModel((to.go.bratanix.composer.ComposerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable to.go.bratanix.composer.ComposerViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every group mask, so a new view model re-reads all nine
            // observables and moves each registration to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that property 18, the view model, has changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 attachments, 1 bcc, 2 cc, 3
        // follow-up reminder, 4 web view URL, 5 mail tracking, 6 to, 7 address expanded, 8
        // subject. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<to.go.bratanix.attachments.UIFileInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelBccList((androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>>) object, fieldId);
            case 2 :
                return onChangeViewModelCcList((androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowupReminderObservable((androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupReminder>) object, fieldId);
            case 4 :
                return onChangeViewModelWebViewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMailTrackingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelToList((androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressExpended((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSubjectString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 marks flag 0x1; any other field id returns false and
     * leaves the flags alone. The eight handlers below follow the same pattern, each setting its
     * own bit from 0x2 up to 0x100.
     */
    private boolean onChangeViewModelAttachmentItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<to.go.bratanix.attachments.UIFileInfo> viewModelAttachmentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBccList(androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelBccList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCcList(androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelCcList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowupReminderObservable(androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupReminder> viewModelFollowupReminderObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewUrl(androidx.databinding.ObservableField<java.lang.String> viewModelWebViewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailTrackingEnabled(androidx.databinding.ObservableBoolean viewModelMailTrackingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToList(androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelToList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 drives both the visibility of the extra address rows and the dropdown icon.
     */
    private boolean onChangeViewModelAddressExpended(androidx.databinding.ObservableBoolean viewModelAddressExpended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectString(androidx.databinding.ObservableField<java.lang.String> viewModelSubjectString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and leads to another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<to.go.ixvatra.poko.Address> viewModelBccListGet = null;
        androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelBccList = null;
        boolean viewModelAddressExpendedGet = false;
        android.graphics.drawable.Drawable viewModelMailTrackingEnabledGetTrackingEnabledTrackingDisabled = null;
        boolean viewModelMailTrackingEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelWebViewUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectString = null;
        java.lang.String viewModelSubjectStringGet = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<to.go.bratanix.attachments.UIFileInfo> viewModelAttachmentItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<to.go.bratanix.attachments.UIFileInfo> viewModelAttachmentItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelMailTrackingEnabled = null;
        to.go.quamerel.poko.FollowupReminder viewModelFollowupReminderObservableGet = null;
        java.lang.String viewModelWebViewUrlGet = null;
        androidx.databinding.ObservableField<to.go.quamerel.poko.FollowupReminder> viewModelFollowupReminderObservable = null;
        androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelCcList = null;
        java.util.List<to.go.ixvatra.poko.Address> viewModelCcListGet = null;
        androidx.databinding.ObservableField<java.util.List<to.go.ixvatra.poko.Address>> viewModelToList = null;
        java.util.List<to.go.ixvatra.poko.Address> viewModelToListGet = null;
        to.go.bratanix.composer.ComposerViewModel viewModel = mViewModel;
        boolean viewModelFollowupReminderObservableGetJavaLangObjectNull = false;
        int viewModelAttachmentItemsSize = 0;
        android.graphics.drawable.Drawable viewModelAddressExpendedGetDropdownInvertedDropdownContent = null;
        androidx.databinding.ObservableBoolean viewModelAddressExpended = null;
        android.graphics.drawable.Drawable viewModelFollowupReminderObservableGetJavaLangObjectNullActiveReminderWithBgInactiveReminder = null;
        boolean viewModelAttachmentItemsGreaterThanZero = false;

        // 0x7ff covers bits 0 to 10, so nothing is read unless at least one of them is set. All
        // dirty groups are read first, and the views are updated in a second phase below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is the group's own bit plus 0x200 and 0x400. For example, a ccList
            // change leaves dirtyFlags at 0x4; 0x601 & 0x4 is 0 and 0x604 & 0x4 is 0x4, so only
            // the cc group is read and only ccContacts is updated.
            if ((dirtyFlags & 0x601L /* 11000000001 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentItems
                        viewModelAttachmentItems = viewModel.getAttachmentItems();
                        // read viewModel.attachmentItemBinding
                        viewModelAttachmentItemBinding = viewModel.getAttachmentItemBinding();
                    }
                    // This call runs even when viewModel is null. Registering null drops the watch
                    // on any earlier list, and a new list replaces it, so a previous view model's
                    // list no longer triggers rebinds.
                    updateRegistration(0, viewModelAttachmentItems);


                    if (viewModelAttachmentItems != null) {
                        // read viewModel.attachmentItems.size()
                        viewModelAttachmentItemsSize = viewModelAttachmentItems.size();
                    }


                    // read viewModel.attachmentItems.size() > 0
                    viewModelAttachmentItemsGreaterThanZero = (viewModelAttachmentItemsSize) > (0);
            }
            if ((dirtyFlags & 0x602L /* 11000000010 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bccList
                        viewModelBccList = viewModel.getBccList();
                    }
                    updateRegistration(1, viewModelBccList);


                    // A null field or a null value leaves viewModelBccListGet null, and
                    // setAddressList then receives null.
                    if (viewModelBccList != null) {
                        // read viewModel.bccList.get()
                        viewModelBccListGet = viewModelBccList.get();
                    }
            }
            if ((dirtyFlags & 0x604L /* 11000000100 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ccList
                        viewModelCcList = viewModel.getCcList();
                    }
                    updateRegistration(2, viewModelCcList);


                    if (viewModelCcList != null) {
                        // read viewModel.ccList.get()
                        viewModelCcListGet = viewModelCcList.get();
                    }
            }
            // A reminder that is present selects active_reminder_with_bg. No reminder, no field or
            // no view model selects inactive_reminder. Either drawable is loaded from
            // followupReminder's resources.
            if ((dirtyFlags & 0x608L /* 11000001000 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followupReminderObservable
                        viewModelFollowupReminderObservable = viewModel.getFollowupReminderObservable();
                    }
                    updateRegistration(3, viewModelFollowupReminderObservable);


                    if (viewModelFollowupReminderObservable != null) {
                        // read viewModel.followupReminderObservable.get()
                        viewModelFollowupReminderObservableGet = viewModelFollowupReminderObservable.get();
                    }


                    // read viewModel.followupReminderObservable.get() != null
                    viewModelFollowupReminderObservableGetJavaLangObjectNull = (viewModelFollowupReminderObservableGet) != (null);
                if((dirtyFlags & 0x608L /* 11000001000 */ ) != 0) {
                    if(viewModelFollowupReminderObservableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.followupReminderObservable.get() != null ? @drawable/active_reminder_with_bg : @drawable/inactive_reminder
                    viewModelFollowupReminderObservableGetJavaLangObjectNullActiveReminderWithBgInactiveReminder = ((viewModelFollowupReminderObservableGetJavaLangObjectNull) ? (getDrawableFromResource(this.followupReminder, R.drawable.active_reminder_with_bg)) : (getDrawableFromResource(this.followupReminder, R.drawable.inactive_reminder)));
            }
            // The URL string, which may be null, is later handed to loadUrl for bodyQuotedText.
            if ((dirtyFlags & 0x610L /* 11000010000 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webViewUrl
                        viewModelWebViewUrl = viewModel.getWebViewUrl();
                    }
                    updateRegistration(4, viewModelWebViewUrl);


                    if (viewModelWebViewUrl != null) {
                        // read viewModel.webViewUrl.get()
                        viewModelWebViewUrlGet = viewModelWebViewUrl.get();
                    }
            }
            // The boolean stays false when there is no ObservableBoolean, so a missing view model
            // shows tracking_disabled. Only true shows tracking_enabled.
            if ((dirtyFlags & 0x620L /* 11000100000 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailTrackingEnabled
                        viewModelMailTrackingEnabled = viewModel.getMailTrackingEnabled();
                    }
                    updateRegistration(5, viewModelMailTrackingEnabled);


                    if (viewModelMailTrackingEnabled != null) {
                        // read viewModel.mailTrackingEnabled.get()
                        viewModelMailTrackingEnabledGet = viewModelMailTrackingEnabled.get();
                    }
                if((dirtyFlags & 0x620L /* 11000100000 */ ) != 0) {
                    if(viewModelMailTrackingEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.mailTrackingEnabled.get() ? @drawable/tracking_enabled : @drawable/tracking_disabled
                    viewModelMailTrackingEnabledGetTrackingEnabledTrackingDisabled = ((viewModelMailTrackingEnabledGet) ? (getDrawableFromResource(this.trackingButton, R.drawable.tracking_enabled)) : (getDrawableFromResource(this.trackingButton, R.drawable.tracking_disabled)));
            }
            if ((dirtyFlags & 0x640L /* 11001000000 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toList
                        viewModelToList = viewModel.getToList();
                    }
                    updateRegistration(6, viewModelToList);


                    if (viewModelToList != null) {
                        // read viewModel.toList.get()
                        viewModelToListGet = viewModelToList.get();
                    }
            }
            // True selects dropdown_inverted and false selects dropdown_content for imageView7;
            // the same boolean also drives six visibilities below.
            if ((dirtyFlags & 0x680L /* 11010000000 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressExpended
                        viewModelAddressExpended = viewModel.getAddressExpended();
                    }
                    updateRegistration(7, viewModelAddressExpended);


                    if (viewModelAddressExpended != null) {
                        // read viewModel.addressExpended.get()
                        viewModelAddressExpendedGet = viewModelAddressExpended.get();
                    }
                    if ((dirtyFlags & 0x680L /* 11010000000 */ ) != 0) {
                        if (viewModelAddressExpendedGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.addressExpended.get() ? @drawable/dropdown_inverted : @drawable/dropdown_content
                    viewModelAddressExpendedGetDropdownInvertedDropdownContent = ((viewModelAddressExpendedGet) ? (getDrawableFromResource(this.imageView7, R.drawable.dropdown_inverted)) : (getDrawableFromResource(this.imageView7, R.drawable.dropdown_content)));
            }
            if ((dirtyFlags & 0x700L /* 11100000000 */ ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectString
                        viewModelSubjectString = viewModel.getSubjectString();
                    }
                    // Registered in slot 8, so a subject change marks flag 0x100, including a
                    // change written by the subject's own inverse listener.
                    updateRegistration(8, viewModelSubjectString);


                    if (viewModelSubjectString != null) {
                        // read viewModel.subjectString.get()
                        viewModelSubjectStringGet = viewModelSubjectString.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L /* 11000000001 */ ) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.attachmentsView, viewModelAttachmentItemsGreaterThanZero);
            // The item binding and the list both come from the view model; the remaining arguments
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.attachmentsView, viewModelAttachmentItemBinding, viewModelAttachmentItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<to.go.bratanix.attachments.UIFileInfo>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super to.go.bratanix.attachments.UIFileInfo>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x680L /* 11010000000 */ ) != 0) {

            // One boolean shows or hides, all together, the Cc and Bcc inputs, include, include2,
            // textView16 and textView17.
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.bccContacts, viewModelAddressExpendedGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.ccContacts, viewModelAddressExpendedGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView7, viewModelAddressExpendedGetDropdownInvertedDropdownContent);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.include, viewModelAddressExpendedGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.include2, viewModelAddressExpendedGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView16, viewModelAddressExpendedGet);
            to.go.bratanix.util.BindingAdaptersKt.setVisibility(this.textView17, viewModelAddressExpendedGet);
        }
        if ((dirtyFlags & 0x602L /* 11000000010 */ ) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setAddressList(this.bccContacts, viewModelBccListGet);
        }
        // Runs only on a full pass. It attaches the inverse listeners, the MAIL_COMPOSE flow type
        // and the expand click, none of which depend on view model values, so a view model change
        // alone (0x200) does not attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setListener(this.bccContacts, bccContactsaddressListAttrChanged);
            to.go.bratanix.util.BindingAdaptersKt.setFlowType(this.bccContacts, to.go.zentarel.FlowType.MAIL_COMPOSE);
            to.go.bratanix.util.BindingAdaptersKt.setListener(this.ccContacts, ccContactsaddressListAttrChanged);
            to.go.bratanix.util.BindingAdaptersKt.setFlowType(this.ccContacts, to.go.zentarel.FlowType.MAIL_COMPOSE);
            this.imageView7.setOnClickListener(mCallback26);
            // Only the after-change inverse listener is supplied; the before, on and after
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectTextandroidTextAttrChanged);
            to.go.bratanix.util.BindingAdaptersKt.setListener(this.toContacts, toContactsaddressListAttrChanged);
            to.go.bratanix.util.BindingAdaptersKt.setFlowType(this.toContacts, to.go.zentarel.FlowType.MAIL_COMPOSE);
        }
        if ((dirtyFlags & 0x610L /* 11000010000 */ ) != 0) {

            // Runs when the URL field changes or the view model is replaced.
            to.go.bratanix.util.BindingAdaptersKt.loadUrl(this.bodyQuotedText, viewModelWebViewUrlGet);
        }
        if ((dirtyFlags & 0x604L /* 11000000100 */ ) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setAddressList(this.ccContacts, viewModelCcListGet);
        }
        if ((dirtyFlags & 0x608L /* 11000001000 */ ) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followupReminder, viewModelFollowupReminderObservableGetJavaLangObjectNullActiveReminderWithBgInactiveReminder);
        }
        if ((dirtyFlags & 0x700L /* 11100000000 */ ) != 0) {

            // Sets the EditText text from the model, including when the change came from the
            // subject's own inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, viewModelSubjectStringGet);
        }
        if ((dirtyFlags & 0x640L /* 11001000000 */ ) != 0) {

            to.go.bratanix.util.BindingAdaptersKt.setAddressList(this.toContacts, viewModelToListGet);
        }
        if ((dirtyFlags & 0x620L /* 11000100000 */ ) != 0) {

            // Applies the tracking drawable chosen in the read phase.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trackingButton, viewModelMailTrackingEnabledGetTrackingEnabledTrackingDisabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ComposerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because mCallback26 is the only callback routed here. Without a
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addressExpandClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.attachmentItems
        flag 1 (0x2L): viewModel.bccList
        flag 2 (0x4L): viewModel.ccList
        flag 3 (0x8L): viewModel.followupReminderObservable
        flag 4 (0x10L): viewModel.webViewUrl
        flag 5 (0x20L): viewModel.mailTrackingEnabled
        flag 6 (0x40L): viewModel.toList
        flag 7 (0x80L): viewModel.addressExpended
        flag 8 (0x100L): viewModel.subjectString
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): one-time bindings (listeners, flow types)
        flag 11 (0x800L): viewModel.mailTrackingEnabled.get() ? @drawable/tracking_enabled : @drawable/tracking_disabled
        flag 12 (0x1000L): viewModel.mailTrackingEnabled.get() ? @drawable/tracking_enabled : @drawable/tracking_disabled
        flag 13 (0x2000L): viewModel.followupReminderObservable.get() != null ? @drawable/active_reminder_with_bg : @drawable/inactive_reminder
        flag 14 (0x4000L): viewModel.followupReminderObservable.get() != null ? @drawable/active_reminder_with_bg : @drawable/inactive_reminder
        flag 15 (0x8000L): viewModel.addressExpended.get() ? @drawable/dropdown_inverted : @drawable/dropdown_content
        flag 16 (0x10000L): viewModel.addressExpended.get() ? @drawable/dropdown_inverted : @drawable/dropdown_content
    flag mapping end*/
}
