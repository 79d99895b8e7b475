/*
 * Feeds one RecyclerView from two sources. The sorted folder rows come first. Every later position
 * is handed, shifted down by the folder count, to the wrapped drawer adapter for its view type,
 * view creation and binding. updateData rebuilds the folder view models and keeps the selected
 * folder id across refreshes while that folder is still present. select, reached by a row tap or
 * by selectInbox, updates each row's isSelected and notifies the listener.
 */
package to.go.bratanix.home.navigationDrawer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.FolderItemBinding
import to.go.bratanix.drawer.DrawerAdapter
import to.go.bratanix.util.getFolderComparator
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.synetra.annotations.context.ApplicationContext

/**
 * Lists the folders, followed by the items of the wrapped drawer adapter. A tap selects the folder
 * and tells the listener.
 */
@AutoFactory
class FolderListAdapter(@Provided @param:ApplicationContext private val context: Context,
                        private val folderSelectedListener: HomeActivity.FolderSelectedListener,
                        private val drawerAdapter: DrawerAdapter)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FolderViewHolder(val binding: FolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Its order fixes positions 0 until folderItems.size, and updateData replaces its contents
     * fully.
     */
    private val folderItems: MutableList<FolderViewModel> = mutableListOf()

    /**
     * Null until updateData finds an inbox or a folder is selected. It is kept by id, not by
     * object, because updateData builds new view models on each refresh.
     */
    private var selectedFolderId: Int? = null

    fun updateData(folders: List<Folder>) {
        folderItems.clear()
        // Sorted before mapping, so the row positions follow getFolderComparator's order.
        folders.sortedWith(Comparator(::getFolderComparator)).mapTo(folderItems) { FolderViewModel(context, it) }
        // Until a folder is picked, the inbox is the selected one.
        if (folderItems.none { it.folder.id == selectedFolderId }) {
            // When the list holds no inbox, this sets null and no row is selected.
            selectedFolderId = folderItems.firstOrNull { it.folder.type == FolderType.INBOX }?.folder?.id
        }
        folderItems.forEach { it.isSelected.set(it.folder.id == selectedFolderId) }
        // The whole list is refreshed, since both folder rows and the drawer positions after them
        // may shift.
        notifyDataSetChanged()
    }

    /**
     * Selects the inbox as if it were tapped. False when the list holds no inbox.
     */
    fun selectInbox(): Boolean {
        val inbox = folderItems.firstOrNull { it.folder.type == FolderType.INBOX } ?: return false
        select(inbox)
        return true
    }

    private fun select(item: FolderViewModel) {
        selectedFolderId = item.folder.id
        // Compared by identity, so only the tapped row's model is marked selected.
        folderItems.forEach { it.isSelected.set(it === item) }
        folderSelectedListener.onFolderSelected(item.folder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout ids double as view types, so they don't clash with drawerAdapter's types.
        return if (viewType == R.layout.folder_item) {
            FolderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
        } else {
            drawerAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 5 folders, position 7 asks the drawer adapter for the type of its position
        // 2.
        return if (position < folderItems.size) R.layout.folder_item
        else drawerAdapter.getItemViewType(position - folderItems.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FolderViewHolder) {
            val item = folderItems[position]
            holder.binding.viewModel = item
            holder.binding.executePendingBindings()
            // The click listener captures this item, so rebinding a recycled holder replaces it
            // with the new row's item.
            holder.itemView.setOnClickListener { select(item) }
        } else {
            drawerAdapter.onBindViewHolder(holder, position - folderItems.size)
        }
    }

    override fun getItemCount() = folderItems.size + drawerAdapter.itemCount
}
