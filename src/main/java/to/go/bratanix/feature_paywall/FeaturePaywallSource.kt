/*
 * Fixed lowercase string keys that name the places a feature paywall can be reached from, such as
 * the navigation drawer, a banner, and composer or message screens; consumers get these exact
 * values.
 */
package to.go.bratanix.feature_paywall

object FeaturePaywallSource {
    const val PURCHASE_NAVIGATION_DRAWER = "purchase_max_cue"
    const val START_TRIAL_NAVIGATION_DRAWER = "start_trial_cue"
    const val BANNER = "mobile_banner"
    const val READ_RECEIPT_NOTIFICATION = "read_receipt_notification_tray"
    const val READ_RECEIPT_MESSAGE_ACTIVITY = "read_receipt_in_thread_details"
    const val READ_RECEIPT_COMPOSER = "read_receipt_in_composer"
    const val TEMPLATES_COMPOSER = "templates_in_composer"
    const val FOLLOWUP_REMINDER_COMPOSER = "followup_reminder_in_composer"
    const val FOLLOWUP_REMINDER_MESSAGE_ACTIVITY = "followup_reminder_in_email"
    const val SCHEDULE_SEND_COMPOSER  = "scheduled_send_in_composer"
}
