/*
 * Wraps the partner info call so failures are retried after a fixed delay, and the result is
 * exposed as a Single.
 */
package to.go.galmevex

import io.reactivex.Single
import javax.inject.Inject
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory
import to.talk.commons.retrofit.toHot

class PartnerInfoAPI @Inject constructor(
  private val api: IPartnerInfoApi,
  private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrialFactory
) {

  fun getPartnerInfo(email: String): Single<UserPartnerDetails> {
    // The call becomes an Observable for retryWhen, then firstOrError turns it back into a Single.
    return api.getPartnerInfo(email)
      .toObservable()
      .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS))
      .toHot()
      .firstOrError()
  }

  companion object {
    /**
     * Seconds handed to the retrial factory.
     */
    private const val DELAY_SECONDS = 4L
  }
}
