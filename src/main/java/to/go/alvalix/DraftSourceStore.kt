/*
 * Keeps in memory for the session one source hook per draft id, which DraftService reads when
 * sending.
 */
package to.go.alvalix

import javax.inject.Inject

import to.go.synetra.scope.SessionScope

/**
 * Storage for mapping drafts with their source hooks.
 */
@SessionScope
class DraftSourceStore @Inject constructor() {
  /**
   * Keys are the Long ids as strings, and a stored null reads back the same as a missing key.
   */
  private val store = mutableMapOf<String, String?>()

  operator fun get(draftId: Long): String? {
    return store[draftId.toString()]
  }

  operator fun set(draftId: Long, sourceHook: String?) {
    store[draftId.toString()] = sourceHook
  }
}
