/*
 * Diff callback that tracks only account items; any other pair counts as different items.
 */
package to.go.bratanix.account

import androidx.recyclerview.widget.DiffUtil

object SwitchAccountItemDiffCallback : DiffUtil.ItemCallback<SwitchAccountItem>() {

    override fun areItemsTheSame(oldItem: SwitchAccountItem, newItem: SwitchAccountItem): Boolean {
        // Two account items match by mailId alone; their contents count as the same only if the
        // items are equal.
        return oldItem is AccountItem && newItem is AccountItem &&
            oldItem.account.mailId == newItem.account.mailId
    }

    override fun areContentsTheSame(oldItem: SwitchAccountItem, newItem: SwitchAccountItem): Boolean {
        return oldItem is AccountItem && newItem is AccountItem && oldItem == newItem
    }
}
