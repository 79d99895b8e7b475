/*
 * Callback that receives the chosen Account; invoke lets callers call it like a function.
 */
package to.go.bratanix.account

interface AccountItemListener {
    operator fun invoke(account: Account)
}
