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

    /** Runs the main looper until [done] holds, waiting for the background threads meanwhile ([seconds] at most: the machine may be busy). */
    fun await(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1_000L
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Also stops the work this app left on RxJava's shared threads, which the next test's app would queue behind. */
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
        io.reactivex.schedulers.Schedulers.shutdown()
        io.reactivex.schedulers.Schedulers.start()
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

    // Each test is a new start of the program: the named Firebase apps of an earlier test's application go, and the
    // manifest's content providers are created, as a new process creates them, and WorkManager (with its constraint trackers),
    // the process lifecycle and FileProvider's roots are made anew for this application; the device is on a working network.
    init {
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        // One this application made at its start (work it enqueued in onCreate) stays.
        if (androidx.work.impl.WorkManagerImpl.getInstance()?.applicationContext !== app)
            listOf(androidx.work.impl.WorkManagerImpl::class.java, androidx.work.impl.constraints.trackers.Trackers::class.java)
                    .flatMap { it.declaredFields.filter { f -> f.name.endsWith("Instance") } }.forEach { it.isAccessible = true; it.set(null, null) }
        androidx.lifecycle.ProcessLifecycleOwner.get().let { owner ->
            fun field(name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
            field("mStartedCounter").setInt(owner, 0); field("mResumedCounter").setInt(owner, 0)
            field("mPauseSent").setBoolean(owner, true); field("mStopSent").setBoolean(owner, true)
            field("mRegistry").set(owner, androidx.lifecycle.LifecycleRegistry(owner))
        }
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Public Downloads lies in external storage, as on a device.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val network = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java)).create(it)
        }
    }

    /** Taps what shows [text] under [root]: the nearest view, from the text's own up, that takes clicks. */
    fun tap(root: android.view.View, text: String) {
        fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        var found: android.view.View? = null
        runCatching { await { found = find(root); found != null } }.onFailure { error("nothing shows \"$text\"") }
        var view = found!!
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        tap(view)
    }

    /**
     * Taps [view] as a user can: it shows, is at least 16 dp each way, as a finger needs, takes clicks, shows its
     * words whole, and has words, shown or (for a picture alone) told to a screen reader.
     */
    fun tap(view: android.view.View) {
        idle()
        val finger = 16 * view.resources.displayMetrics.density
        check(view.isShown && view.width >= finger && view.height >= finger && view.hasOnClickListeners() && wordsWhole(view) && words(view)) { "can't tap $view" }
        view.performClick()
        idle()
    }

    /** [view] has words of its own: a text it shows, or a description a screen reader tells. */
    private fun words(view: android.view.View): Boolean = !view.contentDescription.isNullOrEmpty() ||
            view is android.widget.TextView && view.text.isNotEmpty() ||
            view is android.view.ViewGroup && (0 until view.childCount).any { words(view.getChildAt(it)) }

    /** No text shown in [view] is cut short or breaks a word across lines. */
    private fun wordsWhole(view: android.view.View): Boolean = when {
        !view.isShown -> true
        view is android.widget.TextView -> view.layout?.let { l ->
            fun letter(i: Int) = view.text.getOrNull(i)?.isLetterOrDigit() == true
            (0 until l.lineCount).none { l.getEllipsisCount(it) > 0 || it < l.lineCount - 1 && letter(l.getLineEnd(it) - 1) && letter(l.getLineEnd(it)) }
        } == true
        view is android.view.ViewGroup -> (0 until view.childCount).all { wordsWhole(view.getChildAt(it)) }
        else -> true
    }

    /** The app's messaging service, found by its intent filter and created as the push host creates it. */
    fun messagingService(): com.google.firebase.messaging.FirebaseMessagingService {
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        return Robolectric.buildService(Class.forName(found.single().serviceInfo.name)
                .asSubclass(com.google.firebase.messaging.FirebaseMessagingService::class.java)).create().get()
    }
}

/** The texts of the views with id [id] in the rows [list] shows, laid out as the screen is. */
fun Program.texts(list: android.view.ViewGroup, id: Int): List<String> = rows(list).mapNotNull { it.findViewById<android.widget.TextView>(id)?.text?.toString() }

/** The row of [list] whose view [id] shows [text]. */
fun Program.row(list: android.view.ViewGroup, id: Int, text: String): android.view.View =
        rows(list).first { it.findViewById<android.widget.TextView>(id)?.text?.toString() == text }

fun Program.rows(list: android.view.ViewGroup): List<android.view.View> {
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Taps the thread [subject] in the mailbox [home] once it shows; the conversation it opens. */
fun Program.openThread(home: Activity, subject: String): Activity {
    val threads = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.threadList)
    await { subject in texts(threads, R.id.subject_view) }
    row(threads, R.id.subject_view, subject).performClick()
    return opened(home)
}

/** The activity [from] started last, started as Android starts it. */
fun Program.opened(from: Activity): Activity = start(shadowOf(from).nextStartedActivity!!, created = true).also { idle() }
