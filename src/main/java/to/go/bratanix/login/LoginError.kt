/*
 * Holds a login error's title, message and whether retry is offered.
 */
package to.go.bratanix.login

class LoginError(val errorTitle: String,
                 val errorMessage: String,
                 val showRetry: Boolean = false) {
}
