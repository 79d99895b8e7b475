/*
 * Holds home-screen state for data binding and LiveData: the account name, the current banner type
 * and the trial fields shown in the navigation drawer. Construction registers a foreground
 * callback and subscribes to feature-settings changes, banner changes and the name property. The
 * Rx streams are moved to the main thread before they touch observables. A feature-settings change
 * reruns updateTitanMaxValue, which can push a banner action back into BannerStore. onCleared
 * stops the name handle and disposes the Rx subscriptions.
 */
package to.go.bratanix.home

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.R
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerStore
import to.go.bratanix.banner.BannerType
import to.go.bratanix.email_template.EmailTemplateService
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.Event
import to.go.velrotia.MedusaEventManager
import to.go.zennenex.AccountPreferencesStore
import to.talk.kvstore.ObservableProperty
import to.talk.logging.LoggerFactory

@AutoFactory
class HomeActivityViewModel(@Provided @Email val email: String,
                            @Provided val medusaEventManager: MedusaEventManager,
                            @Provided val accountPreferenceStore: AccountPreferencesStore,
                            @Provided val sessionsManager: SessionsManager,
                            @Provided @AccountId val accountId: Long,
                            @Provided @ApplicationContext private val context: Context,
                            @Provided private val bgMonitor: BackgroundMonitor,
                            @Provided val emailTemplateService: EmailTemplateService,
                            @Provided val featurePaywallHelper: FeaturePaywallHelper,
                            @Provided val featureSettingsService: FeatureSettingsService,
                            @Provided val bannerStore: BannerStore) : ViewModel() {

  companion object {
    private val logger = LoggerFactory.getTrimmer(HomeActivityViewModel::class.java, "home-activity-view-model")
  }

  val name = ObservableField<String>()
  /**
   * Exposed as read-only LiveData. Only initObservables writes to it, through a cast to
   * MutableLiveData.
   */
  val bannerType: LiveData<BannerType> = MutableLiveData<BannerType>()

  val shouldShowTitanMaxTrialText = ObservableBoolean()
  val titanMaxTrialText = ObservableField<String>()
  val trialDaysRemaining = ObservableInt()

  private val compositeDisposable = CompositeDisposable()
  /**
   * Assigned in init and stopped in onCleared.
   */
  private val handle: ObservableProperty.Handle

  init {
    initBackgroundActions()
    initObservables()
    // The observer is registered before the current name is copied, so a change made between the
    // two steps is not lost. At worst the same value is set twice.
    handle = accountPreferenceStore.nameObservable.observe { name.set(it) }
    name.set(accountPreferenceStore.name)
  }

  private fun initObservables() {
    compositeDisposable.add(featureSettingsService.featureSettingsChangeObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          logger.debug("Received feature settings")
          updateTitanMaxValue()
        })
    compositeDisposable.add(bannerStore.currentBannerObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          logger.debug("Received banner type as: ${it.name}")
          (bannerType as MutableLiveData<BannerType>).postValue(it)
        })
  }

  /**
   * Fills the trial observables from the paywall helper. When no info should be shown, only the
   * flag is cleared, and the text and day count keep their previous values.
   */
  fun updateTitanMaxValue() {
    val showTitanMaxTrialInfo = featurePaywallHelper.showTitanMaxTrialInfo
    if (showTitanMaxTrialInfo) {
      trialDaysRemaining.set(featurePaywallHelper.daysRemainingForTrial)
      shouldShowTitanMaxTrialText.set(true)
      val trialInfoText = when (featurePaywallHelper.paywallTextForTrialInfo) {
        FeaturePaywallHelper.PaywallText.TRY_TITAN_MAX -> context.getString(R.string.try_titan_max)
        FeaturePaywallHelper.PaywallText.TITAN_MAX_DAYS_LEFT -> {
          val days = featurePaywallHelper.daysRemainingForTrial
          // Zero days uses a separate ends-today string. Otherwise days picks the plural form and
          // also fills the placeholder, so 3 selects the form for 3 with 3 inserted.
          if (days == 0) {
            context.getString(R.string.titan_max_trial_end_today_navigation_drawer)
          } else {
            context.resources.getQuantityString(R.plurals.titan_max_days_left_navigation_drawer, days, days)
          }
        }
        FeaturePaywallHelper.PaywallText.TITAN_MAX_TRIAL_END -> {
          // BannerStore is notified each time this method runs while the helper reports the
          // trial-end text, not only the first time.
          bannerStore.submitAction(BannerAction.TITAN_MAX_TRIAL_ENDED)
          context.getString(R.string.titan_max_trial_end_navigation_drawer)
        }
      }
      titanMaxTrialText.set(trialInfoText)
    } else {
      shouldShowTitanMaxTrialText.set(false)
    }
  }

  private fun initBackgroundActions() {
    bgMonitor.onMoveToForeground { bannerStore.submitAction(BannerAction.MOVE_TO_FOREGROUND) }
  }

  fun sendAccountAvatarClickedEvent(): Event {
    // The event carries the current number of sessions together with this account's id.
    return medusaEventManager.accountAvatarClicked(sessionsManager.sessions().size, accountId)
  }

  fun isAnySessionActive(): Boolean {
    return sessionsManager.sessions().isNotEmpty()
  }

  fun fetchTemplatesOnLocaleChange() {
    // Refetches only when the stored template locale differs from the device default, for example
    // templates kept for en-US after the device switches to fr-FR.
    if (emailTemplateService.getTemplateLocale() != Locale.getDefault()) {
      emailTemplateService.fetchTemplateOnLocaleChange()
    }
  }

  /**
   * Fully qualified to avoid the clash with the imported to.go.velrotia.Event.
   */
  fun getFeaturePaywallApiObservable(): Observable<to.talk.commons.Event<FeaturePaywallApiResult>> {
    return featureSettingsService.featurePaywallApiResultObservable
  }

  override fun onCleared() {
    super.onCleared()
    // Stopping the handle and disposing the subscriptions keeps the stores from calling into this
    // view model after it is cleared.
    handle.stop()
    compositeDisposable.dispose()
  }
}
