/*
 * Relays each error response, as its status and parsed FMError, to every listener subscribed at
 * that moment; listeners added later miss earlier errors.
 */
package to.go.talrolor.utils.network

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import okhttp3.Response
import javax.inject.Inject
import to.go.synetra.scope.SessionScope

@SessionScope
class NetworkErrorInterceptor @Inject constructor() {
    private val errorSubject = PublishSubject.create<Pair<Int, FMError>>()

    fun emitErrorEvent(response: Response) {
        // Parsing runs on the caller's thread before any listener is invoked.
        errorSubject.onNext(Pair(response.code(), response.toFMError()))
    }

    fun addErrorListener(action: ((Int, FMError) -> Unit)): Disposable {
        return errorSubject.subscribe {
            action.invoke(it.first, it.second)
        }
    }
}
