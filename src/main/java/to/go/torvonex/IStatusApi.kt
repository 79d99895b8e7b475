/*
 * Retrofit call that completes when GET queue/status succeeds.
 */
package to.go.torvonex

import io.reactivex.Completable
import retrofit2.http.GET

interface IStatusApi {
    @GET("queue/status")
    fun status(): Completable
}
