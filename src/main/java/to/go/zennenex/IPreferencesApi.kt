/*
 * Retrofit definition of the GET preferences call, emitting one AccountPreferences result.
 */
package to.go.zennenex

import io.reactivex.Single
import retrofit2.http.GET

interface IPreferencesApi {
    @GET("preferences")
    fun getPreferences(): Single<AccountPreferences>
}
