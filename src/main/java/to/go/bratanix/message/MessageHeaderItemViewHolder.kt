/*
 * Holds the thread's header row. On each bind it builds a new header view model from the given
 * message, the starred flag, the data service and the event manager, then flushes the binding. The
 * holder keeps the application context taken from the inflated view, not the activity's context,
 * and gives that context to the view model.
 */
package to.go.bratanix.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.MessageHeaderItemViewBinding
import to.go.lorronia.service.DataService
import to.go.velrotia.MedusaEventManager

class MessageHeaderItemViewHolder(private val binding: MessageHeaderItemViewBinding,
                                  private val context: Context) : RecyclerView.ViewHolder(binding.root) {
    fun bind(message: UIMessage, isStarred: Boolean, dataService: DataService, medusaEventManager: MedusaEventManager) {
        // Replacing the view model on each bind keeps a recycled holder from showing the previous
        // message's header.
        binding.viewModel = MessageHeaderItemViewModel(message, isStarred, dataService, medusaEventManager, context)
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): MessageHeaderItemViewHolder {
            val binding = MessageHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // `applicationContext` outlives any single activity, so the view model is given a
            // context that does not tie it to the current screen.
            return MessageHeaderItemViewHolder(binding, binding.root.context.applicationContext)
        }
    }
}
