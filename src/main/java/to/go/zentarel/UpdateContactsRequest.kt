package to.go.zentarel

import com.google.gson.annotations.SerializedName

/**
 * @property contacts postContacts
 */
class UpdateContactsRequest(
    @SerializedName("contacts")
    var contacts: MutableList<ContactInfo>
)
