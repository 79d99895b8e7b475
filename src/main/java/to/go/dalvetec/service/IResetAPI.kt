/*
 * Retrofit endpoint that POSTs to session/reset and returns the raw bodiless response.
 */
package to.go.dalvetec.service

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.POST

interface IResetAPI {
    @POST("session/reset")
    fun resetSession(): Observable<Response<Void>>
}
