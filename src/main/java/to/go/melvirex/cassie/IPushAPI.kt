/*
 * Retrofit POST endpoints that each send a PushRequestPayload as the request body and emit the
 * HTTP response once.
 */
package to.go.melvirex.cassie

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IPushAPI {

    /**
     * Response<Void> gives only the status and headers, with no parsed body.
     */
    @POST("registerAccount")
    fun registerAccount(@Body pushRequestPayload: PushRequestPayload): Observable<Response<Void>>

    @POST("clearNotifications")
    fun clear(@Body pushRequestPayload: PushRequestPayload): Observable<Response<Void>>
}
