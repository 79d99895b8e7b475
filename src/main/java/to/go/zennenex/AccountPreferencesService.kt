/*
 * Keeps locally stored account preferences in sync with the server. fetchPreferences runs the API
 * call on the io scheduler and writes the name and default signature into AccountPreferencesStore.
 * The getters read only the store, so they return the stored values until a fetch completes, and
 * getName also starts a fetch when no name is stored.
 */
package to.go.zennenex

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

// Preferences are refetched whenever the app moves to the foreground
@SessionScope
class AccountPreferencesService @Inject constructor(@Email private val email: String,
                                                    private val preferenceApi: IPreferencesApi,
                                                    private val accountPreferencesStore: AccountPreferencesStore,
                                                    bgMonitor: BackgroundMonitor) {
    
    companion object {
        private val logger = LoggerFactory.getTrimmer(
            AccountPreferencesService::class.java, "preference-service")
    }

    init {
        bgMonitor.onMoveToForegroundWithDelay { this.fetchPreferences() }
    }

    fun fetchPreferences() {
        preferenceApi.getPreferences()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A missing name is stored as empty, so getName keeps falling back and
                    // refetching.
                    accountPreferencesStore.name = it.name ?: ""
                    accountPreferencesStore.signature = it.getDefaultSignature()
                }, {
                    logger.error("Error fetching preferences", it)
                })
    }

    fun getDefaultSignature(): String {
        return accountPreferencesStore.signature
    }

    fun getName(): String {
        var name = accountPreferencesStore.name
        if (name.isEmpty()) {
            fetchPreferences()
            name = email.substringBefore('@')
        }
        return name
    }

    fun getMailTrackingEnabled(): Boolean {
        return accountPreferencesStore.mailTrackingEnabled
    }

    fun setMailTrackingEnabled(mailTrackingEnabled: Boolean) {
        accountPreferencesStore.mailTrackingEnabled = mailTrackingEnabled
    }
}
