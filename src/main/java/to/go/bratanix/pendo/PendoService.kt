package to.go.bratanix.pendo

import android.content.Context
import to.go.bratanix.session.SessionsManager

/**
 * Plain stand-in for the Pendo analytics SDK, which is not served here: it is created with the
 * app context and the sessions manager, as PendoServiceFactory builds it, and sends nothing.
 */
class PendoService(
    private val context: Context,
    private val sessionsManager: SessionsManager
) : IPendoService
