/*
 * Retrofit endpoint that fetches a user's partner details by email.
 */
package to.go.galmevex

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IPartnerInfoApi {

  @GET("getPartnerInfo")
  fun getPartnerInfo(@Query("email") email: String): Single<UserPartnerDetails>
}
