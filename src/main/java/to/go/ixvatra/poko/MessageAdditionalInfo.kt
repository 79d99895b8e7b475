/*
 * Carries the optional followup reminder and template info held in Message.additionalInfo.
 */
package to.go.ixvatra.poko

import to.go.bratanix.email_template.TemplateInfo
import to.go.quamerel.poko.FollowupReminder

data class MessageAdditionalInfo(
    var followupReminder: FollowupReminder? = null,
    var templateInfo: TemplateInfo? = null
)
