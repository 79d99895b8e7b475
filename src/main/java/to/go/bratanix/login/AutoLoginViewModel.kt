/*
 * Reads the Play install referrer after install and, if it carries a payload parameter, logs the
 * user in automatically. Construction connects to the referrer client unless the stored flag says
 * the referrer was already handled. On OK, the referrer URL is parsed and its JSON map of mail ids
 * to AutoLoginPayload is sent through AutoLoginService. The outcome is published through autoLogin
 * as a busy flag, autoLoginSuccess as a one-shot event and autoLoginFailure as an event carrying a
 * string resource. onCleared disposes the request and closes the connection.
 */
package to.go.bratanix.login

import android.content.Context
import android.os.RemoteException

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import to.go.talrolor.utils.network.gson
import to.go.brimeza.AutoLoginPayload
import to.go.bratanix.R
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.commons.Event
import to.talk.commons.convertParamsToMap
import to.talk.commons.extensions.postEvent
import to.talk.logging.LoggerFactory

@AutoFactory
@AppScope
class AutoLoginViewModel @Inject constructor(@Provided private val autoLoginService: AutoLoginService,
                                             @Provided @ApplicationContext private val context: Context) : ViewModel() {

    /**
     * Holds the auto-login subscription so onCleared can dispose it; it stays null until a payload
     * is handled.
     */
    private var disposable: Disposable? = null

    companion object {
        private val logger = LoggerFactory.getTrimmer(AutoLoginViewModel::class.java, "autologin")
    }

    /**
     * Left uninitialised when the referrer was already used, which is why onCleared checks
     * isInitialized before ending the connection.
     */
    private lateinit var referrerClient: InstallReferrerClient

    /**
     * Exposed as read-only LiveData; this class casts them to MutableLiveData and uses postValue,
     * which works from any thread.
     */
    val autoLoginSuccess: LiveData<Event<Unit>> = MutableLiveData()
    val autoLogin: LiveData<Boolean> = MutableLiveData()
    val autoLoginFailure: LiveData<Event<Int>> = MutableLiveData()

    init {
        initReferrerClient()
    }

    private fun initReferrerClient() {
        // Once the stored flag is set, later launches never connect to the referrer client again.
        if (isInstallReferrerUsed()) {
            return
        }

        referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // SERVICE_UNAVAILABLE leaves the flag unset, so a later launch retries; any other
                // response code is ignored.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // The referrer is marked used only after handleReferral returns. A
                        // RemoteException while reading it skips both the flag and endConnection,
                        // so the next launch tries again.
                        try {
                            handleReferral()
                            installReferrerUsed()
                            referrerClient.endConnection()
                        } catch (exception: RemoteException) {
                            logger.debug("Received remote exception while ending connection")
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        logger.debug("API not available on the current play store app")
                        // Marked used so devices without the API do not reconnect on every launch.
                        installReferrerUsed()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        logger.debug("Install referrer client connection couldn't be established")
                    }
                }

            }

            override fun onInstallReferrerServiceDisconnected() {
                //Do nothing as of now
            }
        })
    }

    private fun handleReferral() {
        val response = referrerClient.installReferrer
        val referrerUrl = response.installReferrer
        handleReferrerUrl(referrerUrl)
    }

    private fun handleReferrerUrl(url: String) {
        logger.debug("Received referrer url as $url")
        // Only the payload query parameter matters; a referrer without it posts no LiveData update
        // at all.
        val params = convertParamsToMap(url)
        val payloadString = params["payload"]

        if (payloadString != null) {
            val payloads: Map<Long, AutoLoginPayload> = try {
                gson.fromJson(payloadString,
                        object : TypeToken<Map<Long, AutoLoginPayload>>() {}.type)
            } catch (exception: JsonParseException) {
                // A malformed payload only logs and returns before autoLogin is raised, so the UI
                // never shows a busy state for it.
                logger.debug("Could not parse referrer payload")
                return
            }
            (autoLogin as MutableLiveData).postValue(true)
            disposable = autoLoginService.autoLogin(payloads)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ results ->
                        val successResults = results
                                .filterIsInstance<Result.Success>()

                        // The login counts as a success if at least one mail id succeeds; failed
                        // ids in a mixed result are left out without any failure event.
                        if (successResults.isEmpty()) {
                            handleAutoLoginError()
                        } else {
                            autoLoginService.handleAutoLoginSuccess(successResults)
                            (autoLogin as MutableLiveData).postValue(false)
                            (autoLoginSuccess as MutableLiveData).postEvent(Unit)
                        }
                    }, { error ->
                        handleAutoLoginError()
                    })
        }
    }

    private fun handleAutoLoginError() {
        (autoLogin as MutableLiveData).postValue(false)
        (autoLoginFailure as MutableLiveData).postEvent(R.string.autologin_failed)
    }

    private fun isInstallReferrerUsed(): Boolean {
        return autoLoginService.isInstallReferrerUsed()
    }

    private fun installReferrerUsed() {
        autoLoginService.installReferrerUsed()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the subscription from posting to LiveData after the ViewModel is gone.
        disposable?.dispose()
        if (::referrerClient.isInitialized) {
            referrerClient.endConnection()
        }
    }
}
