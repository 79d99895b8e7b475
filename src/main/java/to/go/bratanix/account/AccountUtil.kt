/*
 * Builds one Account per session from SessionsManager, taking each name from that session's
 * account preferences.
 */
package to.go.bratanix.account

import to.go.bratanix.session.SessionsManager

fun getAccounts(sessionsManager: SessionsManager): List<Account> {
    return sessionsManager.sessions()
        .map {
            val (mailId, email) = it
            // Every listed session must also be found by findSession, or the !! throws.
            val sessionComponent = sessionsManager.findSession(mailId)!!
            Account(mailId, email, sessionComponent.accountPreferencesService.getName())
        }
}
