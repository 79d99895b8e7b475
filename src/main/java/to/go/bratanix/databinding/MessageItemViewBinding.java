/*
 * Abstract binding for the message_item_view layout. It holds final references to the layout's
 * views and three bindable view-model slots: the message, its follow-up reminder and its read
 * receipt. Callers get an instance from inflate or bind, and both pass the layout id to
 * ViewDataBinding. A concrete subclass implements the three abstract setters and decides how the
 * views refresh. Each getter returns the last value stored by its setter, so it is null until that
 * setter has run.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.message.MessageItemViewModel;
import to.go.bratanix.message.ReadReceiptViewModel;
import to.go.bratanix.reminder.FollowupReminderMessageViewModel;

public abstract class MessageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsView;

  @NonNull
  public final TextView bcc;

  @NonNull
  public final TextView bccLabel;

  @NonNull
  public final TextView cc;

  @NonNull
  public final TextView ccLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView detailedBcc;

  @NonNull
  public final TextView detailedDate;

  @NonNull
  public final TextView detailedFrom;

  @NonNull
  public final TextView detailedTo;

  @NonNull
  public final ImageView draftIcon;

  @NonNull
  public final ImageView followupReminder;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final ImageView mailReadIcon;

  @NonNull
  public final FrameLayout mailTracking;

  @NonNull
  public final ImageView overFlowIcon;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final WebView webView;

  /**
   * Bindable slot written only through setFollowupReminderViewModel; getFollowupReminderViewModel
   * returns it unchanged, so it may be null.
   */
  @Bindable
  protected FollowupReminderMessageViewModel mFollowupReminderViewModel;

  /**
   * Bindable slot for the read-receipt view model; null until setReadReceiptViewModel stores a
   * value.
   */
  @Bindable
  protected ReadReceiptViewModel mReadReceiptViewModel;

  /**
   * Main message view model, returned as is by getViewModel.
   */
  @Bindable
  protected MessageItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and are stored in final fields, so
   * a binding stays tied to one view tree for its whole life. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected MessageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsView, TextView bcc, TextView bccLabel, TextView cc, TextView ccLabel,
      TextView dateLabel, TextView detailedBcc, TextView detailedDate, TextView detailedFrom,
      TextView detailedTo, ImageView draftIcon, ImageView followupReminder, TextView fromLabel,
      ConstraintLayout header, ImageView img, Barrier labelBarrier, ImageView mailReadIcon,
      FrameLayout mailTracking, ImageView overFlowIcon, TextView textView10, TextView textView7,
      TextView textView8, TextView textView9, TextView toLabel, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsView = attachmentsView;
    this.bcc = bcc;
    this.bccLabel = bccLabel;
    this.cc = cc;
    this.ccLabel = ccLabel;
    this.dateLabel = dateLabel;
    this.detailedBcc = detailedBcc;
    this.detailedDate = detailedDate;
    this.detailedFrom = detailedFrom;
    this.detailedTo = detailedTo;
    this.draftIcon = draftIcon;
    this.followupReminder = followupReminder;
    this.fromLabel = fromLabel;
    this.header = header;
    this.img = img;
    this.labelBarrier = labelBarrier;
    this.mailReadIcon = mailReadIcon;
    this.mailTracking = mailTracking;
    this.overFlowIcon = overFlowIcon;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toLabel = toLabel;
    this.webView = webView;
  }

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FollowupReminderMessageViewModel getFollowupReminderViewModel() {
    return mFollowupReminderViewModel;
  }

  @Nullable
  public ReadReceiptViewModel getReadReceiptViewModel() {
    return mReadReceiptViewModel;
  }

  /**
   * Abstract, so the subclass decides which dirty state to mark and when to rebind; the getters
   * above only see the value it stores.
   */
  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  public abstract void setFollowupReminderViewModel(@Nullable
      FollowupReminderMessageViewModel followupReminderViewModel);

  public abstract void setReadReceiptViewModel(@Nullable
      ReadReceiptViewModel readReceiptViewModel);

  /**
   * Inflates message_item_view with the default binding component. When attachToRoot is false,
   * root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates the layout by id
   * and returns a binding of this type.
   */
  @Deprecated
  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemViewBinding>inflateInternal(inflater, R.layout.message_item_view, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is inflated detached (root null, attachToRoot false) and the
   * caller must add it somewhere.
   */
  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemViewBinding>inflateInternal(inflater, R.layout.message_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from message_item_view instead of inflating a new one.
   */
  public static MessageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding's static bind(component, view, layoutId) returns the general type, so the
   * result is cast; it assumes the view really came from message_item_view.
   */
  @Deprecated
  public static MessageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageItemViewBinding)bind(component, view, R.layout.message_item_view);
  }
}
