/*
 * Event location read by Gson; the coordinates are kept as strings, and every field defaults to
 * null.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

data class Location(

    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("locationName") var locationName: String? = null
)
