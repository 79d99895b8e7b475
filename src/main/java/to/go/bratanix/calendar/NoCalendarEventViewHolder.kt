/*
 * Holds the list row shown for a month with no events. create inflates the binding and sets the
 * click listener once per holder, and bind swaps in a fresh view model for each event, taking only
 * its start time.
 */
package to.go.bratanix.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import to.go.ralrazo.poko.CalendarEvent
import to.go.bratanix.databinding.NoCalendarEventBinding

class NoCalendarEventViewHolder(private val binding: NoCalendarEventBinding):
    RecyclerView.ViewHolder(binding.root) {

    fun bind(event: CalendarEvent) {
        binding.viewModel = NoEventInMonthViewModel(event.startTime)
        // Applies the new view model right away, so a recycled row does not keep showing the
        // previous month's labels until the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            eventClickListener: View.OnClickListener
        ): NoCalendarEventViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = NoCalendarEventBinding.inflate(layoutInflater, parent, false)
            binding.root.setOnClickListener(eventClickListener)
            return NoCalendarEventViewHolder(binding)
        }
    }
}
