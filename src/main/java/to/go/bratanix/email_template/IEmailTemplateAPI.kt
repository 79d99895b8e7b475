/*
 * Retrofit endpoint that fetches templates for a given version and locale, sent as the query
 * parameters v and locale.
 */
package to.go.bratanix.email_template

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IEmailTemplateAPI {
    @GET("templates")
    fun getTemplates(
        @Query("v") version: Long,
        @Query("locale") locale: String
    ): Single<GetTemplateResponse>
}
