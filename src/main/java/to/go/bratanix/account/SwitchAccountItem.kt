/*
 * Common parent of every row type shown in the account switch list.
 */
package to.go.bratanix.account

sealed class SwitchAccountItem
