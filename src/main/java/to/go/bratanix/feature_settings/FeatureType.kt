/*
 * Features a paywall result or admin request can name, each with a string value.
 */
package to.go.bratanix.feature_settings

enum class FeatureType(val value: String) {
    EMAIL_TEMPLATES("email_templates"),
    READ_RECEIPTS("read_receipts"),
    EMAIL_REMINDERS("email_reminders"),
    SCHEDULE_SEND("schedule_send"),
    READ_RECEIPTS_OPEN("read_receipts"),
}
