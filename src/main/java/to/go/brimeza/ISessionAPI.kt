/*
 * Retrofit logout POST with no body; it completes or errors without returning a payload.
 */
package to.go.brimeza

import io.reactivex.Completable
import retrofit2.http.POST

interface ISessionAPI {
	@POST("logout")
	fun logout(): Completable
}
