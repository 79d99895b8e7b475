/*
 * Tells DiffUtil how two message lists differ. An item keeps its identity through its message id.
 * Its content counts as unchanged only when the whole `UIMessage` values are equal.
 */
package to.go.bratanix.message

import androidx.recyclerview.widget.DiffUtil

class MessageDiffUtilCallback(private val oldList: List<UIMessage>, private val newList: List<UIMessage>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].message.id == newList[newItemPosition].message.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // `UIMessage` supports `copy`, so equality compares all of its properties; flipping
        // `shouldExpand` alone therefore counts as a content change.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
