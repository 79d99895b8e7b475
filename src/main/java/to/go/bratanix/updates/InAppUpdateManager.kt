/*
 * Decides from a Firebase Remote Config JSON entry whether and how to ask Google Play for an
 * in-app update, and drives that update. At construction the config is injected and parsed by Gson
 * into UpdateConfig. checkAndRequestUpdate then reads the Play update info and, if an update is
 * available and the chosen type is allowed, starts the update flow. For flexible updates the
 * instance listens to install state, and a DOWNLOADED state shows a Snackbar whose action
 * completes the install and unregisters the listener. checkUpdateStatus re-reads the info to
 * prompt again or to resume an update already under way.
 */
package to.go.bratanix.updates

import android.content.IntentSender
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.injector
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class InAppUpdateManager(
        private val activity: FragmentActivity,
        private val rootView: View,
        private val requestCode: Int
) : InstallStateUpdatedListener {
  companion object {
    const val IMMEDIATE = "IMMEDIATE"
    const val FLEXIBLE = "FLEXIBLE"
    const val UPDATE_CONFIG = "update_config"

    private val gson: Gson = Gson()
    internal val logger: Logger =
            LoggerFactory.getTrimmer(InAppUpdateManager::class.java, "in-app-update-manager")
  }

  private val appUpdateManager: AppUpdateManager =
          AppUpdateManagerFactory.create(activity.applicationContext)

  /**
   * This must stay above the updateConfig initializer. Kotlin runs property initializers and init
   * blocks in declaration order, so reading firebaseRemoteConfig before injection would throw for
   * the uninitialized lateinit.
   */
  init {
    activity.injector.appComponent.inject(this)
  }

  @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

  private val updateConfig: UpdateConfig? =
          gson.fromJson<UpdateConfig>(
                  firebaseRemoteConfig.getString(UPDATE_CONFIG),
                  object : TypeToken<UpdateConfig>() {}.type
          )

  fun checkAndRequestUpdate() {
    // Gson can leave androidConfig null despite its non-null type when the android key is absent,
    // so the safe call also covers that case.
    val androidConfig = (updateConfig?.androidConfig) ?: return
    logger.debug("Remote config version ${androidConfig.version}")
    // skip requesting update info for any remote version <= 237
    if (androidConfig.version <= 237) return

    val updateType = getUpdateType()
    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
              logger.debug("Update info success")
              if (appUpdateInfo.updateAvailability() ==
                      UpdateAvailability.UPDATE_AVAILABLE &&
                      appUpdateInfo.isUpdateTypeAllowed(updateType)
              ) {

                // The listener is registered before the flow starts so that the later DOWNLOADED
                // state reaches onStateUpdate; immediate updates never register it.
                if (updateType == AppUpdateType.FLEXIBLE)
                  appUpdateManager.registerListener(this)
                requestUpdate(appUpdateInfo, updateType)
              } else logger.debug("Update not available")
            }

    appUpdateManager.appUpdateInfo.addOnCompleteListener { logger.debug("Update info completed") }

    appUpdateManager.appUpdateInfo.addOnFailureListener {
      logger.debug("Update info failed")
    }
  }

  private fun requestUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
    try {
      // The result of the flow comes back to the activity with this requestCode.
      appUpdateManager.startUpdateFlowForResult(
              appUpdateInfo,
              updateType,
              activity,
              requestCode
      )
    } catch (e: IntentSender.SendIntentException) {
      logger.error("Error starting InAppUpdate flow", e)
    }
  }

  private fun notifyUser() {
    Snackbar.make(
            rootView,
            R.string.restart_to_update,
            Snackbar.LENGTH_INDEFINITE
    )
            .setActionTextColor(ContextCompat.getColor(activity, R.color.login_button_color))
            .setAction(R.string.restart) {
              // The action both installs the downloaded update and drops the listener that
              // checkAndRequestUpdate registered.
              appUpdateManager.completeUpdate()
              unregisterListener()
            }
            .show()
  }

  /**
   * Example: minVersion 300 makes 237 > 300 false, so the update is forced IMMEDIATE. With
   * minVersion 200, or a missing config read as 0, the type string decides, and any value other
   * than FLEXIBLE or IMMEDIATE, null included, yields -1.
   */
  private fun getUpdateType(): Int {
    // if app version is above the minimum supported version use the configured type, else force an immediate update
    return if (237 > (updateConfig?.androidConfig?.minVersion ?: 0L)) {
      when (updateConfig?.androidConfig?.type) {
        FLEXIBLE -> AppUpdateType.FLEXIBLE
        IMMEDIATE -> AppUpdateType.IMMEDIATE
        else -> -1
      }
    } else {
      AppUpdateType.IMMEDIATE
    }
  }

  /**
   * This covers states not reported through onStateUpdate. A flexible download already DOWNLOADED
   * shows the restart Snackbar, and an immediate update already in progress has its flow started
   * again with the same type.
   */
  fun checkUpdateStatus() {
    val updateType = getUpdateType()
    appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
              if (updateType == AppUpdateType.FLEXIBLE &&
                      appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED
              ) notifyUser()
              else if (updateType == AppUpdateType.IMMEDIATE &&
                      appUpdateInfo.updateAvailability() ==
                      UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
              )
                requestUpdate(appUpdateInfo, updateType)
            }
  }

  fun unregisterListener() {
    appUpdateManager.unregisterListener(this)
  }

  override fun onStateUpdate(installState: InstallState) {
    if (installState != null && installState.installStatus() == InstallStatus.DOWNLOADED)
      notifyUser()
    logger.debug("In app update install state - ${installState?.installStatus()}")
  }
}
