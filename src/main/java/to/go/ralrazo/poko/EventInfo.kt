package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-arg constructor exists; title falls back to an empty string,
 * not null.
 */
data class EventInfo(

		@SerializedName("location") var location: Location? = null,
		@SerializedName("conference") var conference: Conference? = null,
		@SerializedName("title") var title: String = "",
		@SerializedName("description") var description: String? = null
) {

	// Only location and conference are included; title and description are left out.
	override fun toString(): String {
		return "EventInfo(location=$location, conference=$conference)"
	}
}
