/*
 * Retrofit declarations for three account endpoints: one GET that returns feature settings, and
 * two POSTs that send a request body. Only the trial start returns a response body; the admin
 * request yields a Completable.
 */
package to.go.bratanix.feature_settings

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IFeatureSettingsAPI {

    @GET("account/get-feature-settings")
    fun getFeatureSettings() : Single<FeatureSettingsInfo>

    @POST("account/request-product")
    fun requestAdminForFeature(@Body request : RequestAdminForFeatureRequest) : Completable

    @POST("account/start-feature-trial")
    fun startFeatureTrial(@Body request : StartFeatureTrialRequest)
            : Single<StartFeatureTrialResponse>
}
