/*
 * Calendar details read from a fetch reply, where the JSON key "timezone" maps to the timeZone
 * property.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

class FetchCalendarResponse(@SerializedName("summary") var summary: String, @SerializedName("description") var description: String, @SerializedName("location") var location: String,
                            @SerializedName("timezone") var timeZone: String)
