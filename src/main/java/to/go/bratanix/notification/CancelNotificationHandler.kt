/*
 * Clears all notifications of one channel each time the given owner resumes. It does this by
 * registering a LifecycleListener when constructed. AutoFactory supplies NotificationUtils, and
 * callers pass the owner and the channel.
 */
package to.go.bratanix.notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.util.LifecycleListener

@AutoFactory
class CancelNotificationHandler(
  lifecycleOwner: LifecycleOwner,
  channelId: String,
  @Provided notificationUtils: NotificationUtils
) {

  init {
    // Clear the channel's notifications whenever the owner resumes
    LifecycleListener(lifecycleOwner, Lifecycle.Event.ON_RESUME) {
      notificationUtils.cancelAllNotifications(channelId)
    }.register()
  }
}
