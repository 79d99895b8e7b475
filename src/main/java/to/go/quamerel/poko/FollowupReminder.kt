/*
 * A reminder the user picked: its date and which option produced it.
 */
package to.go.quamerel.poko

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FollowupReminder(
    @SerializedName("followupDate")
    val date: Date,
    @SerializedName("timeChosen")
    val timeChosen: FollowupTimeChosen
)
