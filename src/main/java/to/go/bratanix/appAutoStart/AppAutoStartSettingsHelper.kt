/*
 * Decides whether to show the auto-start prompt and keeps a flag in a key-value store once the
 * prompt has been acted on. Subclasses supply the store key and the intent action of the system
 * auto-start screen. checkAndShowAutoStartAlert opens AppAutoStartActivity. autoStartActivityShown
 * is called when the prompt's button is pressed and sets the flag that stops later prompts.
 */
package to.go.bratanix.appAutoStart

import android.content.Context
import android.content.Intent
import to.go.bratanix.BaseActivity
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.logging.LoggerFactory

abstract class AppAutoStartSettingsHelper(@ApplicationContext private val applicationContext: Context) {

    companion object {
        private const val APP_AUTO_START_STORE = "app-auto-start-store"
        private val logger = LoggerFactory.getTrimmer(AppAutoStartSettingsHelper::class.java, "app-auto-start")
    }

    private var kvStore: BasicKVStore = BasicKVStore(applicationContext, null, APP_AUTO_START_STORE)

    abstract fun getAlertShownKey(): String?

    abstract fun getIntentAction(): String?

    open fun checkAndShowAutoStartAlert(baseActivity: BaseActivity) {
        // Both conditions must hold: the flag is unset, and at least one installed activity
        // handles the action. Only autoStartActivityShown writes the flag, so until then every
        // call opens the prompt again.
        if(!kvStore.getBoolean(getAlertShownKey()) && isAutoStartActivityPresent()) {
            logger.debug("Showing enable app autostart alert")
            launchAppAutoStartActivity(baseActivity, false)
        } else {
            logger.debug("Not showing enable app autostart alert")
        }
    }

    open fun launchAppAutoStartActivity(baseActivity: BaseActivity, isOpenedFromSettings: Boolean) {
        baseActivity.startActivity(AppAutoStartActivity.getIntent(baseActivity, isOpenedFromSettings))
    }

    open fun autoStartActivityShown() {
        kvStore.putBoolean(getAlertShownKey(), true);
    }

    private fun isAutoStartActivityPresent(): Boolean {
        val intent = Intent(getIntentAction())
        val packageManager = applicationContext.packageManager;
        return packageManager.queryIntentActivities(intent, 0).size > 0
    }
}
