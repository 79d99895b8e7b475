/*
 * Declares a single stateless instance of SwitchAccountItem, shared by every reference.
 */
package to.go.bratanix.account

object Divider : SwitchAccountItem()
