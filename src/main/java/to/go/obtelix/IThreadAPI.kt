/*
 * Retrofit declaration of the thread endpoints, fetching either one thread by id or a page of a
 * folder's threads.
 */
package to.go.obtelix

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import to.go.obtelix.poko.Thread

interface IThreadAPI  {

    @GET("threads/{id}")
    fun getThread(@Path("id") id : Long) : Observable<Thread>

    /**
     * Retrofit leaves out null query values; fetchType defaults to previous and limit defaults to
     * 25.
     */
    @GET("threads")
    fun getThreads(
            @Query("folder_id") folderId : Int,
            @Query("folder_type") folderType : String? = null,
            @Query("cursor") afterTimeStamp : Long? = null,
            @Query("fetch_type") fetchType : String? = "previous",
            @Query("limit") limit : Int = 25
    ) : Observable<GetThreadsResponse>
}
