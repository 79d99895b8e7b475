package to.go.bratanix

import standin.BackendServer
import java.nio.file.Paths

/**
 * Starts the backend stand-in (stubs/backend) on this machine and points the app's fixed hosts at it through the
 * `backend.url` setting. The few JSON keys and values of the API that carry a product name are handed to the
 * stand-in from the app's own [Product] constants.
 */
object StandIn {
    fun start(seeded: Boolean = true): BackendServer {
        val server = BackendServer(0)
        val state = server.state()
        val mail = Product.values()[0].name.removeSuffix("Mail")
        val partner = Product.values()[1].name
        state.setBrandKey("firstLoginKey", "firstLoginOn$partner")
        state.setBrandKey("partnerMailFlagKey", "is${partner}Mail")
        state.setBrandKey("partnerRebrandFlagKey", "rebrandedTo$partner")
        state.setBrandKey("maxProductKey", "${partner.toLowerCase()}_max")
        state.setBrandKey("cloudMailService", "${mail.toLowerCase()}_cloud")
        if (seeded) {
            state.load(Paths.get(System.getProperty("user.dir"), "..", "stubs", "backend", "accounts.json"))
        }
        server.start()
        System.setProperty("backend.url", server.baseUrl())
        return server
    }
}
