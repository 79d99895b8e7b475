/*
 * Holds one compile-time string constant shared across the package.
 */
package to.go.bratanix.feature_settings

const val TITAN_MAX = "titan_max"
