/*
 * Retrofit endpoint that POSTs a BatchRequest to queue with a client request ID header, completing
 * without a result.
 */
package to.go.lorronia.service

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import to.go.lorronia.service.tasks.BatchRequest

interface IQueueApi {
    @POST("queue")
    fun queue(@Header("X-Client-Req-ID") requestId: String, @Body batchRequest: BatchRequest): Completable
}
