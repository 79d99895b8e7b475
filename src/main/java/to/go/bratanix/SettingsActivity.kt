/*
 * Shows the settings screen by inflating a container layout and, only when a session component is
 * available, injecting and placing a new SettingsFragment in fragment_container.
 */
package to.go.bratanix

import android.os.Bundle
import to.go.bratanix.settings.SettingsFragment

class SettingsActivity : BaseLoggedInActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        val sessionComponent = injector.sessionComponent
        if (sessionComponent != null) {
            sessionComponent.inject(this)
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, SettingsFragment())
                    .commit()
        }
    }
}
