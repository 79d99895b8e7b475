/*
 * Session-scoped wrapper over the injected ISessionAPI, which exposes logout as a Completable.
 */
package to.go.brimeza

import io.reactivex.Completable
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot
import javax.inject.Inject

@SessionScope
class SessionAPI @Inject constructor(private val api: ISessionAPI) {

    /**
     * The Completable from the API call goes through toHot before it is returned.
     */
    fun logout(): Completable = api.logout().toHot()
}
