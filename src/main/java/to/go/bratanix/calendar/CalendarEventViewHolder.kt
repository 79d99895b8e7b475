/*
 * Holds one inflated calendar event row for a RecyclerView. create attaches the shared click
 * listener to the row root once at inflation, and bind swaps in a view model for each position.
 */
package to.go.bratanix.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.databinding.CalendarEventBinding

class CalendarEventViewHolder(private val binding: CalendarEventBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, eventClickListener: View.OnClickListener): CalendarEventViewHolder {
            val binding = CalendarEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setOnClickListener(eventClickListener)
            return CalendarEventViewHolder(binding)
        }
    }

    fun bind(calendarEventViewModel: CalendarEventViewModel) {
        binding.viewModel = calendarEventViewModel
        binding.isVisible = true
        // Applies the new view model at once, so a recycled row shows no stale values.
        binding.executePendingBindings()
    }
}
