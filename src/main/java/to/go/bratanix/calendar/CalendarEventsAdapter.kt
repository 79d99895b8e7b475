/*
 * Feeds paged calendar events into a RecyclerView and picks one of three row kinds for each item.
 * getItemViewType returns a layout id, which onCreateViewHolder maps back to a holder.
 * onBindViewHolder builds a fresh view model for the row and adds a month-and-year heading for the
 * first event of a month. The diff callback tells DiffUtil which rows stayed the same or changed,
 * and every list swap is reported through onAdapterListChanged.
 */
package to.go.bratanix.calendar

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.eventType
import to.go.bratanix.R

class CalendarEventsAdapter(
    private val calendarEventViewModelFactory: CalendarEventViewModelFactory,
    private val eventClickListener: View.OnClickListener,
    private val onAdapterListChanged: () -> Unit) :
    PagedListAdapter<CalendarEvent, RecyclerView.ViewHolder>(CalendarComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.calendar_event -> CalendarEventViewHolder.create(parent, eventClickListener)
            R.layout.no_calendar_event -> NoCalendarEventViewHolder.create(parent, eventClickListener)
            else -> CalendarEventWithDateViewHolder.create(parent, eventClickListener)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val event = getItem(position)!!
        var monthOfYear: String? = null
        if (event.isFirstEventOfMonth) {
            val calendar = Calendar.getInstance()
            calendar.time = event.startTime
            // The heading is the month text from CalendarUtils, a space, and then the year number
            // of the start time.
            monthOfYear = CalendarUtils.getMonthOfYear(calendar.time) + " " + calendar[Calendar.YEAR]
        }
        when (viewHolder) {
            is CalendarEventViewHolder -> viewHolder.bind(calendarEventViewModelFactory.create(event))
            is CalendarEventWithDateViewHolder -> viewHolder.bind(CalendarEventWithDateViewModel(calendarEventViewModelFactory.create(event), monthOfYear))
            is NoCalendarEventViewHolder -> viewHolder.bind(event)
            else -> super.bindViewHolder(viewHolder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The no-event placeholder is checked first, so it wins even when the item is also flagged
        // as first of its day.
        return if (getItem(position)!!.eventType == CalendarEventType.NO_EVENT_IN_MONTH) R.layout.no_calendar_event
        else if (getItem(position)!!.isFirstEventOfDay) R.layout.calendar_event_with_date
        else R.layout.calendar_event
    }

    override fun onCurrentListChanged(previousList: PagedList<CalendarEvent>?, currentList: PagedList<CalendarEvent>?) {
        // Super runs first so that the callback sees the new list already committed.
        super.onCurrentListChanged(previousList, currentList)
        onAdapterListChanged()
    }

    companion object {
        private val CalendarComparator = object : DiffUtil.ItemCallback<CalendarEvent>() {
            override fun areItemsTheSame(oldItem: CalendarEvent, newItem: CalendarEvent): Boolean {
                // Matching needs both ids, so equal event ids in different calendars stay distinct
                // rows.
                return oldItem.id == newItem.id && oldItem.calendarId == newItem.calendarId
            }

            override fun areContentsTheSame(oldItem: CalendarEvent, newItem: CalendarEvent): Boolean {
                // The two flags are compared explicitly because they decide the row layout and the
                // month heading, so a change in either one rebinds the row.
                return (oldItem == newItem
                        && oldItem.isFirstEventOfMonth == newItem.isFirstEventOfMonth
                        && oldItem.isFirstEventOfDay == newItem.isFirstEventOfDay)
            }
        }
    }
}
