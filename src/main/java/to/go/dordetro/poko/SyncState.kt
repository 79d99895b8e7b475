/*
 * Sync status of a folder, with NONE as the Folder default.
 */
package to.go.dordetro.poko

enum class SyncState {
    SYNCING,
    SYNCED,
    NONE,
    ERROR
}
