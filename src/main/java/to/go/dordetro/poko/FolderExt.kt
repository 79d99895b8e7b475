/*
 * Merges partial folder updates. patch lays a FolderPatch over a Folder, and plus stacks two
 * patches. In both, each non-null field of the argument patch wins over the receiver's value.
 */
package to.go.dordetro.poko

/**
 * Example: a folder with id 3 and unreadCount 5, patched by FolderPatch(unreadCount = 2), keeps id
 * 3 and its name and gets unreadCount 2.
 */
fun Folder.patch(folderPatch: FolderPatch): Folder {
    val id = folderPatch.id ?: this.id
    val name = folderPatch.name ?: this.name
    val type = folderPatch.type ?: this.type
    val syncState = folderPatch.syncState ?: this.syncState
    val unreadCount = folderPatch.unreadCount ?: this.unreadCount
    val parentFolderId = folderPatch.parentFolderId ?: this.parentFolderId

    return copy(id, name, type, syncState, unreadCount, parentFolderId)
}

/**
 * Right-hand patch takes priority, so a + b keeps b's non-null fields and falls back to a's. A
 * field that is null in both stays null.
 */
operator fun FolderPatch.plus(folderPatch: FolderPatch): FolderPatch {
    val id = folderPatch.id ?: this.id
    val name = folderPatch.name ?: this.name
    val type = folderPatch.type ?: this.type
    val syncState = folderPatch.syncState ?: this.syncState
    val unreadCount = folderPatch.unreadCount ?: this.unreadCount
    val parentFolderId = folderPatch.parentFolderId ?: this.parentFolderId

    return copy(id, name, type, syncState, unreadCount, parentFolderId)
}
