/*
 * Builds the list of folders the user can move items into, for a data-bound list. setList fetches
 * folders from dataService on the main thread, filters them by the current folder's type, wraps
 * each in a FolderInfo with icon and display name, then refills and sorts items. Every row is
 * bound with the click listener passed to the constructor. Subscriptions live in disposables until
 * onCleared.
 */
package to.go.bratanix.folder

import android.content.Context
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import me.tatarka.bindingcollectionadapter2.ItemBinding

import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.home.navigationDrawer.FolderViewModel
import to.go.bratanix.util.getFolderComparator
import to.go.bratanix.util.getFolderIcon
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class MoveToFolderViewModel(
  @Provided
  private val dataService: DataService,
  onMoveToFolderItemClickListener: OnMoveToFolderItemClickListener,
  @Provided
  @ApplicationContext
  private val context: Context
): ViewModel() {
  /**
   * Holds each setList subscription so onCleared can cancel a fetch still in flight.
   */
  private val disposables = CompositeDisposable()
  private var folderList: MutableList<Folder> = mutableListOf()
  /**
   * Orders FolderInfo entries by the folder ordering from getFolderComparator on their wrapped
   * folders.
   */
  private var folderComparator = Comparator { f1: FolderInfo, f2: FolderInfo -> getFolderComparator(f1.folder, f2.folder) }
  /**
   * The list the bound view watches; setList replaces its whole contents on each successful fetch.
   */
  var items = ObservableArrayList<FolderInfo>()
  // Data binding variable ids for the item and the click listener
  val itemBinding: ItemBinding<FolderInfo> = ItemBinding
    .of<FolderInfo>(BR.item, R.layout.move_to_folder_item_view)
    .bindExtra(BR.listener, onMoveToFolderItemClickListener)

  /**
   * onFailedFolderFetch runs only on a fetch error, after the toast; each call adds one more
   * subscription.
   */
  fun setList(
    onFailedFolderFetch: () -> Unit
  ) {
    disposables.add(dataService.foldersSingle
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { folders ->
          folderList = folders.toMutableList()
          // With no current folder, all fetched folders are kept unfiltered.
          dataService.getCurrentFolder()?.let { currentFolder ->
            val currentFolderType = currentFolder.type
            val currentFolderName = currentFolder.name
            // Removes the current folder, matched by name rather than id, and every unnamed
            // folder.
            folderList.removeAll { folder: Folder -> folder.name == currentFolderName || folder.name.isEmpty() }
            when(currentFolderType) {
              // Nothing can be moved out of Drafts, so the list ends empty.
              FolderType.DRAFTS -> folderList.clear()
              // From Sent only Trash stays, e.g. [Inbox, Trash, Work] becomes [Trash].
              FolderType.SENT -> folderList = folderList.filter { folder -> folder.type == FolderType.TRASH }.toMutableList()
              else -> {
                // Any other folder cannot move into Sent, Drafts or Scheduled.
                folderList.removeAll { folder: Folder -> folder.type == FolderType.SENT || folder.type == FolderType.DRAFTS || folder.type == FolderType.SCHEDULED }
              }
            }
          }
          // Clearing first keeps a repeat fetch from appending to the previous result.
          items.clear()
          items.addAll(folderList.map { folder -> FolderInfo(folder, getFolderIcon(folder.type, context), FolderViewModel.getFolderName(folder, context)) })
          items.sortWith(folderComparator)
          logger.debug("Final list of items is: $items")
        },
        {
          logger.warn("Unable to get Folder list")
          Toast.makeText(context, R.string.folder_fetch_failed, Toast.LENGTH_SHORT).show()
          onFailedFolderFetch()
        }
      ))
  }

  override fun onCleared() {
    // Disposing stops a late result from writing to items after the view model ends.
    disposables.clear()
    super.onCleared()
  }

  companion object {
    private val logger: Logger = LoggerFactory.getTrimmer(MoveToFolderViewModel::class.java, "Move to folder view Model")
  }
}
