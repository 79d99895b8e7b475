/*
 * Lets DiffUtil compare two mixed lists of String entries and CalendarViewModel rows when updating
 * a RecyclerView. Strings match by value. Rows count as the same item when their calendar ids
 * match, and as unchanged when their whole calendars are equal.
 */
package to.go.bratanix.calendar

import androidx.recyclerview.widget.DiffUtil

class CalendarDiffUtilCallback(
  val oldList: List<Any>, val newList: List<Any>
): DiffUtil.Callback() {
  override fun getOldListSize(): Int {
    return oldList.size
  }

  override fun getNewListSize(): Int {
    return newList.size
  }

  /**
   * Mixed types never match, such as a String against a CalendarViewModel, so DiffUtil treats that
   * pair as a removal plus an insertion.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

    return if (oldList[oldItemPosition] is String && newList[newItemPosition] is String) {
      oldList[oldItemPosition] == newList[newItemPosition]
    } else if (oldList[oldItemPosition] is CalendarViewModel && newList[newItemPosition] is CalendarViewModel) {
      (oldList[oldItemPosition] as CalendarViewModel).calendar.id == (newList[newItemPosition] as CalendarViewModel).calendar.id
    } else {
      false
    }
  }

  /**
   * DiffUtil calls this only for pairs accepted above, so here a row with the same id rebinds
   * whenever any part of its calendar differs.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return if (oldList[oldItemPosition] is String && newList[newItemPosition] is String) {
      oldList[oldItemPosition] == newList[newItemPosition]
    } else if (oldList[oldItemPosition] is CalendarViewModel && newList[newItemPosition] is CalendarViewModel) {
      (oldList[oldItemPosition] as CalendarViewModel).calendar == (newList[newItemPosition] as CalendarViewModel).calendar
    } else {
      false
    }
  }
}
