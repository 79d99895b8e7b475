/*
 * Handles email delta transactions only in preProcess, where it parses the details and triggers a
 * template, preference or feature-settings refresh according to updateType. Every storage hook is
 * a no-op, so squash stores nothing for this type.
 */
package to.go.dalvetec.service.delta.processors

import javax.inject.Inject
import to.go.bratanix.email_template.EmailTemplateService
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.synetra.scope.SessionScope
import to.go.zennenex.AccountPreferencesService
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.dalvetec.service.delta.DeltaTransactionType.CREATE
import to.go.dalvetec.service.delta.DeltaTransactionType.DELETE
import to.go.dalvetec.service.delta.DeltaTransactionType.MODIFY
import to.go.dalvetec.service.delta.DeltaTransactionType.UNKNOWN

@SessionScope
class EmailDeltaProcessor @Inject constructor(
    private val accountPreferencesService: AccountPreferencesService,
    private val featureSettingsService: FeatureSettingsService,
    private val emailTemplateService: EmailTemplateService
) : DeltaProcessor<Long, Email>(convert = { it }, kClass = Email::class) {

    override fun preProcess(delta: Delta) {
        when (delta.type) {
            CREATE, MODIFY -> {
                // For CREATE and MODIFY the details must be non-null, otherwise !! throws.
                val email = init(delta.details!!)
                when (email.updateType) {
                    UpdateType.TEMPLATE -> {
                        emailTemplateService.updateEmailTemplates()
                    }
                    UpdateType.PREFERENCE -> accountPreferencesService.fetchPreferences()
                    UpdateType.FEATURE_SETTINGS -> featureSettingsService.refreshFeatureSettings()
                    else -> Unit
                }
                // This check runs after the refresh, so a SYNCED payload still triggers its
                // refresh before the exception is thrown.
                if (email.syncState == SyncState.SYNCED) {
                    throw java.lang.IllegalStateException("Email state synced")
                }
            }
            DELETE -> Unit
            UNKNOWN -> Unit
        }
    }

    // Creating an entry only parses the JSON, and insert then discards it.
    override fun create(objectId: Long, data: String): Email = init(data)

    override fun insert(data: Email) = Unit

    // Returns the same instance, so modifications leave it unchanged.
    override fun Email.modify(type: DeltaTransactionType, data: String?): Email = this

    // Because this always returns null, a sequence that starts with MODIFY compresses to null in
    // the base class and nothing is inserted.
    override fun get(objectId: Long): Email? = null

    override fun delete(objectId: Long, details: String?) = Unit
}
