/*
 * Wraps another DiffUtil.Callback so that a list with an extra header row at position 0 and a
 * footer row at position size + 1 can be diffed. Rows in between are shifted down by one and
 * passed to the wrapped callback. The header and footer are compared directly through the oldList
 * and newList messages.
 */
package to.go.bratanix.util

import androidx.recyclerview.widget.DiffUtil

import to.go.bratanix.message.UIMessage

class HeaderFooterDiffCallback(
    private val oldList: List<UIMessage>,
    private val newList: List<UIMessage>,
    private val callback: DiffUtil.Callback
) : DiffUtil.Callback() {
    /**
     * An empty inner list reports size 0, so it gets neither header nor footer rows.
     */
    override fun getOldListSize(): Int = callback.oldListSize.addSize()
    override fun getNewListSize(): Int = callback.newListSize.addSize()

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Position 0 is the header, position size + 1 the footer; the rest is shifted by one
        return when {
            // Headers compare against each other only: a header never matches a body or footer
            // row.
            oldItemPosition == 0 && newItemPosition == 0 -> oldList[oldItemPosition].message.id == newList[newItemPosition].message.id
            oldItemPosition != 0 && newItemPosition != 0 -> {
                when {
                    // A footer at size + 1 reads entry size - 1 of its list. With an inner size of
                    // 3, for instance, the footer sits at position 4 and reads oldList[2].
                    oldItemPosition == callback.oldListSize + 1 && newItemPosition == callback.newListSize + 1 -> oldList[oldItemPosition - 2].message.id == newList[newItemPosition - 2].message.id
                    // Only body rows reach the wrapped callback, and their positions drop by one
                    // to undo the header offset.
                    oldItemPosition != callback.oldListSize + 1 && newItemPosition != callback.newListSize + 1 -> callback.areItemsTheSame(
                        oldItemPosition - 1,
                        newItemPosition - 1
                    )
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Position 0 is the header, position size + 1 the footer; the rest is shifted by one
        return when {
            oldItemPosition == 0 && newItemPosition == 0 -> oldList[oldItemPosition].message == newList[newItemPosition].message
            oldItemPosition != 0 && newItemPosition != 0 -> {
                when {
                    oldItemPosition == callback.oldListSize + 1 && newItemPosition == callback.newListSize + 1 -> oldList[oldItemPosition - 2].message == newList[newItemPosition - 2].message
                    oldItemPosition != callback.oldListSize + 1 && newItemPosition != callback.newListSize + 1 -> callback.areContentsTheSame(
                        oldItemPosition - 1,
                        newItemPosition - 1
                    )
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return when {
            // Header and footer rows fall back to the base payload, so only body rows can return
            // the wrapped callback's payload.
            oldItemPosition != 0 && newItemPosition != 0 && oldItemPosition != callback.oldListSize + 1 && newItemPosition != callback.newListSize + 1 -> callback.getChangePayload(
                oldItemPosition - 1,
                newItemPosition - 1
            )
            else -> super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * Adds the header and footer rows: 3 becomes 5, while 0 stays 0.
     */
    private fun Int.addSize(): Int {
        return when (this) {
            0 -> 0
            else -> this + 2
        }
    }
}
