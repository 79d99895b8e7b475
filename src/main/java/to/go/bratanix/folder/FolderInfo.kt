/*
 * Mutable holder pairing a Folder with an optional drawable and a name string.
 */
package to.go.bratanix.folder

import android.graphics.drawable.Drawable
import to.go.dordetro.poko.Folder

data class FolderInfo(
        var folder: Folder,
        var imageResource: Drawable?,
        var resourceBasedName: String
)
