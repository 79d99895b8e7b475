/*
 * Values handed to the details helper to choose a banner's content.
 */
package to.go.bratanix.banner

enum class TitanMaxBannerType {
  TITAN_MAX_TRIAL_START,
  TITAN_MAX_TRIAL_END,
  TITAN_MAX_ACTIVATED,
  TITAN_MAX_DAYS_LEFT_BUY
}
