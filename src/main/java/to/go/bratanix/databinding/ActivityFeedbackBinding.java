/*
 * Declares the feedback layout's binding type: eight view references filled by the constructor,
 * and a bindable FeedbackActivityViewModel that subclasses set through setViewModel. The static
 * inflate and bind methods create an instance for R.layout.activity_feedback. Their short forms
 * pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.feedback.FeedbackActivityViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText alternateEmail;
    @NonNull
    public final ImageView attachmentIcon;
    @NonNull
    public final TextView attachmentText;
    @NonNull
    public final RecyclerView customAttachmentsView;
    @NonNull
    public final RelativeLayout logsAttachmentsView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText textField;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Assigned by the subclass's setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected FeedbackActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText alternateEmail, ImageView attachmentIcon, TextView attachmentText, RecyclerView customAttachmentsView, RelativeLayout logsAttachmentsView, ProgressBar progressBar, EditText textField, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alternateEmail = alternateEmail;
        this.attachmentIcon = attachmentIcon;
        this.attachmentText = attachmentText;
        this.customAttachmentsView = customAttachmentsView;
        this.logsAttachmentsView = logsAttachmentsView;
        this.progressBar = progressBar;
        this.textField = textField;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FeedbackActivityViewModel viewModel);

    @Nullable
    public FeedbackActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result anywhere.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of an inflated activity_feedback layout, since that
        // layout id is passed for the lookup.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
