/*
 * Retrofit endpoints that return mail session info. One sends only a request body; the other also
 * sends a session token.
 */
package to.go.brimeza

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ILoginAPI {
	@POST("mailSessionInfo")
	fun getMailSessionInfo(@Body mailSessionInfoRequest: MailSessionInfoRequest): Single<MailSessionInfoResponse>

	/**
	 * The token travels in the X-Session-Token header, not in the request body.
	 */
	@POST("retrieveMailSessionInfo")
	fun retrieveMailSessionInfo(
		@Body request: RetrieveMailSessionInfoRequest, @Header("X-Session-Token") token: String
	): Single<MailSessionInfoResponse>
}
