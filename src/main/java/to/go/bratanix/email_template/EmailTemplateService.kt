/*
 * Keeps email templates cached in EmailTemplateStore and chooses between that cache and the
 * server. A stored version of 0 means nothing is cached, so reads go to the server. A fetched
 * response is written back only when its version is newer, together with the device locale, and
 * later reads parse the cached JSON with Gson.
 */
package to.go.bratanix.email_template

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

import to.go.valtelor.service.WorkQueue
import to.go.synetra.scope.SessionScope

@SessionScope
class EmailTemplateService @Inject constructor(
    private val api: EmailTemplateAPI,
    private val workQueue: WorkQueue,
    private val store: EmailTemplateStore
) {
  private val gson: Gson = Gson()

  /**
   * Runs only when the cache is empty; periodic sync starts whether the first fetch succeeds or
   * fails.
   */
  init {
    if (shouldFetchTemplateFromRemote()) {
      getEmailTemplatesFromRemote()
        .subscribe({ startPeriodicSync() }, { startPeriodicSync() })
    }
  }

  fun getEmailTemplatesFromRemote(): Single<GetTemplateResponse> {
    return api.getTemplates(store.templateVersion)
              .doAfterSuccess { if (it.newVersion > store.templateVersion) updateStore(it) }
  }

  fun getTemplates(): Single<List<EmailTemplate>> {
    return when {
      // Null remote templates become an empty list, so this branch never returns null.
      shouldFetchTemplateFromRemote() -> getEmailTemplatesFromRemote().map { it.templates ?: listOf() }
      else -> Single.just(gson.fromJson(store.emailTemplates, object : TypeToken<List<EmailTemplate>>() {}.type))
    }
  }

  fun updateEmailTemplates(): Disposable {
    return getEmailTemplatesFromRemote()
        .subscribe({ }, { })
  }

  fun fetchTemplateOnLocaleChange() {
    // Wiping first removes the cached templates, version and locale before the refetch; the
    // returned Disposable is dropped.
    store.clearAll()
    updateEmailTemplates()
  }

  // Null until the first templates are stored.
  fun getTemplateLocale(): Locale? = gson.fromJson(store.templateLocale, object : TypeToken<Locale>() {}.type)

  private fun updateStore(response: GetTemplateResponse) {
    val templateJson = gson.toJson(response.templates.orEmpty())
    store.emailTemplates = templateJson
    store.templateVersion = response.newVersion

    // Records the current default locale, so getTemplateLocale reports the locale these templates
    // were stored under.
    val localeJson = gson.toJson(Locale.getDefault())
    store.templateLocale = localeJson
  }

  private fun startPeriodicSync() {
    workQueue.enqueuePeriodic(EmailTemplateWorker.create(Unit), EmailTemplateWorker::class)
  }

  private fun shouldFetchTemplateFromRemote(): Boolean {
    return store.templateVersion == 0L
  }
}
