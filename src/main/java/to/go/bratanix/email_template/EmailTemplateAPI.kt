/*
 * Session-scoped wrapper over the template endpoint that retries failed requests through
 * ExponentialBackOffRetrial and hands back one response as a Single.
 */
package to.go.bratanix.email_template

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.torvonex.scheduler.ExponentialBackOffRetrial
import to.talk.commons.retrofit.toHot

@SessionScope
class EmailTemplateAPI @Inject constructor(private val api: IEmailTemplateAPI) {

  /**
   * The locale defaults to the device locale as a language tag, e.g. en-US; firstOrError fails the
   * Single if the stream completes without a response.
   */
  fun getTemplates(version: Long, locale: String = Locale.getDefault().toLanguageTag()): Single<GetTemplateResponse> {
    return api.getTemplates(version, locale).toObservable()
              .retryWhen(ExponentialBackOffRetrial(DELAY_SECONDS))
              .toHot()
              .firstOrError()
  }

  companion object {
    private const val DELAY_SECONDS = 2L
  }
}
