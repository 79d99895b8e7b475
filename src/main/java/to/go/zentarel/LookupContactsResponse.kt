/*
 * Gson-mapped lookup response whose cids field deserializes into ContactsOrder.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName

data class LookupContactsResponse(
    @SerializedName("cids")
    val contactsOrder: ContactsOrder
)
