/*
 * Wraps the injected IPushAPI client so each push call hands back a ConnectableObservable of the
 * raw Retrofit response. It converts the client's result with toHot, and the class is
 * session-scoped.
 */
package to.go.melvirex.cassie

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import retrofit2.Response
import retrofit2.http.Body
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class PushAPI
@Inject
constructor(private val api: IPushAPI) {

  fun registerAccount(@Body pushRequestPayload: PushRequestPayload): ConnectableObservable<Response<Void>> = api.registerAccount(pushRequestPayload).toHot()

  // Sends the same payload type as registration to the client's clear call. The response body is
  // Void, so callers can judge the outcome only by the status code.
  fun clearNotifications(@Body pushRequestPayload: PushRequestPayload): ConnectableObservable<Response<Void>> = api.clear(pushRequestPayload).toHot()
}
