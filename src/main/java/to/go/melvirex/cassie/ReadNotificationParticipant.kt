/*
 * JSON shape of the reader held inside a read receipt's readBy string.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

data class ReadNotificationParticipant(
    @SerializedName("email")
    val email: String)
