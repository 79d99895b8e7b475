/*
 * Builds the swipe actions screen from swipe_preferences and sets the toolbar title. It fills each
 * side's list with labels and values taken from the ordered options in SwipeUtils. When a side has
 * no stored value, it is set to that side's default option.
 */
package to.go.bratanix.settings.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import to.go.bratanix.R
import to.go.bratanix.util.SwipeUtils

class SwipeSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val toolbar = activity!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.swipe_actions)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.swipe_preferences, rootKey)
        // With readAgain false, the XML defaults are written only the first time, and values
        // already stored are kept.
        PreferenceManager.setDefaultValues(context, R.xml.swipe_preferences, false)

        val rightSwipeListPreference = findPreference<RightSwipeListPreference>(getString(R.string.settings_right_swipe_key))
        rightSwipeListPreference?.let {
            setListEntries(it)

            // we set the default value
            if (it.value == null) {
                val valueIndex = SwipeUtils.getOrderedSwipeOptions().indexOf(SwipeUtils.SWIPE_RIGHT_DEFAULT)
                it.setValueIndex(valueIndex)
            }
        }

        val leftSwipeListPreference = findPreference<LeftSwipeListPreference>(getString(R.string.settings_left_swipe_key))
        leftSwipeListPreference?.let {
            setListEntries(it)

            // we set the default value
            if (it.value == null) {
                // Same seeding as for the right side, using the left default.
                val valueIndex = SwipeUtils.getOrderedSwipeOptions().indexOf(SwipeUtils.SWIPE_LEFT_DEFAULT)
                it.setValueIndex(valueIndex)
            }
        }
    }

    private fun setListEntries(listPreference: ListPreference) {
        // Labels and values come from the same ordered list, so index i of entries and of
        // entryValues names the same option.
        listPreference.entries = SwipeUtils.getOrderedSwipeOptions().map { option -> SwipeUtils.getSwipeResourceString(option, listPreference.context!!) }.toTypedArray()
        listPreference.entryValues = SwipeUtils.getOrderedSwipeOptions().map { option -> option.value }.toTypedArray()
    }

}
