/*
 * Shows accounts in a RecyclerView with data-bound rows. ListAdapter diffs each submitted list
 * through AccountDiffCallback, and every row binds its account together with the one shared
 * listener.
 */
package to.go.bratanix.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.R
import to.go.bratanix.databinding.ManageAccountItemBinding

class ManageAccountsAdapter(
  private val accountItemListener: AccountItemListener
) : ListAdapter<Account, ManageAccountsAdapter.AccountViewHolder>(AccountDiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
    return AccountViewHolder(DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.manage_account_item,
      parent,
      false
    ))
  }

  override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
    val item = getItem(position)
    // Both binding variables are set on every bind, because a recycled holder still carries the
    // previous row's account.
    holder.binding.account = item
    holder.binding.listener = accountItemListener
  }

  class AccountViewHolder(
    val binding: ManageAccountItemBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
