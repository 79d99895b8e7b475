/*
 * Session-scoped, injectable wrapper over IIcsAPI that forwards each request unchanged and passes
 * the Retrofit result through toHot before returning it.
 */
package to.go.bratanix.ics

import io.reactivex.Completable
import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class IcsApi @Inject constructor(
    private val api: IIcsAPI
) {
    /**
     * Returns a ConnectableObservable, which lets several subscribers share one emission sequence
     * of the response.
     */
    fun fetchIcs(fetchIcsRequest: FetchIcsRequest): ConnectableObservable<FetchIcsResponse> {
        return api.getIcs(fetchIcsRequest).toHot()
    }

    fun updateIcsRsvp(updateIcsRsvpRequest: UpdateIcsRsvpRequest): Completable {
        return api.updateRsvp(updateIcsRsvpRequest).toHot()
    }
}
