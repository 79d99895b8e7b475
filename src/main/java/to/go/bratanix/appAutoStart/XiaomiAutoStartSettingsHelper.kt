/*
 * Helper for Xiaomi devices that supplies the store key for the shown flag and the intent action
 * of the system auto-start screen.
 */
package to.go.bratanix.appAutoStart

import android.content.Context

class XiaomiAutoStartSettingsHelper(applicationContext: Context) : AppAutoStartSettingsHelper(applicationContext) {

    override fun getAlertShownKey(): String {
        return "xiaomi-alert-shown"
    }

    override fun getIntentAction(): String {
        return "miui.intent.action.OP_AUTO_START"
    }

}
