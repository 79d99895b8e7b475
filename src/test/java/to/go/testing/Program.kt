package to.go.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.BackendServer
import to.go.bratanix.GotoApp
import to.go.bratanix.R
import to.go.bratanix.StandIn

/**
 * The program as the README's start runs it: the backend stand-in on this machine, the launcher as Android starts
 * it, and each screen it hands over to followed in turn.
 */
class Program(seeded: Boolean = true) {
    val server: BackendServer = StandIn.start(seeded)
    val app: GotoApp = ApplicationProvider.getApplicationContext()

    /** Starts the launcher and follows it to the screen it ends on. */
    fun launch(): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(start(launch, created = true))
    }

    /** Types [email] and [password] on the login screen and taps the button; returns the screen the answer leads to. */
    fun login(login: Activity, email: String, password: String): Activity {
        login.findViewById<EditText>(R.id.email_view).setText(email)
        login.findViewById<EditText>(R.id.password_view).setText(password)
        login.findViewById<android.view.View>(R.id.appCompatButton).performClick()
        await { login.isFinishing || login.supportDialog() }
        return follow(login)
    }

    /** Logs [email] in from the launcher; the screen it ends on (the mailbox for a plain account). */
    fun loggedIn(email: String = "alice@example.com", password: String = "alice-pass-1"): Activity =
            login(launch(), email, password)

    /** The activity [intent] names, started as Android starts it. */
    fun start(intent: Intent, created: Boolean = false): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent)
        // An activity that finishes in onCreate goes no further on Android.
        return if (created) controller.create().get().also { if (!it.isFinishing) controller.start().postCreate(null).resume().visible() }
        else controller.setup().get()
    }

    /** Follows a finishing [activity] to the activity it started last, in turn. */
    fun follow(activity: Activity): Activity {
        var current = activity
        while (current.isFinishing) {
            val next = shadowOf(current).nextStartedActivity ?: break
            current = start(next, created = true)
        }
        idle()
        return current
    }

    /** Runs the main looper until [done] holds, waiting for the background threads meanwhile (10 s at most). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    private fun Activity.supportDialog() = (this as? androidx.fragment.app.FragmentActivity)
            ?.supportFragmentManager?.fragments?.any { it is androidx.fragment.app.DialogFragment } == true

    /**
     * Plays the compose page's part, as Robolectric's WebView runs no script: answers the last script the body of
     * [composer] evaluated with what the page's getData() returns, [html] in Base64 as a JS string.
     */
    fun pageAnswers(composer: Activity, html: String) {
        val body = composer.findViewById<android.webkit.WebView>(R.id.bodyQuotedText)
        shadowOf(body).lastEvaluatedJavascriptCallback.onReceiveValue("\"" + android.util.Base64.encodeToString(html.toByteArray(), android.util.Base64.NO_WRAP) + "\"")
        idle()
    }

    // Each test starts a new application in this process: the named Firebase apps and the WorkManager of the last one
    // go with it (the new one starts on first use from this app's configuration). The network is up and validated,
    // as on a device (WorkManager's CONNECTED constraint asks for both from API 26).
    init {
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        val network = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    /**
     * Starts the work the app enqueued for [worker] as WorkManager starts it when its time and constraints come: the
     * worker is built by the app's own worker factory. Nothing else starts the scheduled work under Robolectric.
     */
    fun runWork(worker: Class<out androidx.work.ListenableWorker>) {
        val manager = androidx.work.impl.WorkManagerImpl.getInstance(app)
        manager.getWorkInfosByTag(worker.name).get().forEach { manager.startWork(it.id.toString()) }
    }

    /**
     * Reports the process in the foreground, as Android's lifecycle library does once the first screen starts: its
     * initializer is a manifest provider, and Robolectric starts none.
     */
    fun foreground() = (androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry)
            .handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)

    companion object {
        /** Forgets the WorkManager of an earlier test's application before this test's application is made. */
        fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }
}
