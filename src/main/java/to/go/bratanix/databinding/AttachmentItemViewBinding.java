/*
 * Declares the views of an attachment row and its three bindable inputs (a UIFileInfo item, a
 * Message and an OnAttachmentClickListener), plus static factories to inflate or bind
 * R.layout.attachment_item_view. Subclasses store each input through its abstract setter, and each
 * getter returns the stored field. Factories without a component argument pass DataBindingUtil's
 * default component to a deprecated overload that does the work through ViewDataBinding.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import to.go.bratanix.R;
import to.go.bratanix.attachments.OnAttachmentClickListener;
import to.go.bratanix.attachments.UIFileInfo;
import to.go.ixvatra.poko.Message;

public abstract class AttachmentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachmentCancelIcon;

  @NonNull
  public final ImageView attachmentDownloadIcon;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Each input has its own field and setter, so the item, message and listener can be supplied
   * separately.
   */
  @Bindable
  protected UIFileInfo mItem;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected OnAttachmentClickListener mListener;

  /**
   * Keeps the six row views handed over by a subclass in final fields; _localFieldCount goes to
   * the base class as the number of observable slots.
   */
  protected AttachmentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachmentCancelIcon, ImageView attachmentDownloadIcon, ImageView attachmentIcon,
      Barrier barrier, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCancelIcon = attachmentCancelIcon;
    this.attachmentDownloadIcon = attachmentDownloadIcon;
    this.attachmentIcon = attachmentIcon;
    this.barrier = barrier;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  public abstract void setItem(@Nullable UIFileInfo item);

  @Nullable
  public UIFileInfo getItem() {
    return mItem;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setListener(@Nullable OnAttachmentClickListener listener);

  @Nullable
  public OnAttachmentClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is not given the new view, and the caller adds it later.
    return ViewDataBinding.<AttachmentItemViewBinding>inflateInternal(inflater, R.layout.attachment_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, for callers that place the returned root view themselves.
    return ViewDataBinding.<AttachmentItemViewBinding>inflateInternal(inflater, R.layout.attachment_item_view, null, false, component);
  }

  public static AttachmentItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from attachment_item_view; the result of the base bind is cast
    // to this type.
    return (AttachmentItemViewBinding)bind(component, view, R.layout.attachment_item_view);
  }
}
