/*
 * Checks a flexible in-app update, driven by a remote config entry, through to the restart offer.
 * A Robolectric shadow swaps the app update manager factory so the app gets a
 * FakeAppUpdateManager. The test gives that fake an available version and puts a matching config
 * entry in place before logging in. It then plays the user accepting and the download finishing,
 * and expects a snackbar whose action starts the install.
 */
package to.go.bratanix.updates

import android.content.Context
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import to.go.bratanix.R
import to.go.testing.Program

/**
 * Registering the shadow here makes every AppUpdateManagerFactory.create in the test return the
 * fake.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [InAppUpdateTest.PlayStore::class])
class InAppUpdateTest {
    private val program = Program()

    /** Play Core's own fake of the store's update service, handed out where the app asks for the manager. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayStore {
        companion object {
            /**
             * Must be set before the app first asks for a manager, or reading this lateinit
             * throws.
             */
            lateinit var store: FakeAppUpdateManager

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = store
        }
    }

    @After
    fun stop() {
        // The update config is reset to an empty string and activated, so the JSON set in the test
        // does not carry over to later tests in the same process.
        FirebaseRemoteConfig.getInstance().setFetchedValue(InAppUpdateManager.UPDATE_CONFIG, "")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        program.stop()
    }

    @Test
    fun aFlexibleUpdateFromRemoteConfigDownloadsAndOffersRestart() {
        // 300 is the version code the fake offers, and it matches the config's version.
        // min_version 200 is below it, so a flexible update is the expected type.
        PlayStore.store = FakeAppUpdateManager(program.app).apply { setUpdateAvailable(300) }
        FirebaseRemoteConfig.getInstance().setFetchedValue(InAppUpdateManager.UPDATE_CONFIG,
                """{"android":{"version":300,"min_version":200,"type":"FLEXIBLE"}}""")

        val home = program.loggedIn()
        // The fake's confirmation dialog must be showing before it can accept userAcceptsUpdate
        // and the download calls that follow, in that order.
        program.await { PlayStore.store.isConfirmationDialogVisible }
        PlayStore.store.userAcceptsUpdate()
        PlayStore.store.downloadStarts()
        PlayStore.store.downloadCompletes()
        program.idle()

        // These are Material's own ids for the snackbar's action and text views.
        val restart = home.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals(home.getString(R.string.restart_to_update),
                home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        restart.performClick()
        assertTrue(PlayStore.store.isInstallSplashScreenVisible)
    }
}
