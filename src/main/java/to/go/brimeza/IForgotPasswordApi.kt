/*
 * Retrofit declaration of the forgot-password POST; ForgotPasswordApi adds the IO scheduler on top
 * of it.
 */
package to.go.brimeza

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IForgotPasswordApi {
	@POST("email/forgot-password")
	fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Single<ForgotPasswordResponse>
}
