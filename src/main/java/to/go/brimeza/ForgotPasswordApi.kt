/*
 * Wraps the Retrofit forgot-password call so that its network request runs on RxJava's IO
 * scheduler.
 */
package to.go.brimeza

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ForgotPasswordApi @Inject constructor(private val api: IForgotPasswordApi) {

	fun forgotPassword(request: ForgotPasswordRequest): Single<ForgotPasswordResponse> {
		// subscribeOn moves the subscription, and so the request, onto IO; callers still choose
		// where to observe.
		return api.forgotPassword(request)
			.subscribeOn(Schedulers.io())
	}
}
