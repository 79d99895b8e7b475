package to.go.bratanix.home.navigationDrawer

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import com.google.auto.factory.AutoFactory
import to.go.bratanix.util.getFolderIcon
import to.go.dordetro.poko.Folder

/**
 * One folder row of the navigation drawer: its icon, name and unread count, and whether it is the
 * selected folder.
 */
@AutoFactory
class FolderViewModel(context: Context, val folder: Folder) {

    val folderDisplayName: String = getFolderName(folder, context)

    val imageSource: Drawable? = getFolderIcon(folder.type, context)

    // The unread count is shown only when there are unread threads.
    val shouldShowCount: Boolean = folder.unreadCount > 0

    val shouldShowBackground: Boolean = shouldShowCount

    val count: String = folder.unreadCount.toString()

    val isSelected = ObservableBoolean(false)

    companion object {
        @JvmStatic
        fun getFolderName(folder: Folder, context: Context): String {
            return folder.name
        }
    }
}
