/*
 * An Account row for the switch-account list, with a selected flag.
 */
package to.go.bratanix.account

data class AccountItem(val account: Account, val selected: Boolean) : SwitchAccountItem()
