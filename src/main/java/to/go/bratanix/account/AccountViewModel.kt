/*
 * Exposes one AccountItem's account and selected flag to a row view and forwards taps to the
 * listener.
 */
package to.go.bratanix.account

class AccountViewModel(
    private val listener: AccountItemListener,
    accountItem: AccountItem
) {

    val account: Account = accountItem.account
    val isSelected: Boolean = accountItem.selected

    fun selectAccount() {
        listener.invoke(account)
    }
}
