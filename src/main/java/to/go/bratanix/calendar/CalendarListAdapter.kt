/*
 * Puts two lists in one RecyclerView. Positions below calendarItems.size hold a heading string and
 * then the calendar view models; later positions go to the drawer adapter, shifted down by that
 * count. View types are layout ids, so creation and binding route on them: the two calendar
 * layouts get a data-binding holder, and all other types are delegated. updateData diffs the old
 * rows against the new ones and reports only the changes.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.drawer.DrawerAdapter
import to.go.synetra.annotations.context.ApplicationContext

/**
 * Lists a header and the calendars, followed by the items of the wrapped drawer adapter.
 */
@AutoFactory
class CalendarListAdapter(@Provided @param:ApplicationContext private val context: Context,
                          private val drawerAdapter: DrawerAdapter)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds mixed types: one heading String followed by CalendarViewModel entries.
     */
    private val calendarItems: MutableList<Any> = mutableListOf()

    override fun onBindViewHolder(recyclerviewholder: RecyclerView.ViewHolder, position: Int) {
        when (recyclerviewholder) {
            is CalendarViewholder -> {
                when (val item = calendarItems[position]) {
                    is CalendarViewModel -> {
                        recyclerviewholder.viewDataBinding.setVariable(BR.viewModel, item)
                    }
                    else -> {
                        // Any item that is not a view model is the heading string; the heading
                        // never shows progress.
                        recyclerviewholder.viewDataBinding.setVariable(BR.heading, item as String)
                        recyclerviewholder.viewDataBinding.setVariable(BR.progress, false)
                    }
                }
            }
            else -> drawerAdapter.onBindViewHolder(recyclerviewholder, position - calendarItems.size)
        }
    }

    class CalendarViewholder(val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The view type is the layout id itself, so it is passed straight to the inflater.
            R.layout.calendar_item, R.layout.nav_bar_header_item -> {
                val inflater = LayoutInflater.from(parent.context)
                CalendarViewholder(DataBindingUtil.inflate(inflater, viewType, parent, false))
            }
            else -> drawerAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val calendarItemSize = calendarItems.size
        when {
            // Positions outside the calendar rows belong to the drawer, shifted by the calendar
            // count.
            position < 0 || calendarItemSize <= position -> {
                return drawerAdapter.getItemViewType(position - calendarItems.size)
            }
            else -> {
                return when {
                    calendarItems[position] is CalendarViewModel -> R.layout.calendar_item
                    else -> R.layout.nav_bar_header_item
                }
            }
        }
    }

    fun updateData(calendars: List<CalendarViewModel>) {
        val calendarItemList = mutableListOf<Any>()
        calendarItemList.add(context.getString(R.string.my_calendars))
        calendarItemList.addAll(calendars)
        // The callback is given the live calendarItems list, so the diff must be computed before
        // that list is cleared.
        val diffResult = DiffUtil.calculateDiff(CalendarDiffUtilCallback(calendarItems, calendarItemList))
        calendarItems.clear()
        calendarItems.addAll(calendarItemList)
        // Dispatched after the list is replaced, so getItemCount already reflects the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = calendarItems.size + drawerAdapter.itemCount

}
