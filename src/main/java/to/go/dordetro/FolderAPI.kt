/*
 * Wraps the injected folder interface for the session scope, turning its getFolders result into a
 * ConnectableObservable through toHot.
 */
package to.go.dordetro

import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class FolderAPI @Inject constructor(private val api: IFolderAPI) {

    fun getFolders(): ConnectableObservable<GetFoldersResponse> {
        return api.getFolders().toHot()
    }
}
