/*
 * Retrofit interface with RxJava results: a GET fetches AccountInfo with the email as a query
 * parameter, and a POST sends AlternateEmailRequest as its body.
 */
package to.go.melberio

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IAccountInfoApi {

    @GET("email/get")
    fun getAccountInfo(@Query("email") email: String): Single<AccountInfo>

    @POST("email/set-alternate-email")
    fun setAlternateEmail(@Body alternateEmailRequest: AlternateEmailRequest): Completable

}
