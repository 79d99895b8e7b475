/*
 * Declares a Retrofit interface that posts JSON request bodies and answers each call with one
 * RxJava Single.
 */
package to.go.zentarel.api

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import to.go.zentarel.LookupContactsRequest
import to.go.zentarel.LookupContactsResponse
import to.go.zentarel.SyncContactResponse
import to.go.zentarel.SyncContactsRequest

interface IContactsApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them against the configured base URL
     * rather than the host root.
     */
    @POST("sync")
    fun syncContacts(@Body syncContactsRequest: SyncContactsRequest): Single<SyncContactResponse>

    @POST("lookup/v2")
    fun lookupContacts(@Body lookupContactsRequest: LookupContactsRequest): Single<LookupContactsResponse>
}
