/*
 * Pairs the title and message string resources for one error dialog.
 */
package to.go.bratanix.account.alternateEmail

import androidx.annotation.StringRes

class UpdateError(@StringRes val title: Int, @StringRes val message: Int)
