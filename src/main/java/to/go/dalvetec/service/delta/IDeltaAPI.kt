/*
 * A Retrofit endpoint that fetches changes after a cursor as an RxJava Observable, with isMsgReq
 * sent as a query flag.
 */
package to.go.dalvetec.service.delta

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IDeltaAPI {
    @GET("delta")
    fun getDelta(@Query("cursor") cursor: Long, @Query("isMsgReq") isMsgReq: Boolean = false): Observable<DeltaResponse>
}
