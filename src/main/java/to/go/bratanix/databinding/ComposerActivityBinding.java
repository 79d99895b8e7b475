/*
 * Holds typed references to the views of the composer_activity layout, together with a bindable
 * ComposerViewModel. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. A concrete subclass supplies setViewModel, while
 * getViewModel reads the protected field. Every view reference is final and fixed at construction,
 * so one binding instance always points at the same view tree.
 */
package to.go.bratanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.go.bratanix.R;
import to.go.bratanix.composer.ComposerViewModel;
import to.go.bratanix.contacts.ContactsCompletionView;

/**
 * Abstract because setViewModel has no body here; callers obtain instances only through inflate or
 * bind, never by calling the protected constructor.
 */
public abstract class ComposerActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final ImageView attachmentButton;

  @NonNull
  public final RecyclerView attachmentsView;

  @NonNull
  public final ContactsCompletionView bccContacts;

  @NonNull
  public final WebView bodyQuotedText;

  @NonNull
  public final ContactsCompletionView ccContacts;

  @NonNull
  public final ImageButton emailTemplate;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageButton followupReminder;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View include;

  @NonNull
  public final View include2;

  @NonNull
  public final View include3;

  @NonNull
  public final View include4;

  @NonNull
  public final View include5;

  @NonNull
  public final FrameLayout paywallContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final EditText subjectText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ContactsCompletionView toContacts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton trackingButton;

  @Bindable
  protected ComposerViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and each one is stored unchanged in its
   * matching final field.
   */
  protected ComposerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionsLayout, ImageView attachmentButton, RecyclerView attachmentsView,
      ContactsCompletionView bccContacts, WebView bodyQuotedText,
      ContactsCompletionView ccContacts, ImageButton emailTemplate, View emptyView,
      ImageButton followupReminder, FrameLayout fragmentView, ImageView imageView7, View include,
      View include2, View include3, View include4, View include5, FrameLayout paywallContainer,
      ConstraintLayout rootView, ScrollView scrollview, CoordinatorLayout snackbarContainer,
      EditText subjectText, TextView textView15, TextView textView16, TextView textView17,
      ContactsCompletionView toContacts, Toolbar toolbar, ImageButton trackingButton) {
    // The superclass call must come first, which Java requires; it hands the base class the
    // binding component, the root view and the count of local observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.attachmentButton = attachmentButton;
    this.attachmentsView = attachmentsView;
    this.bccContacts = bccContacts;
    this.bodyQuotedText = bodyQuotedText;
    this.ccContacts = ccContacts;
    this.emailTemplate = emailTemplate;
    this.emptyView = emptyView;
    this.followupReminder = followupReminder;
    this.fragmentView = fragmentView;
    this.imageView7 = imageView7;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.paywallContainer = paywallContainer;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.snackbarContainer = snackbarContainer;
    this.subjectText = subjectText;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.toContacts = toContacts;
    this.toolbar = toolbar;
    this.trackingButton = trackingButton;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation that does not assign that field
   * leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable ComposerViewModel viewModel);

  @Nullable
  public ComposerViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when root is non-null and attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.composer_activity, whatever the caller wanted, and returns it typed
    // as this binding.
    return ViewDataBinding.<ComposerActivityBinding>inflateInternal(inflater, R.layout.composer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root is null and attachToRoot is false; no parent layout
    // params apply to the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false matches the parentless overload above, so both paths build
    // the same detached tree.
    return ViewDataBinding.<ComposerActivityBinding>inflateInternal(inflater, R.layout.composer_activity, null, false, component);
  }

  /**
   * The view should be the root of a composer_activity layout, because the lookup uses that layout
   * id to choose which binding to build.
   */
  public static ComposerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComposerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id sent with the view picks the binding class, and the cast narrows the base
    // ViewDataBinding result to this type.
    return (ComposerActivityBinding)bind(component, view, R.layout.composer_activity);
  }
}
