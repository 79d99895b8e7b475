/*
 * View model bound to the prompt layout. AutoFactory generates the factory whose create takes the
 * activity and the settings flag, while Dagger provides the helper and the event manager.
 */
package to.go.bratanix.appAutoStart

import android.content.ActivityNotFoundException
import android.content.Intent
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import to.go.bratanix.BaseActivity
import to.go.bratanix.R
import to.go.velrotia.MedusaEventManager
import to.talk.logging.LoggerFactory

@AutoFactory
class AppAutoStartViewModel(@Provided var appAutoStartSettingsHelper: AppAutoStartSettingsHelper, @Provided val medusaEventManager: MedusaEventManager, private val baseActivity: BaseActivity ,private val openedFromSettings: Boolean) {
    companion object {
        private val logger = LoggerFactory.getTrimmer(AppAutoStartSettingsHelper::class.java, "auto-start")
    }

    val toolBarVisibility = openedFromSettings
    /**
     * Only the Xiaomi helper gets a button label here, and every other helper gets 0.
     */
    val buttonTextResourceId: Int = if(appAutoStartSettingsHelper is XiaomiAutoStartSettingsHelper) {
        R.string.app_auto_start_button_xiaomi
    } else {
        0
    }

    fun buttonClicked() {
        // The flag is stored before the launch, so the prompt will not open again even if no
        // activity handles the action. The finally block closes the prompt whether the launch
        // succeeds or throws.
        appAutoStartSettingsHelper.autoStartActivityShown()
        try {
            val intent = Intent(appAutoStartSettingsHelper.getIntentAction())
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            baseActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.warn("[AutoStart] auto-start component not found")
        } finally {
            baseActivity.finish()
        }
    }
}
