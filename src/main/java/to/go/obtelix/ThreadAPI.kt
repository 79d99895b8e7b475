/*
 * Session-scoped wrapper over IThreadAPI that picks the query parameters from the folder type and
 * passes each resulting call through toHot.
 */
package to.go.obtelix

import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread
import to.talk.commons.retrofit.toHot

@SessionScope
class ThreadAPI @Inject constructor(
        private val api : IThreadAPI
){

    fun getThreads(
            folderId : Int,
            folderType: FolderType,
            timeStamp : Long? = null
    ) : Observable<GetThreadsResponse> {

        // scheduled folders are queried by folder type, all others fetch previous pages
        val descending  = FolderType.SCHEDULED != folderType
        val folder_type = if (descending) null else "scheduled"
        // An explicit null overrides the interface default of previous, so a scheduled request
        // sends folder_type=scheduled and no fetch_type, while any other folder sends
        // fetch_type=previous and no folder_type.
        val fetch_type = if (descending) "previous" else null
        return api.getThreads(folderId, folder_type, timeStamp, fetch_type).toHot()
    }

    fun getThread(id : Long) : ConnectableObservable<Thread> {
        return api.getThread(id).toHot()
    }

}
