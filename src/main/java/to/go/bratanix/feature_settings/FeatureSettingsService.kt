/*
 * Keeps a cached copy of the feature settings and the paywall trial state in step with a remote
 * API, and tells observers when they change. On creation it enqueues a background worker only if
 * no settings JSON is stored yet. That worker calls getFeatureSettingsFromRemote, which on success
 * writes the response to the store and then signals featureSettingsChangeObservable. Trial starts
 * and admin requests report their outcome as Event-wrapped results on
 * featurePaywallApiResultObservable. The banner checks are one-shot flags kept in the store.
 */
package to.go.bratanix.feature_settings

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import to.go.talrolor.utils.network.gson
import to.go.valtelor.service.WorkQueue
import to.go.synetra.scope.SessionScope
import to.talk.commons.Event

@SessionScope
class FeatureSettingsService @Inject constructor(private val api: FeatureSettingsApi,
                                                 private val store: FeatureSettingsStore,
                                                 private val workQueue: WorkQueue) {

    /**
     * Carries no data, so observers re-read the store when it fires; BehaviorSubject replays the
     * latest signal to late subscribers.
     */
    private val featureSettingsChangeSubject = BehaviorSubject.create<Unit>()
    /**
     * Also a BehaviorSubject, so a new subscriber at once gets the last paywall result, wrapped in
     * Event.
     */
    private val featurePaywallApiResult: BehaviorSubject<Event<FeaturePaywallApiResult>> = BehaviorSubject.create()
    /**
     * hide() hands out a plain Observable, so callers can subscribe but cannot push values into
     * the subject.
     */
    val featureSettingsChangeObservable: Observable<Unit> = featureSettingsChangeSubject.hide()
    val featurePaywallApiResultObservable: Observable<Event<FeaturePaywallApiResult>> =
            featurePaywallApiResult.hide()

    init {
        // fetch from remote only when nothing has been stored yet
        if (store.featureSettings.isEmpty()) {
            // Goes through the work queue rather than the API directly, so the first fetch runs as
            // FeatureSettingsWorker with the backoff data that worker builds.
            fetchFeatureSettings()
        }
    }

    fun refreshFeatureSettings(): Disposable = getFeatureSettingsFromRemote().subscribe()

    /**
     * doAfterSuccess runs after the subscriber has received the value, and it writes the store
     * before signalling, so change observers read the new JSON; a failed call does neither.
     */
    fun getFeatureSettingsFromRemote(): Single<FeatureSettingsInfo> = api.getFeatureSettings()
            .doAfterSuccess { apiResultSuccess ->
                updateStore(apiResultSuccess)
                featureSettingsChangeSubject.onNext(Unit)
            }

    private fun updateStore(apiResponse: FeatureSettingsInfo) {
        // The whole response is kept as JSON text, and getFeatureSettingsInfoFromStore parses it
        // back.
        gson.toJson(apiResponse).also {
            store.featureSettings = it
            // Every successful refresh clears the trial flag; only startFeatureTrial sets it to
            // true.
            store.isTrialActive = false
        }
        // If product details, the max details or any expiry are missing, the stored expiry keeps
        // its old value.
        apiResponse.productDetails?.titanMaxDetails?.let {
            getTrialExpiryTime(it)?.let { expiryTime ->
                store.titanMaxTrialExpireTime = expiryTime
            }
        }
    }

    // a subscription's expiry wins; otherwise the latest ending previous trial is used
    private fun getTrialExpiryTime(productInfo: ProductInfo): Long? {
        // Example: with no subscription config and previous trials ending at 100 and 300, the
        // result is 300. With a subscription config, its expiresAt is used even if it is earlier.
        val subscriptionConfig = productInfo.subscriptionConfig
        return if (subscriptionConfig != null) {
            subscriptionConfig.expiresAt
        } else {
            productInfo.trialConfig?.previousTrials?.maxByOrNull { it.trialEndTime }?.trialEndTime
        }
    }

    private fun fetchFeatureSettings() {
        // The worker needs no input, so Unit is passed and create builds only the job's name and
        // backoff settings.
        val workData = FeatureSettingsWorker.create(Unit)
        workQueue.enqueue(workData, FeatureSettingsWorker::class)
    }

    fun getFeatureSettingsInfoFromStore(): FeatureSettingsInfo? = gson
            .fromJson(store.featureSettings, object:TypeToken<FeatureSettingsInfo>(){}.type)

    /**
     * The feature is not sent to the API and is only echoed in the success event. On success the
     * flag and expiry are stored before the event is emitted. Because doOnError comes after
     * ignoreElement, an API failure emits Error and still reaches the subscriber.
     */
    fun startFeatureTrial(feature: FeatureType?): Completable = api.startFeatureTrial()
            .doAfterSuccess { response ->
                store.isTrialActive = true
                store.titanMaxTrialExpireTime = response.trialEndEpochTimestamp
                featurePaywallApiResult
                        .onNext(Event(
                                FeaturePaywallApiResult
                                        .Success(ApiType.TITAN_MAX_TRIAL, feature)))
            }.ignoreElement()
            .doOnError { featurePaywallApiResult.onNext(Event(FeaturePaywallApiResult.Error)) }

    fun isTrialActive(): Boolean = store.isTrialActive

    /**
     * Holds whatever updateStore or startFeatureTrial wrote last.
     */
    fun getTrialExpiryEpochTime(): Long = store.titanMaxTrialExpireTime

    fun requestAdminForFeatureUse(feature: FeatureType?): Completable =
            api.requestAdminForFeature(feature)
                    .doOnComplete {
                        // doOnComplete and doOnError only add the event, so the subscriber still
                        // sees the completion or the error.
                        featurePaywallApiResult
                                .onNext(Event(
                                        FeaturePaywallApiResult
                                                .Success(ApiType.REQUEST_ADMIN, feature)))
                    }
                    .doOnError {
                        featurePaywallApiResult.onNext(Event(FeaturePaywallApiResult.Error))
                    }

    // true only the first time it is asked
    fun shouldShowTitanMaxStartTrialBanner(): Boolean {
        // Asking sets the persisted flag, so a caller must show the banner whenever true comes
        // back. Nothing here resets the flag.
        if (store.trialStartBannerShown) {
            return false
        }
        store.trialStartBannerShown = true
        return true
    }

    // true only the first time it is asked
    fun shouldShowTitanMaxEndTrialBanner(): Boolean {
        // Its flag is separate from the start banner's, so each banner is offered once on its own.
        if (store.trialEndBannerShown) {
            return false
        }
        store.trialEndBannerShown = true
        return true
    }

}
