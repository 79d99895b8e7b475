package to.go.bratanix

import to.go.bratanix.components.app.AppComponent
import to.go.bratanix.components.session.SessionComponent

/**
 * The application implements this, and the injector extensions cast to it.
 */
interface DaggerComponentProvider {
    /**
     * @see[AppComponent]
     */
    val appComponent: AppComponent

    /**
     * Null when no session is available.
     *
     * @see[SessionComponent]
     */
    val sessionComponent: SessionComponent?
}
