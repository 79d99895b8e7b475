/*
 * Wraps the injected IFeatureSettingsAPI for one session scope, passing each call through and
 * making its subscription happen on the RxJava io scheduler. Callers get back the Single or
 * Completable and choose where to observe the result.
 */
package to.go.bratanix.feature_settings

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope

@SessionScope
class FeatureSettingsApi @Inject constructor(
    private val api: IFeatureSettingsAPI,
) {

    fun getFeatureSettings(): Single<FeatureSettingsInfo> {
        return api.getFeatureSettings()
            .subscribeOn(Schedulers.io())
    }

    fun startFeatureTrial(): Single<StartFeatureTrialResponse> {
        // Sends a default-constructed request, so the caller passes no data into the call.
        return api.startFeatureTrial(StartFeatureTrialRequest())
            .subscribeOn(Schedulers.io())
    }

    fun requestAdminForFeature(
        featureType: FeatureType?
    ): Completable {
        // A null featureType becomes a null value in the request rather than an error here.
        return api.requestAdminForFeature(
            RequestAdminForFeatureRequest(featureType?.value)
        )
            .subscribeOn(Schedulers.io())
    }
}
