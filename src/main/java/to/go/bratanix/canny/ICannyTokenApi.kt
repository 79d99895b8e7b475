package to.go.bratanix.canny

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit definition that POSTs the request body to the "cannyToken" path and emits one response.
 */
interface ICannyTokenApi {
    @POST("cannyToken")
    fun fetchCannyToken(@Body requestBody: CannyTokenRequest): Single<CannyTokenResponse>
}
