/*
 * Gson-mapped participant record with a required email and an optional name.
 */
package to.go.obtelix.poko

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("email")
    var email: String,
    @SerializedName("name")
    var name: String?
)
