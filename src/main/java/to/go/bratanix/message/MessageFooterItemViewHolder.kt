/*
 * Holds the thread's footer row. On each bind it attaches a new view model for the given message
 * to the inflated layout, then flushes the binding.
 */
package to.go.bratanix.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.MessageFooterItemViewBinding

class MessageFooterItemViewHolder(private val binding: MessageFooterItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(uiMessage: UIMessage, messageOptionsClickListener: MessageAdapter.MessageOptionsClickListener) {
        // A new view model is made on every bind, so a recycled holder never keeps the previous
        // thread's message or listener.
        binding.viewModel = MessageFooterItemViewModel(uiMessage, messageOptionsClickListener)
        // Applies the bindings now instead of on the next frame, so the row is measured with the
        // new data.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): MessageFooterItemViewHolder {
            // Not attached to the parent here, because RecyclerView attaches the row itself.
            val binding = MessageFooterItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageFooterItemViewHolder(binding)
        }
    }
}
