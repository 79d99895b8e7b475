/*
 * Builds a FollowupReminderMessageViewModel for one UIMessage. It combines the injected self
 * email, read from its provider on every call, with a message and a reply-all callback supplied by
 * the caller.
 */
package to.go.bratanix.reminder;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import to.go.bratanix.message.UIMessage;
import to.go.synetra.annotations.Email;

public final class FollowupReminderMessageViewModelFactory {
  private final Provider<String> selfEmailProvider;

  @Inject
  public FollowupReminderMessageViewModelFactory(@Email Provider<String> selfEmailProvider) {
    this.selfEmailProvider = checkNotNull(selfEmailProvider, 1);
  }

  public FollowupReminderMessageViewModel create(UIMessage uiMessage,
      Function4<? super String, ? super String, ? super Boolean, ? super Boolean, Unit> onReplyAllClick) {
    // Checks run left to right, so a null self email throws with index 1 before uiMessage (index
    // 2) or onReplyAllClick (index 3) is examined.
    return new FollowupReminderMessageViewModel(checkNotNull(selfEmailProvider.get(), 1), checkNotNull(uiMessage, 2), checkNotNull(onReplyAllClick, 3));
  }

  private static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return reference;
  }
}
