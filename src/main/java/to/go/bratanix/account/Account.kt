/*
 * Plain value holding an account's mail id, email and name.
 */
package to.go.bratanix.account

data class Account(
    val mailId: Long,
    val email: String,
    val name: String
)
