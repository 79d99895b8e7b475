/*
 * Retrofit declaration of the change-password POST; the Completable signals only success or
 * failure, with no body.
 */
package to.go.brimeza

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePasswordApi {
	@POST("email/change-password")
	fun changePassword(
		@Body changePasswordRequest: ChangePasswordRequest
	): Completable
}
