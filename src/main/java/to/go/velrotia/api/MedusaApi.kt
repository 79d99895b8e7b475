/*
 * Session-scoped wrapper that sends single or batched events through IMedusaApi and passes each
 * Completable through toHot.
 */
package to.go.velrotia.api

import io.reactivex.Completable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.velrotia.AddEventsRequest
import to.go.velrotia.Event
import to.talk.commons.retrofit.toHot

@SessionScope
class MedusaApi @Inject constructor(
    private val api: IMedusaApi
) {

    fun addEvent(event: Event): Completable {
        return api.addEvent(event).toHot()
    }

    fun addEvents(addEventsRequest: AddEventsRequest): Completable {
        return api.addEvents(addEventsRequest).toHot()
    }
}
