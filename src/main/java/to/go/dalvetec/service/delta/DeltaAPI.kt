/*
 * Wraps the injected IDeltaAPI call for a cursor so callers get the response stream as a
 * ConnectableObservable through toHot.
 */
package to.go.dalvetec.service.delta

import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class DeltaAPI @Inject
constructor(private val api: IDeltaAPI) {
    fun getDelta(cursor: Long): ConnectableObservable<DeltaResponse> {
        return api.getDelta(cursor).toHot()
    }
}
