/*
 * Holds one template row of the list. create inflates the binding and wires the row's click to the
 * adapter's OnClickListener, and bind shows the given template.
 */
package to.go.bratanix.composer.emailTemplate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.EmailTemplateItemBinding
import to.go.bratanix.util.call

class EmailTemplateItemViewHolder(val binding: EmailTemplateItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, onClickListener: EmailTemplateAdapter.OnClickListener): EmailTemplateItemViewHolder {
            return EmailTemplateItemViewHolder(
                EmailTemplateItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // Attached once per holder in create, not in bind, so reused holders keep the
                // listener; the fragment treats the value passed to onClick as the adapter
                // position.
                binding.root.setOnClickListener {
                    call { onClickListener.onClick(it) }
                }
            }
        }
    }

    fun bind(templateItem: EmailTemplateListItem.EmailTemplateItem) {
        binding.item = templateItem.template
        // Applies the template immediately so recycled rows never show the previous item.
        binding.executePendingBindings()
    }
}
