/*
 * Builds and binds one thread row. create inflates the binding and sends row click, long click and
 * avatar click to the listener as the holder's adapter position. bind installs a view model made
 * from a UiThread, and getThread reads the thread back from it for swipe handling.
 */
package to.go.bratanix.home.thread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.ThreadItemViewBinding
import to.go.obtelix.poko.Thread

class ThreadItemViewHolder(view: View, private val binding: ThreadItemViewBinding,
                           private val threadItemViewModelFactory: ThreadItemViewModelFactory) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, threadItemViewModelFactory: ThreadItemViewModelFactory,
                   threadClickListener: ThreadsAdapter.ThreadClickListener): ThreadItemViewHolder {
            val binding = ThreadItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ThreadItemViewHolder(binding.root, binding, threadItemViewModelFactory)
            binding.root.setOnClickListener {
                // The position is read when the click happens, because the holder is reused for
                // other rows. NO_POSITION, as during removal, makes the click a no-op.
                val position = holder.getAdapterPosition()
                if (isValidPosition(position)) {
                    threadClickListener.onClick(position)
                }
            }
            binding.root.setOnLongClickListener {
                val position = holder.getAdapterPosition()
                if (isValidPosition(position)) {
                    threadClickListener.onLongClick(position)
                    // Reports the long click as consumed only when it was forwarded; returning
                    // false leaves it unhandled.
                    return@setOnLongClickListener true
                }
                return@setOnLongClickListener false
            }

            binding.avatarView.setOnClickListener {
                val position = holder.getAdapterPosition()
                if (isValidPosition(position)) {
                    threadClickListener.onAvatarClick(position)
                }
            }
            return holder;
        }

        internal fun isValidPosition(position: Int): Boolean {
            return position != RecyclerView.NO_POSITION
        }
    }

    fun bind(uithread: UiThread) {
        binding.viewModel = threadItemViewModelFactory.create(uithread)
        binding.executePendingBindings()
    }

    fun getThread(): Thread? {
        // Null until bind has run.
        return binding.viewModel?.thread
    }
}
