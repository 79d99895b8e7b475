/*
 * Exposes app-wide preferences, such as whether the email template tooltip has been shown, by
 * reading and writing AppPreferencesStore directly.
 */
package to.go.zennenex

import javax.inject.Inject
import to.go.synetra.scope.AppScope

@AppScope
class AppPreferencesService @Inject constructor(
        private val appPreferencesStore: AppPreferencesStore
) {

    fun getEmailTemplateTooltipShown(): Boolean {
        return appPreferencesStore.emailTemplateTooltipShown
    }

    fun setEmailTemplateTooltipShown(shown: Boolean) {
        appPreferencesStore.emailTemplateTooltipShown = shown
    }
}
