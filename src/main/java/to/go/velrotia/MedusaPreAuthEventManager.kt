/*
 * Builds and sends the login-request analytics event fired before authentication. It uses the same
 * event factory as the signed-in manager, but produces a PreAuthEvent tied to an entity id and
 * delivers it through MedusaPreAuthService.
 */
package to.go.velrotia

import javax.inject.Inject

class MedusaPreAuthEventManager @Inject constructor(
        private val eventBuilderFactory: EventBuilderFactory,
        private val medusaPreAuthService: MedusaPreAuthService) {

    fun mailAccountLoginRequested(
            entityId: String,
            firstLoginOnDevice: Boolean,
            noOfAccounts: Int
    ): PreAuthEvent {

        val eventAttr = mapOf("first_login_on_device" to firstLoginOnDevice, "no_of_accounts" to noOfAccounts)
        // The entity type paired with entityId is a fixed string, not a parameter, and the event
        // is returned after sending.
        val preAuthEvent: PreAuthEvent = eventBuilderFactory.create(
                "mail_account_login_requested",
                Product.EMAIL,
                eventAttr,
                emptyMap<String, Any>()
        ).buildPreAuthEvent(entityId, "flock_account")

        medusaPreAuthService.sendEvent(preAuthEvent)
        return preAuthEvent
    }

}
