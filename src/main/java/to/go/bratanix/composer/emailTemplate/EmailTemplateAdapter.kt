/*
 * Shows email templates in a RecyclerView as two sections, each led by a header row: user-created
 * templates first, then library templates. updateEmailTemplates rebuilds one flat list of header
 * and item rows. getItemViewType, onCreateViewHolder and onBindViewHolder read that list to pick
 * and fill the matching holder. Clicks reach OnClickListener as adapter positions, and
 * getItemAtPosition maps a position back to its row.
 */
package to.go.bratanix.composer.emailTemplate

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.R
import to.go.bratanix.composer.emailTemplate.EmailTemplateListItem.EmailTemplateHeader
import to.go.bratanix.composer.emailTemplate.EmailTemplateListItem.EmailTemplateItem
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.email_template.TemplateType
import to.go.synetra.annotations.context.ApplicationContext

@AutoFactory
class EmailTemplateAdapter constructor(
    @param:Provided @ApplicationContext val context: Context,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat rows in display order, with headers mixed in, so every position index counts header
     * rows too.
     */
    private val templates = mutableListOf<EmailTemplateListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            EmailTemplateHeaderViewHolder.create(parent)
        } else {
            EmailTemplateItemViewHolder.create(parent, onClickListener)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is EmailTemplateHeaderViewHolder) {
            // The cast holds because getItemViewType chose this holder type from the same entry.
            viewHolder.bind(templates[position] as EmailTemplateHeader)
        } else if (viewHolder is EmailTemplateItemViewHolder) {
            viewHolder.bind(templates[position] as EmailTemplateItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any row that is not a header is treated as an item row.
        return if (templates[position] is EmailTemplateHeader) HEADER else ITEM
    }

    override fun getItemCount() = templates.size

    /**
     * A sorted map with Boolean keys orders false before true, so user-created templates come
     * before library ones. For example, [libA, userB, libC] becomes [user header, userB, library
     * header, libA, libC].
     */
    fun updateEmailTemplates(updatedList: List<EmailTemplate>) {
        // Key is true for library templates, false for user-created ones
        updatedList.groupingBy { it.type != TemplateType.USER_CREATED.value }
            .aggregateTo(sortedMapOf<Boolean, MutableList<EmailTemplateListItem>>()) { key, templatesGrouped, eachTemplate, first ->
                createTemplateListWithHeader(key, templatesGrouped, eachTemplate, first)
            }
            .values
            .flatten()
            .let { flattenedList ->
                templates.clear()
                templates.addAll(flattenedList)
                // The whole list is replaced, so a full refresh is signalled rather than per-row
                // changes.
                notifyDataSetChanged()
            }
    }

    private fun createTemplateListWithHeader(
        key: Boolean,
        templatesGrouped: MutableList<EmailTemplateListItem>?,
        eachTemplate: EmailTemplate,
        first: Boolean
    ): MutableList<EmailTemplateListItem> {
        // The accumulator is null for the first element of each key, so a new list is started
        // there.
        val templateList = templatesGrouped ?: mutableListOf()
        // first is true only once per key, so each non-empty group gets exactly one header and an
        // empty group gets none.
        if (first) {
            val headerText = context.getString(
                if (key) R.string.template_library_header else R.string.user_templates_header)
            templateList.add(EmailTemplateHeader(headerText))
        }
        templateList.add(EmailTemplateItem(eachTemplate))
        return templateList
    }

    /**
     * Returns header entries as well, so callers must check the row type.
     */
    fun getItemAtPosition(position: Int): EmailTemplateListItem {
        return templates[position]
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and read by onCreateViewHolder.
         */
        const val HEADER = 0
        const val ITEM = 1
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }
}
