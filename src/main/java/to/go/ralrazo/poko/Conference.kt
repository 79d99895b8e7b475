/*
 * Conference details that Gson reads for an event; any of the three fields may be null.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

data class Conference(

		@SerializedName("conferenceLink") var conferenceLink: String?,
		@SerializedName("meetingId") var meetingId: String?,
		@SerializedName("phoneNumber") var phoneNumber: String?
)
