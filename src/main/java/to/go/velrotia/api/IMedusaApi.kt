/*
 * Declares the Retrofit POST endpoints that send one event or a batch of events, with no response
 * payload.
 */
package to.go.velrotia.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.velrotia.AddEventsRequest
import to.go.velrotia.Event

interface IMedusaApi {
    @POST("addEvent")
    fun addEvent(@Body event: Event): Completable

    @POST("addEvents")
    fun addEvents(@Body addEventsRequest: AddEventsRequest): Completable
}
