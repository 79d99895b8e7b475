/*
 * JSON shape of a participant, with its email and display name.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("email")
    var email: String,
    @SerializedName("name")
    var name: String
)
