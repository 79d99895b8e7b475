package to.go.bratanix

import android.os.Build

/**
 * Build-wide settings of this product. The product is the first constant of [Product], the one
 * the R package and the log and provider names of this build belong to.
 */
object AppConfig {

    val product: Product = Product.values().first()

    /**
     * Options of the Firebase apps named "mail" and "calendar". The values are placeholders in the
     * shape Firebase checks (an app id of the form 1:<number>:android:<hex>, a 39-character key
     * starting with "A"); they are not keys of any real project.
     */
    val mailFirebaseConfigMap: Map<String, Any> = mapOf(
        "mobilesdk_app_id" to "1:000000000000:android:0000000000000001",
        "current_key" to "AIza-placeholder-not-a-real-key-mail000",
        "project_number" to "placeholder-mail",
        "storage_bucket" to "placeholder-mail.appspot.com"
    )

    val calendarFirebaseConfigMap: Map<String, Any> = mapOf(
        "mobilesdk_app_id" to "1:000000000000:android:0000000000000002",
        "current_key" to "AIza-placeholder-not-a-real-key-cal0000",
        "project_number" to "placeholder-calendar",
        "storage_bucket" to "placeholder-calendar.appspot.com"
    )

    const val enablePendo = false

    val osVersion: String = Build.VERSION.RELEASE

    /**
     * Feedback sent from the app takes its subject from the first line of the body.
     */
    const val addSubject = true

    val deviceDetailsInfo: String
        get() = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}), " +
            "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * The icon the launcher shows for this app: the manifest names none, so it is the system's
     * default app icon.
     */
    fun getAppIcon(): Int = android.R.mipmap.sym_def_app_icon
}
