package to.go.bratanix

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import java.util.Calendar
import to.go.synetra.annotations.context.ApplicationContext

/**
 * Values the about screen shows: the app icon, the installed version and the copyright line.
 */
@AutoFactory
class AboutActivityViewModel(@Provided @ApplicationContext context: Context) : ViewModel() {

    val aboutIcon: Int = AppConfig.getAppIcon()

    val version: String = "v" + context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    val copyrightText: String = context.getString(R.string.about_copyright, Calendar.getInstance().get(Calendar.YEAR))
}
