/*
 * Names the two contact search contexts and their server string values.
 */
package to.go.zentarel

enum class FlowType(val value: String) {
    MAIL_COMPOSE("mailCompose"),
    CALENDAR_INVITE("calendarInvite")
}
