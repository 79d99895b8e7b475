/*
 * Holds one header row of the template list. create inflates its binding without attaching it to
 * the parent, as RecyclerView needs, and bind shows the header's heading.
 */
package to.go.bratanix.composer.emailTemplate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.EmailTemplateHeaderBinding

class EmailTemplateHeaderViewHolder(val binding: EmailTemplateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): EmailTemplateHeaderViewHolder {
            return EmailTemplateHeaderViewHolder(
                EmailTemplateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(header: EmailTemplateListItem.EmailTemplateHeader) {
        binding.heading = header.heading
        // Applies the new heading at once rather than on the next frame, so a reused holder never
        // shows a stale heading.
        binding.executePendingBindings()
    }
}
