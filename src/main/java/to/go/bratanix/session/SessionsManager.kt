/*
 * Keeps one session component per logged-in mail account and tracks which account is current. The
 * id/email list and the current id live in SessionListStore, while the built components live only
 * in memory. New logins go through createNewSession: it records the account, builds a
 * SessionStore, registers the component, forces its services into existence and then announces the
 * new current id. Logging out goes through invalidateSession. Subscribers follow the current
 * account through currentMailIdObservable.
 */
package to.go.bratanix.session

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import to.go.brimeza.MailSessionInfoResponse
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.components.session.module.SessionModule
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.logging.LoggerFactory

@AppScope
class SessionsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionListStore: SessionListStore,
    private val loggedOutSessionStore: LoggedOutSessionStore,
    private val sessionComponentBuilder: SessionComponent.Builder
) {
    /**
     * Guards sessionComponents in sessionComponent, in invalidateSession and where a session is added.
     */
    private val lock = Object()
    private val sessionComponents = mutableMapOf<Long, SessionComponent>()
    private val currentEmail: String
        get() = sessionListStore.getCurrentEmail()
    private val currentMailId: Long
        get() = sessionListStore.currentMailId
    /**
     * Seeded with the stored current id the first time it is used. As a BehaviorSubject, it
     * replays the latest id to each new subscriber.
     */
    private val currentMailIdSubject: BehaviorSubject<Long> by lazy { BehaviorSubject.createDefault(currentMailId) }

    /**
     * hide() lets callers subscribe without being able to push ids.
     */
    val currentMailIdObservable: Observable<Long> get() = currentMailIdSubject.hide()

    val sessionComponent: SessionComponent?
        get() =
            synchronized(lock) {
                // Returns null when the current account has no component in memory yet, for
                // example before createAndAddSessionComponent has run for it.
                sessionComponents[currentMailId] ?: run {
                    logger.debug("Session data not found, could not create SessionComponent")
                    null
                }
            }

    fun sessions(): List<Map.Entry<Long, String>> = sessionListStore.getIdEmailMap().entries.toList()

    /**
     * Throws if any stored account has no component in memory, because of the !! on findSession.
     */
    fun <T> getSessionInfo(mapper: (id: Long, email: String, component: SessionComponent) -> T) =
        sessions()
            .map { (id, email) ->
                mapper(id, email, findSession(id)!!)
            }

    fun switchSession(mailId: Long) {
        // Unknown ids are ignored, and switching to the id that is already current emits nothing.
        if (!sessionListStore.getMailIdNumbers().contains(mailId)) return
        if (sessionListStore.currentMailId == mailId) return
        sessionListStore.currentMailId = mailId
        currentMailIdSubject.onNext(mailId)
    }

    fun findSession(mailId: Long): SessionComponent? = sessionComponents[mailId]

    /**
     * The primary account is the one whose component has the smallest accountId.
     */
    fun isPrimaryAccount(mailId: Long): Boolean = mailId == oldestSessionComponent().sessionStore.mailIdNumber

    fun oldestSessionComponent(): SessionComponent {
        // Throws on an empty map, because minBy then returns null.
        return sessionComponents.values.minBy { it.sessionStore.accountId }!!
    }

    fun getSessionIdForMail(mailId: Long): String {
        return findSession(mailId)?.sessionStore?.session ?: ""
    }

    /**
     * Uses an exact string match, so several ids can come back for one email. They keep the
     * store's entry order, and getFirstMailId takes the first or null.
     */
    fun getMailIds(email: String): List<Long> {
        return sessionListStore.getIdEmailMap()
            .filter { (_, storedEmail) ->
                storedEmail == email
            }
            .map { (mailId, _) -> mailId }
    }

    fun getFirstMailId(email: String): Long? = getMailIds(email).firstOrNull()

    fun invalidateSession(mailIdNumber: Long) {
        // All four steps run under the lock, so no thread can see the component removed while the
        // id is still listed. The emitted id is whatever the list store reports as current after
        // the removal.
        synchronized(lock) {
            sessionComponents.remove(mailIdNumber)
            loggedOutSessionStore.addSession(mailIdNumber)
            sessionListStore.removeMailId(mailIdNumber)
            currentMailIdSubject.onNext(sessionListStore.currentMailId)
        }
    }

    fun provideEmail(): String = sessionComponent?.sessionStore?.email ?: ""
    fun provideSessionId(): String = sessionComponent?.sessionStore?.session ?: ""

    /**
     * Calling each getter makes the component supply that object now, not on first use.
     */
    private fun initServices(sessionComponent: SessionComponent) {
        // Initialize all the services
        sessionComponent.deltaService
        sessionComponent.pushService
        sessionComponent.taskManager
        sessionComponent.appForegroundTimeService
        sessionComponent.partnerInfoService
        sessionComponent.dnsBannerConfigService
        sessionComponent.accountPreferencesService
        sessionComponent.notificationUtils
        sessionComponent.logoutService
        sessionComponent.cannyService
        sessionComponent.dataService
        sessionComponent.featureSettingsService
    }

    private fun createSessionStore(
        email: String,
        response: MailSessionInfoResponse,
        storePrefix: String
    ): SessionStore {
        val sessionStore = SessionStore(context, storePrefix)
        sessionStore.session = response.session
        sessionStore.mailBaseUrl = response.baseUrl
        sessionStore.mailIdNumber = response.mailId
        sessionStore.email = email
        sessionStore.maxFileSizeBytes = response.mailProperties.maxFileSizeBytes
        sessionStore.accountId = response.accountId
        // Writing the prefix overrides the default, which was based on the id before the id had
        // been set.
        sessionStore.storePrefix = storePrefix
        sessionStore.firstLoginOnTitan = response.firstLoginOnTitan
        return sessionStore
    }

    private fun initCrashlytics(email: String) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setUserId(email)
    }

    fun createNewSession(
        email: String,
        response: MailSessionInfoResponse
    ) {
        // Setting the current id and the id/email pair before building the component lets
        // initCrashlytics read this account's email through currentEmail.
        sessionListStore.secondOrConsequentLoginOnDevice = true
        sessionListStore.currentMailId = response.mailId
        sessionListStore.addIdAddEmail(response.mailId, email)
        val sessionStore =
            createSessionStore(
                email,
                response,
                loggedOutSessionStore.getPrefix(response.mailId)
            )
        // The cursor is set in init, which runs before initServices starts the delta service.
        createAndAddSessionComponent(response.mailId, sessionStore) { sessionComponent ->
            sessionComponent.deltaService.setInitialDeltaCursor(response.latestTxnId)
        }
        // The id is emitted only after the component is registered, so a subscriber that reads
        // sessionComponent finds it.
        currentMailIdSubject.onNext(response.mailId)
    }

    /**
     * Stays true until the first call to createNewSession sets the flag.
     */
    fun isFirstLogin() = !sessionListStore.secondOrConsequentLoginOnDevice

    fun createAndAddSessionComponent(
        mailId: Long,
        sessionStore: SessionStore? = null,
        init: (SessionComponent) -> Unit = {}
    ) {
        // The component is built outside the lock and then stored under it. Any earlier component
        // for the same id is replaced.
        val component = createSessionComponent(mailId, sessionStore)
        synchronized(lock) { sessionComponents[mailId] = component }
        init(component)
        initServices(component)
        // Uses the current account's email, which is not always the email for mailId.
        initCrashlytics(currentEmail)
    }

    private fun createSessionComponent(
        mailId: Long,
        sessionStore: SessionStore? = null
    ): SessionComponent {
        val prefix = loggedOutSessionStore.getPrefix(mailId)
        return sessionComponentBuilder
            .sessionModule(SessionModule(prefix, sessionStore))
            .build()
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(SessionsManager::class.java, "session-manager")
    }
}
