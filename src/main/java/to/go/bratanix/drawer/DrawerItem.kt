/*
 * Sealed set of drawer rows: a named clickable entry, or one shared separator.
 */
package to.go.bratanix.drawer

sealed class DrawerItem {

    data class TextItem(val name: String, val onClick: () -> Unit) : DrawerItem()

    object Separator : DrawerItem()
}
