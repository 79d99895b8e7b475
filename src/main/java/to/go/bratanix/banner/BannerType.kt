/*
 * Banner kinds, each with the priority BannerStore's queue orders by; NONE signals no banner.
 */
package to.go.bratanix.banner

enum class BannerType(val priority: Int) {
    DNS_BANNER (2),
    TITAN_BANNER (0),
    TITAN_MAX_TRIAL_START (1),
    TITAN_MAX_TRIAL_END (1),
    TITAN_MAX_ACTIVATED (1),
    TITAN_MAX_DAYS_LEFT_BUY (1),
    NONE (3)
}
