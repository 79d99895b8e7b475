/*
 * Checks that an install referrer carrying a JSON payload of account ids, session tokens and
 * emails logs both accounts in without the login form. playStoreReferrer() registers an installed
 * Play Store package with the install-referrer service, then binds that service to a stub that
 * returns the given referrer string. The test builds the login screen's auto-login view model and
 * waits for two sessions. It then checks for one session-info request per account and that the
 * next launch opens the home screen.
 */
package to.go.bratanix.login

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.HomeActivity
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class AutoLoginTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun theInstallReferrerPayloadLogsItsAccountsIn() {
        val state = program.server.state()
        val payload = listOf("alice@example.com", "bob@example.com").joinToString(",", "{", "}") {
            "\"${state.account(it).id}\":{\"sessionToken\":\"${state.mintReferrerToken(it)}\",\"email\":\"$it\"}"
        }
        // The payload goes into the referrer query as is, not URL-encoded.
        playStoreReferrer("utm_source=invite&payload=$payload")

        // The auto-login view model the login screen builds for <P2> reads the referrer and logs its accounts in.
        (program.launch() as LoginActivity).autoLoginViewModelFactory.create()
        program.await { program.app.appComponent.sessionsManager.sessions().size == 2 }

        assertEquals(2, state.requests("retrieveMailSessionInfo").size)
        // Sessions are mapped to their email values and sorted, so the check does not depend on
        // the order they were added.
        assertEquals(listOf("alice@example.com", "bob@example.com"), program.app.appComponent.sessionsManager.sessions().map { it.value }.sorted())
        // With sessions stored, a new launch must open HomeActivity rather than the login screen.
        assertEquals(HomeActivity::class.java, program.launch().javaClass)
    }

    /** The Play Store's install-referrer service as the served client binds to it, answering [referrer]. */
    private fun playStoreReferrer(referrer: String) {
        val store = "com.android.vending"
        val service = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(program.app.packageManager).run {
            installPackage(PackageInfo().apply { packageName = store; versionCode = 80837300; applicationInfo = ApplicationInfo().apply { packageName = store; flags = ApplicationInfo.FLAG_INSTALLED } })
            addServiceIfNotPresent(service)
            // The service is registered with this action, so a bind intent for that action
            // resolves to the store's component.
            addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        }
        // Any bind to that component receives this stub. Its a() ignores the request bundle and
        // answers with install_referrer set to the referrer string.
        shadowOf(program.app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun a(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }
}
