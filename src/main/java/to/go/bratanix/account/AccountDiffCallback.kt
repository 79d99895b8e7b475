/*
 * Tells DiffUtil that two rows are the same account when their mailId matches, and redraws a row
 * only when any Account field differs.
 */
package to.go.bratanix.account

import androidx.recyclerview.widget.DiffUtil

object AccountDiffCallback : DiffUtil.ItemCallback<Account>() {
    override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
        return oldItem.mailId == newItem.mailId
    }

    override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
        return oldItem == newItem
    }
}
