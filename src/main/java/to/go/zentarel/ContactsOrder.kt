/*
 * Holds two Long lists, one for mail compose and one for calendar invites.
 */
package to.go.zentarel

data class ContactsOrder(
        val mailCompose: List<Long>,
        val calendarInvite: List<Long>
)
