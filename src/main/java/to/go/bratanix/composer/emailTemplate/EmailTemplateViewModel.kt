/*
 * Exposes email templates to the UI as LiveData. Construction subscribes once to the template
 * service, and the in-progress flag drops to false on success or on error, so observers can end a
 * loading state even when no list arrives. The subscription is held until onCleared disposes it.
 * The paywall observable is passed straight through from the feature settings service.
 */
package to.go.bratanix.composer.emailTemplate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.email_template.EmailTemplateService
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.talk.commons.Event
import to.talk.logging.LoggerFactory

@AutoFactory
class EmailTemplateViewModel(@Provided emailTemplateService: EmailTemplateService,
                             @Provided val featureSettingsService: FeatureSettingsService) : ViewModel() {

    /**
     * Starts true, so observers see loading before either subscription callback has run.
     */
    val isTemplateFetchInProgress: MutableLiveData<Boolean> = MutableLiveData(true)
    val emailTemplates: MutableLiveData<List<EmailTemplate>> = MutableLiveData()

    companion object {
        private val logger = LoggerFactory.getTrimmer(EmailTemplateViewModel::class.java, "email-template-view-model")
    }

    private val templatesDisposable: Disposable

    init {
        templatesDisposable = emailTemplateService
            .getTemplates()
            .subscribe( Consumer {
                // postValue may be called from any thread, so these callbacks do not have to run
                // on the main thread.
                isTemplateFetchInProgress.postValue(false)
                emailTemplates.postValue(it)
            }, Consumer {
                logger.debug("Unable to get email templates")
                isTemplateFetchInProgress.postValue(false)
            })
    }

    override fun onCleared() {
        // Disposing stops a late callback from posting into a cleared view model.
        templatesDisposable.dispose()
        super.onCleared()
    }

    fun getFeaturePaywallApiObservable(): Observable<Event<FeaturePaywallApiResult>> {
        return featureSettingsService.featurePaywallApiResultObservable
    }
}
