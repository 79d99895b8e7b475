/*
 * Gson-mapped sync page holding contacts, the entity's latest version under ev, and the cursor
 * under the shared CURSOR key.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName
import to.go.cydanix.poko.ServerContact

data class SyncContactResponse(
    @SerializedName("contacts")
    var contacts: MutableList<ServerContact>,
    @SerializedName("ev")
    var entityLatestVersion: String,
    @SerializedName(CURSOR)
    var cursor: String
)
