/*
 * Serves the signed-in account's info from AccountStore when it is cached; otherwise it fetches
 * the info from AccountInfoApi on the io scheduler and stores the result. Construction starts a
 * background sync when nothing is stored or the store reports a version change. An alternate-email
 * update reaches the store only after the API call completes.
 */
package to.go.melberio

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class AccountService @Inject
constructor(@Email private val selfEmail: String,
            @AccountId private val accountId: Long,
            private val accountInfoApi: AccountInfoApi,
            private val accountStore: AccountStore) {

    init {
        // Runs on construction without waiting, so callers may read stale or empty store data
        // until it finishes.
        sync()
    }

    fun getAccountInfo(): Single<AccountInfo> {
        // This local copy means the store is read once, since the getter queries AccountStore on
        // each access.
        val accountInfoFromStore = accountInfoFromStore
        if (accountInfoFromStore != null) {
            return Single.just(accountInfoFromStore)
        }

        return fetchAccountInfo()
    }

    fun setAlternateEmail(alternateEmail: String): Completable {
        return accountInfoApi.setAlternateEmail(accountId, alternateEmail)
                .doOnComplete { accountStore.setAlternateEmail(alternateEmail) }
    }

    val isUserAdmin: Boolean
        get() {
            val accountInfoFromStore = accountInfoFromStore
            // Returns false when nothing is cached, and never triggers a fetch.
            return accountInfoFromStore?.isAdmin ?: false
        }

    private val accountInfoFromStore: AccountInfo?
        get() = accountStore.getAccountInfo()

    private fun fetchAccountInfo(): Single<AccountInfo> {
        return accountInfoApi.getAccountInfo(selfEmail)
                .subscribeOn(Schedulers.io())
                .flatMap { accountInfo ->
                    accountStore.setAccountInfo(accountInfo)
                    Single.just(accountInfo)
                }
    }

    private fun sync() {
        if (shouldRefetchAccountInfo()) {
            logger.debug("Fetching account info from api")
            fetchAccountInfo().subscribe(
                    { accountInfo -> logger.debug("Synced account info for email: $selfEmail") },
                    { e -> logger.debug("Failed to sync account info for email: $selfEmail") })
        }
    }

    private fun shouldRefetchAccountInfo(): Boolean {
        return accountInfoFromStore == null || accountStore.hasVersionChanged()
    }

    companion object {

        private val logger = LoggerFactory.getTrimmer(AccountService::class.java, "account")
    }
}
