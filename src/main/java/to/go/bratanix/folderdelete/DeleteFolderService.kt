/*
 * Empties the trash: requestEmptyTrash calls the server, which returns old and new trash ids. On
 * success the old trash's threads and messages are deleted locally, and its folder record is
 * reused with the new id and zero unread count, then stored as both trash and current trash
 * folder.
 */
package to.go.bratanix.folderdelete

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.db.MailDatabase
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.ixvatra.MessageService
import to.go.obtelix.ThreadService

@SessionScope
class DeleteFolderService @Inject constructor(
  val emptyTrashApi: EmptyTrashApi,
  val mailDatabase: MailDatabase,
  val folderService: FolderService,
  val threadService: ThreadService,
  val messageService: MessageService
) {
  /**
   * One transaction, so the thread and message deletes are committed together or not at all.
   */
  fun deleteFolderItems(trashId: Int) {
    mailDatabase.runInTransaction{
      threadService.fetchNonMixedThreadsInFolder(trashId).also {
        threadService.deleteThreads(it)
      }
      messageService.deleteMessagesInFolder(trashId)
    }
  }

  /**
   * Items are deleted even if no folder has oldTrashId; then null is returned. E.g. old 7, new 12
   * gives folder 7 renumbered 12.
   */
  fun emptyTrash(oldTrashId: Int, newTrashId: Int): Folder? {
    deleteFolderItems(oldTrashId)
    return folderService.getFolderSync(oldTrashId)?.also {
      it.id = newTrashId
      it.unreadCount = 0
    }
  }

  fun requestEmptyTrash(
    requestId: String
  ): Completable {
    // Subscription starts on the io scheduler.
    return emptyTrashApi
      .requestEmptyTrash(requestId)
      .doOnSuccess {
        // A null folder skips both updates.
        emptyTrash(it.oldTrashId, it.newTrashId)?.run {
          folderService.updateTrashFolder(this)
          folderService.updateCurrentTrashFolder(this)
        }
      }
      .ignoreElement()
      .subscribeOn(Schedulers.io())
  }
}
