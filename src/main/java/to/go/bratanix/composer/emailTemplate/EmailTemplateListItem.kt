/*
 * Row types for the template list: a heading header, or one selectable template.
 */
package to.go.bratanix.composer.emailTemplate

import to.go.bratanix.email_template.EmailTemplate

sealed class EmailTemplateListItem {
    data class EmailTemplateHeader(val heading: String) : EmailTemplateListItem()
    data class EmailTemplateItem(val template: EmailTemplate) : EmailTemplateListItem()
}
