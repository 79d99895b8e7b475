/*
 * Events that BannerStore turns into queue insertions or a dismissal.
 */
package to.go.bratanix.banner

enum class BannerAction {
    MOVE_TO_FOREGROUND,
    DNS_BANNER_CODE_RECEIVED,
    TITAN_MAX_TRIAL_STARTED,
    TITAN_MAX_TRIAL_ENDED,
    TITAN_MAX_PURCHASED,
    TITAN_MAX_DAYS_LEFT,
    DISMISS,
}
