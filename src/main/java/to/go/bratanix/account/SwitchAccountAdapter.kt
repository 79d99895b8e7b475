/*
 * Renders a mixed list of header, account, divider and action rows, diffed through
 * SwitchAccountItemDiffCallback. getItemViewType maps each item to one of the companion constants.
 * onCreateViewHolder inflates the layout for that constant, and onBindViewHolder fills in data
 * according to the holder type. Account rows wrap the item and the shared listener in a new
 * AccountViewModel on every bind.
 */
package to.go.bratanix.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.databinding.ActionItemBinding
import to.go.bratanix.databinding.SwitchAccountItemBinding

class SwitchAccountAdapter(
  private val accountItemListener: AccountItemListener
) : ListAdapter<SwitchAccountItem, RecyclerView.ViewHolder>(SwitchAccountItemDiffCallback) {

  override fun getItemViewType(position: Int): Int {
    // The when is used as an expression, so it must cover every item type. A new item type will
    // not compile here until it is given a constant and a holder.
    return when (getItem(position)) {
      is AccountItem -> ACCOUNT
      is Action -> ACTION
      Header -> HEADER
      Divider -> DIVIDER
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      HEADER -> {
        HeaderViewHolder(inflater.inflate(R.layout.header_item, parent, false))
      }
      ACCOUNT -> {
        AccountViewHolder(
          DataBindingUtil.inflate(
            inflater,
            R.layout.switch_account_item,
            parent,
            false
          )
        )
      }
      DIVIDER -> {
        DividerViewHolder(inflater.inflate(R.layout.separator_item, parent, false))
      }
      ACTION -> {
        ActionViewHolder(
          DataBindingUtil.inflate(
            inflater,
            R.layout.action_item,
            parent,
            false
          )
        )
      }
      else -> {
        // Reached only when a view type outside the four constants is passed in.
        throw IllegalArgumentException("viewType cannot be: $viewType")
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    // Divider holders need no binding and match no branch. The item casts rely on getItemViewType
    // having chosen the holder that matches the item's type.
    when (holder) {
      is AccountViewHolder -> {
        holder.binding.setVariable(BR.viewModel, AccountViewModel(accountItemListener, item as AccountItem))
      }
      is ActionViewHolder -> {
        holder.binding.setVariable(BR.action, item as Action)
      }
      is HeaderViewHolder -> {
        with(holder.view as TextView) {
          text = context.getString(R.string.my_accounts)
        }
      }
    }
  }

  class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view)
  class AccountViewHolder(
    val binding: SwitchAccountItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  class ActionViewHolder(
    val binding: ActionItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  class DividerViewHolder(val view: View) : RecyclerView.ViewHolder(view)

  companion object {
    const val HEADER = 0
    const val ACCOUNT = 1
    const val DIVIDER = 2
    const val ACTION = 3
  }
}
