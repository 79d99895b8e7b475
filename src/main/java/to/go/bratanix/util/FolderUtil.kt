/*
 * Picks a sidebar icon for each folder type and defines a folder sort order. Folders are ranked
 * first by their type's place in a fixed list, then by name ignoring case within the same type.
 */
package to.go.bratanix.util

import android.content.Context
import android.graphics.drawable.Drawable

import to.go.bratanix.R
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType

fun getFolderIcon(folderType: FolderType, context: Context): Drawable? {
    return when (folderType) {
        // Types without their own case, such as OTHER and UNKNOWN, fall to the generic folders
        // icon.
        FolderType.DRAFTS -> context.getDrawable(R.drawable.drafts_sidebar)
        FolderType.ARCHIVE -> context.getDrawable(R.drawable.archive_sidebar)
        FolderType.SENT -> context.getDrawable(R.drawable.sent_mail_sidebar)
        FolderType.INBOX -> context.getDrawable(R.drawable.inbox_sidebar)
        FolderType.SPAM -> context.getDrawable(R.drawable.spam_sidebar)
        FolderType.TRASH -> context.getDrawable(R.drawable.trash_sidebar)
        FolderType.SCHEDULED -> context.getDrawable(R.drawable.scheduled_sidebar)
        else -> context.getDrawable(R.drawable.folders_sidebar)
    }
}

fun getFolderComparator(folder1: Folder, folder2: Folder): Int {
    val folderTypes = listOf(
        FolderType.ARCHIVE,
        FolderType.DRAFTS,
        FolderType.INBOX,
        FolderType.SENT,
        FolderType.SPAM,
        FolderType.TRASH,
        FolderType.SCHEDULED,
        FolderType.OTHER,
        FolderType.UNKNOWN
    )
    // indexOf returns -1 for any type missing from the list, so such folders sort ahead of
    // ARCHIVE. For example, INBOX (2) against SENT (3) is negative, so INBOX comes first. Two
    // INBOX folders named "b" and "A" go by name instead, so "A" comes first.
    if ((folderTypes.indexOf(folder1.type) == folderTypes.indexOf(folder2.type))) {
        return folder1.name.compareTo(folder2.name, true)
    } else {
        return folderTypes.indexOf(folder1.type).compareTo(folderTypes.indexOf(folder2.type))
    }
}
