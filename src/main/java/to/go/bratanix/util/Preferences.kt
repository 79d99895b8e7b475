/*
 * Reads the left and right swipe actions from the app's default SharedPreferences. The keys come
 * from string resources, and each side has its own SwipeUtils default. The stored string is turned
 * into a SwipeOption.
 */
package to.go.bratanix.util

import android.content.Context

import androidx.preference.PreferenceManager

import to.go.bratanix.R
import to.go.bratanix.settings.swipe.SwipeOption

object Preferences {
    fun getLeftSwipePreference(context: Context): SwipeOption {
        val swipePreferenceKey = context.getString(R.string.settings_left_swipe_key)
        val swipeOptionAction =
            getStringPreference(
                swipePreferenceKey,
                SwipeUtils.SWIPE_LEFT_DEFAULT.value,
                context
            )
        // The non-null assertion throws if the stored or default string matches no SwipeOption, so
        // every saved value must be a valid option value.
        return SwipeOption.getEnum(swipeOptionAction)!!
    }

    fun getRightSwipePreference(context: Context): SwipeOption {
        val swipePreferenceKey = context.getString(R.string.settings_right_swipe_key)
        val swipeOptionAction =
            getStringPreference(
                swipePreferenceKey,
                SwipeUtils.SWIPE_RIGHT_DEFAULT.value,
                context
            )
        return SwipeOption.getEnum(swipeOptionAction)!!
    }

    /**
     * Both swipe settings share this helper, so they read the same default preferences file that
     * androidx preference screens write to.
     */
    private fun getStringPreference(key: String, defaultValue: String, context: Context): String {
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreference.getString(key, defaultValue)!!
    }
}
