/*
 * Gson model of a server contact; deleted is false when JSON omits d.
 */
package to.go.cydanix.poko

import com.google.gson.annotations.SerializedName

data class ServerContact(
    @SerializedName("cid") var id: Long,
    @SerializedName("properties") var properties: Properties,
    @SerializedName("d") var deleted: Boolean = false
)
