/*
 * Builds the main settings screen from the preferences XML and makes two entries open other
 * screens: the system notification settings for this app, and the about screen. Before the list is
 * inflated, onCreateView sets up the host activity's toolbar, so the host must supply a Toolbar
 * with the id toolbar.
 */
package to.go.bratanix.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import to.go.bratanix.AboutActivity
import to.go.bratanix.R

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar belongs to the host activity, not this fragment's view, and activity!!
        // throws if the fragment is not attached.
        val toolbar = activity!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.settings)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            activity!!.onBackPressed()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)

        // Per-app notification settings through ACTION_APP_NOTIFICATION_SETTINGS start at Android
        // O, so older versions drop the entry instead of wiring it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationSettings = findPreference<Preference>(getString(R.string.settings_notification_key))!!
            notificationSettings.setOnPreferenceClickListener {
                activity?.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName))
                // Returning true marks the click as handled.
                true
            }
        } else {
            removePreference(R.string.settings_notification_key)
        }

        val about = findPreference<Preference>(getString(R.string.settings_about_key))!!
        about.setOnPreferenceClickListener {
            activity?.startActivity(Intent(activity, AboutActivity::class.java))
            true
        }
    }

    /**
     * Finds the preference by the key in the given string resource and removes it from the
     * top-level screen; the caller ignores the Boolean result.
     */
    private fun removePreference(@StringRes resourceId: Int): Boolean {
        val notificationPreference = findPreference<Preference>(getString(resourceId))
        return preferenceScreen.removePreference(notificationPreference)
    }
}
