/*
 * Exposes followupReminder and templateInfo as Draft extension properties, backed by shared
 * top-level delegates that hold no per-draft state.
 */
package to.go.alvalix.poko

import to.go.bratanix.email_template.TemplateInfo
import to.go.quamerel.poko.FollowupReminder

private const val MULTIPLIER = 31

// Delegation
private val followupReminderDelegate = AdditionalInfoProperty<FollowupReminder>(FollowupReminder::class)
private val templateInfoDelegate = AdditionalInfoProperty<TemplateInfo>(TemplateInfo::class)

/**
 * Writing replaces additionalInfo with a copy, so its other fields are kept.
 */
var Draft.followupReminder: FollowupReminder?
    get() = followupReminderDelegate.getValue(this, Draft::followupReminder)
    set(value) = followupReminderDelegate.setValue(this, Draft::followupReminder, value)

var Draft.templateInfo: TemplateInfo?
    get() = templateInfoDelegate.getValue(this, Draft::templateInfo)
    set(value) = templateInfoDelegate.setValue(this, Draft::templateInfo, value)
