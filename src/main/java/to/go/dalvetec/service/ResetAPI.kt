/*
 * Wraps the Retrofit reset call and hands callers the ConnectableObservable produced by toHot.
 */
package to.go.dalvetec.service

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import retrofit2.Response
import to.talk.commons.retrofit.toHot

class ResetAPI @Inject constructor(private val api: IResetAPI) {
    fun resetSession(): ConnectableObservable<Response<Void>> = api.resetSession().toHot()
}
