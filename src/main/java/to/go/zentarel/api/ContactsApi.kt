/*
 * Wraps the two POST calls of IContactsApi, moving each call's subscription onto the RxJava io
 * scheduler and turning its Single reply into an Observable for callers.
 */
package to.go.zentarel.api

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.zentarel.LookupContactsRequest
import to.go.zentarel.LookupContactsResponse
import to.go.zentarel.SyncContactResponse
import to.go.zentarel.SyncContactsRequest
import to.go.synetra.scope.SessionScope

@SessionScope
class ContactsApi @Inject constructor(
    private val api: IContactsApi
) {
    /**
     * The returned Observable emits at most one response then completes; a failed request arrives
     * as onError instead.
     */
    fun syncContacts(syncContactsRequest: SyncContactsRequest): Observable<SyncContactResponse> {
        return api.syncContacts(syncContactsRequest).subscribeOn(Schedulers.io()).toObservable()
    }

    fun lookupContacts(lookupContactsRequest: LookupContactsRequest): Observable<LookupContactsResponse> {
        return api.lookupContacts(lookupContactsRequest).subscribeOn(Schedulers.io()).toObservable()
    }
}
