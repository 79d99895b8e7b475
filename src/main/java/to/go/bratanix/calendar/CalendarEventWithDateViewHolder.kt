/*
 * Holds one calendar row that has a date column and fills it through data binding. create inflates
 * the layout without attaching it, because RecyclerView attaches it, and sets the shared click
 * listener once per holder. bind swaps in a view model and runs the pending bindings at once, so a
 * recycled view shows the new row immediately.
 */
package to.go.bratanix.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.CalendarEventWithDateBinding

class CalendarEventWithDateViewHolder(private val binding: CalendarEventWithDateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(calendarEventWithDateViewModel: CalendarEventWithDateViewModel) {
        binding.viewModel = calendarEventWithDateViewModel
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup, eventClickListener: View.OnClickListener): CalendarEventWithDateViewHolder {
            val binding = CalendarEventWithDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setOnClickListener(eventClickListener)
            return CalendarEventWithDateViewHolder(binding)
        }
    }
}
