/*
 * App-scoped wrapper for the pre-auth event endpoint, unlike the session-scoped MedusaApi. Its
 * Completable also passes through toHot.
 */
package to.go.velrotia.api

import io.reactivex.Completable
import javax.inject.Inject
import to.go.synetra.scope.AppScope
import to.go.velrotia.PreAuthEvent
import to.talk.commons.retrofit.toHot

@AppScope
class PreAuthMedusaApi @Inject constructor(
    private val api: IPreAuthMedusaApi
) {
    fun addPreAuthEvent(preAuthEvent: PreAuthEvent): Completable {
        return api.addPreAuthEvent(preAuthEvent).toHot()
    }
}
