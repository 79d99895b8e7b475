/*
 * Helper for devices that are not Xiaomi: it has no store key and no intent action, and its check
 * never opens the prompt.
 */
package to.go.bratanix.appAutoStart

import android.content.Context
import to.go.bratanix.BaseActivity

class NoOpAutoStartSettingsHelper(applicationContext: Context) : AppAutoStartSettingsHelper(applicationContext) {
    override fun getAlertShownKey(): String? {
        return null
    }

    override fun getIntentAction(): String? {
        return null
    }

    override fun checkAndShowAutoStartAlert(baseActivity: BaseActivity) {
        //no-op
    }

}
