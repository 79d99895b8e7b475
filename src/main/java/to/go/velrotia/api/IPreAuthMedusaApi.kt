/*
 * Declares the POST endpoint that sends a single event before authentication.
 */
package to.go.velrotia.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.velrotia.PreAuthEvent

interface IPreAuthMedusaApi {
    @POST("addPreAuthEvent")
    fun addPreAuthEvent(@Body preAuthEvent: PreAuthEvent): Completable
}
