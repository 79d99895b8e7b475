/*
 * Names the api actions a paywall button or result can be tied to.
 */
package to.go.bratanix.feature_settings

enum class ApiType {
    REQUEST_ADMIN,
    TITAN_MAX_TRIAL,
    BUY_TITAN_MAX
}
