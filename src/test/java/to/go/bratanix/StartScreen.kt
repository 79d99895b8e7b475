/*
 * Runs the launcher the way Android starts it and follows each hand-off to the activity where the
 * chain stops. It prints that screen's visible texts and writes it as a PNG. The server from
 * StandIn.start is stopped, and its backend.url property cleared, in finally, so no later test
 * inherits them. The run must end on the login screen with the app graph built.
 */
package to.go.bratanix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start: the launcher as Android starts it, against the backend stand-in on this machine, followed to the screen
 * it ends on; prints the texts that screen shows and writes a screenshot (app/target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        val server = StandIn.start()
        try {
            val app = ApplicationProvider.getApplicationContext<GotoApp>()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
                    .asSubclass(android.app.Activity::class.java), launch).create().get()
            // A finishing activity has handed off, so the activity it started is built and fully
            // set up in turn. The loop stops when one stays open or none was started.
            while (activity.isFinishing) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className)
                        .asSubclass(android.app.Activity::class.java), next).setup().get()
            }
            val root = activity.window.decorView
            val texts = texts(root)
            println("Screen: ${activity.javaClass.name}")
            texts.forEach { println("  $it") }
            // coerceAtLeast(1) avoids a zero width or height, which createBitmap rejects; a root
            // not yet laid out at 0×0 gives a 1×1 image.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the test run's working directory.
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            assertEquals("to.go.bratanix.login.LoginActivity", activity.javaClass.name)
            assertNotNull(app.appComponent)
        } finally {
            server.stop()
            System.clearProperty("backend.url")
        }
    }

    /**
     * Collects text and hint from each visible TextView, depth first. A hidden view's whole
     * subtree is skipped, and null or blank strings are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text, view.hint).filterNotNull().map { it.toString() }.filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
