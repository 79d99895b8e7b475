/*
 * Gson model of contact properties, mapped from the short JSON keys e, fn and ln.
 */
package to.go.cydanix.poko

import com.google.gson.annotations.SerializedName

data class Properties(
    @SerializedName("name") var name: String?,
    @SerializedName("e") var email: String?,
    @SerializedName("fn") var firstName: String?,
    @SerializedName("ln") var lastName: String?
)
