/*
 * Wraps the application's component provider for one activity. appComponent is passed through
 * unchanged. When the session component is missing, the wrapper calls openLoginActivity on the
 * activity and then returns null. Each read asks the wrapped provider again.
 */
package to.go.bratanix

import android.app.Activity

import to.go.bratanix.components.app.AppComponent
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.util.openLoginActivity

class DaggerComponentProviderImpl(
        private val activity: Activity,
        private val daggerComponentProvider: DaggerComponentProvider
) : DaggerComponentProvider {

    override val sessionComponent: SessionComponent?
        get() = with(daggerComponentProvider) { sessionComponent ?: run { activity.openLoginActivity(); null } }

    override val appComponent: AppComponent
        get() = with(daggerComponentProvider) { appComponent }
}
