/*
 * Callbacks for a folder pick; cancellation defaults to doing nothing.
 */
package to.go.bratanix.folder

import to.go.dordetro.poko.Folder

interface MoveToFolderListener{
    fun onMoveToFolderSuccess(folder: Folder)
    fun onMoveToFolderCancel() {}
}
