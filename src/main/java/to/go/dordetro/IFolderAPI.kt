/*
 * Retrofit interface that sends a GET to the "folders" path and emits the parsed
 * GetFoldersResponse through an RxJava Observable.
 */
package to.go.dordetro

import io.reactivex.Observable

import retrofit2.http.GET

interface IFolderAPI {
    @GET("folders")
    fun getFolders(): Observable<GetFoldersResponse>
}
