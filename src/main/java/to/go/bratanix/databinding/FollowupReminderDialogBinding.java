/*
 * Holds typed references to twenty-one views of the followup_reminder_dialog layout and to the
 * FollowupReminderDialogViewModel bound to them. The views include reminder rows with tick images
 * and dividers, remove and custom rows, a heading, a barrier and a shimmer placeholder. Callers
 * obtain instances from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding. A concrete subclass must implement setViewModel.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import to.go.bratanix.R;
import to.go.bratanix.reminder.FollowupReminderDialogViewModel;

public abstract class FollowupReminderDialogBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier is a virtual helper whose position follows the views it
     * references; it draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout customReminder;

    @NonNull
    public final View customReminderDivider;

    @NonNull
    public final TextView customReminderText;

    /**
     * Like nextWeekReminder, pickDateTimeItem and tomorrowReminder, this is typed only as View, so
     * callers get just the View API, and anything more specific needs a cast that matches the
     * layout.
     */
    @NonNull
    public final View dayAfterTomorrowReminder;

    @NonNull
    public final View dayAfterTomorrowReminderDivider;

    @NonNull
    public final TextView heading;

    @NonNull
    public final View nextWeekReminder;

    @NonNull
    public final View nextWeekReminderDivider;

    @NonNull
    public final View pickDateTimeItem;

    @NonNull
    public final View pickDatetimeDivider;

    /**
     * ShimmerFrameLayout from the Facebook shimmer library animates a moving highlight over its
     * child views.
     */
    @NonNull
    public final ShimmerFrameLayout placeholderView;

    @NonNull
    public final ConstraintLayout quickOptionLayout;

    @NonNull
    public final LinearLayout removeReminder;

    @NonNull
    public final TextView removeReminderText;

    /**
     * Each tick image is a separate field, so one option's tick can be changed without touching
     * the other three.
     */
    @NonNull
    public final ImageView setDatetimeTickCustomReminder;

    @NonNull
    public final ImageView setDatetimeTickDayAfterTomorrow;

    @NonNull
    public final ImageView setDatetimeTickNextWeek;

    @NonNull
    public final ImageView setDatetimeTickTomorrow;

    @NonNull
    public final View tomorrowReminder;

    @NonNull
    public final View tomorrowReminderDivider;

    @Bindable
    protected FollowupReminderDialogViewModel mViewModel;

    /**
     * The twenty-one views arrive in declaration order and are stored as given; _localFieldCount
     * goes to the base class, which sizes its table of observable registrations from it.
     */
    protected FollowupReminderDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrier, LinearLayout customReminder,
        View customReminderDivider, TextView customReminderText, View dayAfterTomorrowReminder,
        View dayAfterTomorrowReminderDivider, TextView heading, View nextWeekReminder,
        View nextWeekReminderDivider, View pickDateTimeItem, View pickDatetimeDivider,
        ShimmerFrameLayout placeholderView, ConstraintLayout quickOptionLayout,
        LinearLayout removeReminder, TextView removeReminderText,
        ImageView setDatetimeTickCustomReminder, ImageView setDatetimeTickDayAfterTomorrow,
        ImageView setDatetimeTickNextWeek, ImageView setDatetimeTickTomorrow,
        View tomorrowReminder, View tomorrowReminderDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.customReminder = customReminder;
        this.customReminderDivider = customReminderDivider;
        this.customReminderText = customReminderText;
        this.dayAfterTomorrowReminder = dayAfterTomorrowReminder;
        this.dayAfterTomorrowReminderDivider = dayAfterTomorrowReminderDivider;
        this.heading = heading;
        this.nextWeekReminder = nextWeekReminder;
        this.nextWeekReminderDivider = nextWeekReminderDivider;
        this.pickDateTimeItem = pickDateTimeItem;
        this.pickDatetimeDivider = pickDatetimeDivider;
        this.placeholderView = placeholderView;
        this.quickOptionLayout = quickOptionLayout;
        this.removeReminder = removeReminder;
        this.removeReminderText = removeReminderText;
        this.setDatetimeTickCustomReminder = setDatetimeTickCustomReminder;
        this.setDatetimeTickDayAfterTomorrow = setDatetimeTickDayAfterTomorrow;
        this.setDatetimeTickNextWeek = setDatetimeTickNextWeek;
        this.setDatetimeTickTomorrow = setDatetimeTickTomorrow;
        this.tomorrowReminder = tomorrowReminder;
        this.tomorrowReminderDivider = tomorrowReminderDivider;
    }

    /**
     * The only abstract member, so each subclass decides how a new model is applied to the views.
     */
    public abstract void setViewModel(@Nullable FollowupReminderDialogViewModel viewModel);

    @Nullable
    public FollowupReminderDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
     * layout parameters and the caller still adds the root.
     */
    @NonNull
    public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated, like the other component-taking overloads, but the other inflate overloads
        // with a parent all end here.
        return ViewDataBinding.<FollowupReminderDialogBinding>inflateInternal(inflater, R.layout.followup_reminder_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowupReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so the root's layout parameters from the resource are not
        // applied until the view is added to a container.
        return ViewDataBinding.<FollowupReminderDialogBinding>inflateInternal(inflater, R.layout.followup_reminder_dialog, null, false, component);
    }

    /**
     * The view must be the root of a followup_reminder_dialog layout; the two-argument overload
     * casts the result to this type.
     */
    public static FollowupReminderDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowupReminderDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FollowupReminderDialogBinding)bind(component, view, R.layout.followup_reminder_dialog);
    }
}
