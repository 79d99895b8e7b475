/*
 * Wraps one calendar for a selectable list row; a checkbox click reports selection or deselection
 * through the matching callback, then flips the observable checked flag.
 */
package to.go.bratanix.calendar

import android.view.View
import android.widget.CheckBox

import androidx.databinding.ObservableBoolean

import to.go.ralrazo.poko.Calendar

class CalendarViewModel(val calendar: Calendar,
                        private val onCalendarSelected: (Calendar) -> Unit,
                        private val onCalendarDeselected: (Calendar) -> Unit) {

    val name = calendar.name
    var checked = ObservableBoolean (calendar.selected)
    val bgColor = calendar.bgColor

    fun onCheckboxClicked(view: View) {
        if ((view as CheckBox).isChecked)
            onCalendarSelected(calendar) else onCalendarDeselected(calendar)
        toggleState()
    }

    /**
     * Inverts the stored flag instead of reading the checkbox, so observers see exactly one change
     * per click.
     */
    private fun toggleState() = checked.set(!checked.get())
}
