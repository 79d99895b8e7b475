/*
 * Stores the feature-settings cache and the trial and banner state in one prefixed key-value
 * store. Each property is delegated to KVStoreProperty under its own key, so each read and write
 * goes straight to that store.
 */
package to.go.bratanix.feature_settings

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class FeatureSettingsStore @Inject constructor(@ApplicationContext context: Context,
                                               @StorePrefix prefix: String) {

    /**
     * The injected prefix, store name and version are all passed to BasicKVStore.
     */
    private val store = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    /**
     * Raw JSON of the last settings response. The service treats an empty value as never fetched.
     */
    var featureSettings: String by KVStoreProperty(store, FEATURE_SETTINGS_KEY, String::class)

    var isTrialActive: Boolean by KVStoreProperty(store, TRIAL_ACTIVE_KEY, Boolean::class)

    /**
     * Epoch time saved as received, from either the settings response or the trial response.
     */
    var titanMaxTrialExpireTime: Long by KVStoreProperty(store, TRIAL_EXPIRY_KEY, Long::class)

    /**
     * Set by the first call to shouldShowTitanMaxStartTrialBanner and never cleared here.
     */
    var trialStartBannerShown: Boolean by KVStoreProperty(store, TRIAL_START_BANNER_KEY, Boolean::class)

    var trialEndBannerShown: Boolean by KVStoreProperty(store, TRIAL_END_BANNER_KEY, Boolean::class)

    companion object {
        private const val STORE_NAME = "feature-settings-store"
        private const val VERSION = 1
        private const val FEATURE_SETTINGS_KEY = "feature-settings-key"
        private const val TRIAL_ACTIVE_KEY = "trial-active-key"
        private const val TRIAL_EXPIRY_KEY = "trial-expiry-key"
        private const val TRIAL_START_BANNER_KEY = "trial-start-banner-key"
        private const val TRIAL_END_BANNER_KEY = "trial-end-banner-key"
    }
}
