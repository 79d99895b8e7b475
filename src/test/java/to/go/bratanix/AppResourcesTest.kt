/*
 * Checks under Robolectric that the app-name string keeps a fixed resource id and reads "Mail"
 * both from resources and as the package label. It also checks that the manifest's theme is
 * AppTheme, with its primary colour and no action bar.
 */
package to.go.bratanix

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun appNameKeepsTheIdTheFirstCommitGivesIt() {
        // Any change in the generated id of this string fails the test.
        assertEquals(2131755084, to.go.dordetro.poko.R.string.app_name)
        assertEquals("Mail", app.getString(to.go.dordetro.poko.R.string.app_name))
        assertEquals("Mail", app.packageManager.getApplicationLabel(app.applicationInfo).toString())
    }

    @Test
    fun manifestThemeIsTheAppTheme() {
        assertEquals(R.style.AppTheme, app.applicationInfo.theme)
        val attrs = app.resources.newTheme().apply { applyStyle(app.applicationInfo.theme, true) }
            .obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.windowActionBar))
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), attrs.getColor(0, 0))
        // Indexes 0 and 1 follow the order of the attribute array above. The default of true means
        // an unset windowActionBar fails this check.
        assertEquals(false, attrs.getBoolean(1, true))
        attrs.recycle()
    }
}
