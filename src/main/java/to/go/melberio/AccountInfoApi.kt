/*
 * A session-scoped wrapper that forwards account lookups and alternate-email updates to
 * IAccountInfoApi, packing the update arguments into an AlternateEmailRequest.
 */
package to.go.melberio

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.scope.SessionScope

@SessionScope
class AccountInfoApi @Inject constructor(private val api: IAccountInfoApi) {

    fun getAccountInfo(email: String): Single<AccountInfo> {
        return api.getAccountInfo(email)
    }

    fun setAlternateEmail(accountId: Long, alternateEmail: String): Completable {
        return api.setAlternateEmail(AlternateEmailRequest(accountId, alternateEmail))
    }
}
