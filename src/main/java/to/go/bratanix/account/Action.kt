/*
 * A non-account row in the same list: icon, title and click handler.
 */
package to.go.bratanix.account

import androidx.annotation.DrawableRes

data class Action(
    @DrawableRes val resId: Int,
    val title: String,
    val onClick: () -> Unit
) : SwitchAccountItem()
