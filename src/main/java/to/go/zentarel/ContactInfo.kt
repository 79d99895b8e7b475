/*
 * Holds a contact's JSON-mapped name and email, plus optional first and last names.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName

data class ContactInfo(
        @SerializedName("name")
        var name: String,
        @SerializedName("email")
        var email: String,
        var firstName: String? = null,
        var lastName: String? = null
)
