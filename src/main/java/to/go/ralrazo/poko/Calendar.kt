/*
 * Holds one calendar as a single record that Room stores as a table row and Gson maps to and from
 * JSON using the serialized field names.
 */
package to.go.ralrazo.poko

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Rows are keyed by id, which Gson reads from calendarId; bgColor and selected stay mutable, and
 * selected defaults to true when a constructor call omits it.
 */
@Entity
data class Calendar(
    @PrimaryKey @SerializedName("calendarId") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("timeZone") val timeZone: String,
    @SerializedName("bgColor") var bgColor: String,
    @SerializedName("primary") val primary: Boolean,
    @SerializedName("hidden") val hidden: Boolean = false,
    @SerializedName("role") val role: String,
    @SerializedName("selected") var selected: Boolean = true, // DEFAULT SELECTED
    @SerializedName("creator") val creator: String,
    @SerializedName("description") val description: String?,
    @SerializedName("isCreatorPrimary") val isCreatorPrimary: Boolean,
    @SerializedName("isShared") val isShared: Boolean,
)
