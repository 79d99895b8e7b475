/*
 * Builds the two buttons of a banner. The first opens the app's store listing with a referrer that
 * carries the current sessions as an auto-login payload, and the second dismisses the banner
 * through the banner store.
 */
package to.go.bratanix

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import to.go.talrolor.utils.network.gson
import to.go.brimeza.AutoLoginPayload
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerButton
import to.go.bratanix.banner.BannerStore
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope

@SessionScope
class GetTitanBannerDetailsHelper @Inject internal constructor(
  @ApplicationContext val context: Context,
  private val bannerStore: BannerStore,
  val sessionsManager: SessionsManager
) {
  /**
   * The result is "payload=" followed by a JSON object that maps each session key to its session
   * id and value, so no sessions gives "payload={}".
   */
  private fun createAutoLoginPayload(): String {
    return "payload=" + gson.toJson(
      sessionsManager.sessions().associate {
        it.key to AutoLoginPayload(
          sessionsManager.getSessionIdForMail(it.key),
          it.value
        )
      }
    )
  }

  fun getFirstBannerButton(): BannerButton {
    return BannerButton(context.getString(R.string.know_more), ::getTitanClicked)
  }

  fun getSecondBannerButton(): BannerButton {
    return BannerButton(context.getString(R.string.remind_me_later), ::handleRemindLaterClick)
  }

  private fun getTitanClicked() {

    // NEW_TASK is needed because startActivity is called on the application context, not on an
    // activity.
    val pendingIntent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val query = createAutoLoginPayload()

    try {
      // android market app
      pendingIntent.data = Uri.parse("market://details?id=email.titan.app").buildUpon()
        .appendQueryParameter("referrer", query)
        .build()
      context.startActivity(pendingIntent)
    } catch (e: ActivityNotFoundException) {
      // google play website
      pendingIntent.data =
        Uri.parse("market://details?id=email.titan.app".replace("market://", "https://play.google.com/store/apps/")).buildUpon()
          .appendQueryParameter("referrer", query)
          .build()
      context.startActivity(pendingIntent)
    }
  }

  private fun handleRemindLaterClick() {
    bannerStore.submitAction(BannerAction.DISMISS)
  }
}
