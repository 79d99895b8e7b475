/*
 * Retrofit endpoint that posts a search query and emits the parsed thread response.
 */
package to.go.bratanix.search

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ISearchAPI {
    @POST("v2/threads/search")
    fun searchThreads(@Body searchQuery: SearchQuery) : Single<SearchResponse>
}
