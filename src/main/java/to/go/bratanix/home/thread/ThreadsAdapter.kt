/*
 * Shows a paged list of UiThread rows. Each holder is created with the shared view model factory
 * and click listener, then bound to the item at its position. DiffUtil treats rows with the same
 * thread id as one item and rebinds them when UiThread equality reports a change.
 */
package to.go.bratanix.home.thread

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import to.go.dordetro.poko.FolderType

class ThreadsAdapter(
    private val threadClickListener: ThreadClickListener,
    private var currentFolderType: FolderType,
    private val threadItemViewModelFactory: ThreadItemViewModelFactory
) : PagedListAdapter<UiThread, ThreadItemViewHolder>(THREAD_COMPARATOR) {

    interface ThreadClickListener {
        fun onClick(position: Int)
        fun onAvatarClick(position: Int)
        fun onLongClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadItemViewHolder {
        return ThreadItemViewHolder.create(parent, threadItemViewModelFactory, threadClickListener)
    }

    override fun onBindViewHolder(viewHolder: ThreadItemViewHolder, position: Int) {
        // Requires a loaded item at the position; a null placeholder from the paged list throws
        // here.
        viewHolder.bind(getItem(position)!!)
    }

    fun setCurrentFolderType(currentFolderType: FolderType) {
        this.currentFolderType = currentFolderType
    }

    companion object {
        private val THREAD_COMPARATOR = object : DiffUtil.ItemCallback<UiThread>() {
            override fun areItemsTheSame(oldItem: UiThread, newItem: UiThread): Boolean =
                    oldItem.thread.id == newItem.thread.id

            override fun areContentsTheSame(oldItem: UiThread, newItem: UiThread): Boolean =
                    oldItem == newItem
        }
    }
}
