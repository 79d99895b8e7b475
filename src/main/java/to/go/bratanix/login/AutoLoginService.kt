/*
 * Trades session tokens from a referral for mail sessions, and keeps the flag that says whether
 * the install referrer has been consumed. autoLogin builds one request per mail id using the
 * current Firebase instance id. It turns each response into a Result that carries the email on
 * success or failure, then zips them into one list. Callers pass the successes to
 * handleAutoLoginSuccess, which creates a session for each through SessionsManager. The referrer
 * flag is read from and written to AutoLoginStore.
 */
package to.go.bratanix.login

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Observable

import javax.inject.Inject

import to.go.brimeza.AutoLoginPayload
import to.go.brimeza.LoginAPI
import to.go.brimeza.RetrieveMailSessionInfoRequest
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.scope.AppScope
import to.talk.logging.LoggerFactory

@AppScope
class AutoLoginService @Inject constructor(private val store: AutoLoginStore,
                                           @MailFirebaseInstance private val firebaseInstance: FirebaseInstanceId,
                                           private val loginAPI: LoginAPI,
                                           private val sessionsManager: SessionsManager) {

    fun installReferrerUsed() {
        store.isInstallReferrerUsed = true
    }

    fun isInstallReferrerUsed(): Boolean {
        return store.isInstallReferrerUsed
    }

    fun autoLogin(payload: Map<Long, AutoLoginPayload>): Observable<List<Result>> {
        val autoLoginApiList: MutableList<Observable<Result>> = ArrayList(payload.size)

        for ((mailId, autoLoginPayload) in payload) {
            val instanceId = firebaseInstance.id
            val request = RetrieveMailSessionInfoRequest(mailId, instanceId)

            // onErrorReturn turns a failed call into a Result.Error item, so one bad mail id does
            // not fail the zipped stream for the others.
            val autoLoginObservable = loginAPI.retrieveMailSessionInfo(request,
                    autoLoginPayload.sessionToken)
                    .map { Result.Success(autoLoginPayload.email, it) }
                    .cast(Result::class.java)
                    .onErrorReturn { error -> Result.Error(autoLoginPayload.email, error) }

            autoLoginApiList.add(autoLoginObservable)
        }

        // zip over an empty list completes without emitting anything, so an empty payload returns
        // a single empty list instead, and subscribers still get exactly one result.
        if (autoLoginApiList.isEmpty()) {
            return Observable.just(emptyList<Result>())
        }
        // zip waits for one item from every call and emits them as one list, in the order the
        // payload map was iterated.
        return Observable.zip(autoLoginApiList) { responses -> responses.map { response -> response as Result } }
    }

    fun handleAutoLoginSuccess(results: List<Result.Success>) {
        results.forEach { result ->
            val (email, response) = result
            logger.debug("response is $response")
            sessionsManager.createNewSession(email, response)
        }
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(AutoLoginService::class.java, "autoLoginService")
    }
}
