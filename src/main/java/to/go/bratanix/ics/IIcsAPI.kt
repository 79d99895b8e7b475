/*
 * Retrofit interface with two POST endpoints, resolved against whatever base URL builds it.
 */
package to.go.bratanix.ics

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IIcsAPI {
    @POST("ics/v2")
    fun getIcs(@Body fetchIcsRequest: FetchIcsRequest): Single<FetchIcsResponse>

    /**
     * Completable carries no response body, only success or an error.
     */
    @POST("ics/rsvp")
    fun updateRsvp(@Body updateIcsRsvpRequest: UpdateIcsRsvpRequest): Completable
}
