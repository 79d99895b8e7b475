/*
 * Converts RSVP status and participant lists for Room. The status text is delegated to RsvpStatus,
 * and participants are written as JSON through a plain Gson.
 */
package to.go.db.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import to.go.ixvatra.poko.Participant
import to.go.ixvatra.poko.RsvpStatus

object IcsConverters {
    private val gson = GsonBuilder().create()

    @TypeConverter
    @JvmStatic
    fun rsvpStatusToString(rsvpStatus: RsvpStatus?) = rsvpStatus?.let { RsvpStatus.toString(it) }

    @TypeConverter
    @JvmStatic
    fun stringToRsvpStatus(rsvpStatus: String?) = rsvpStatus?.let { RsvpStatus.fromString(it) }

    @TypeConverter
    @JvmStatic
    fun participantsToString(participants: List<Participant>): String = gson.toJson(participants)

    /**
     * Unlike the list readers in the other converters, this one takes and returns non-null values
     * and has no empty-list fallback.
     */
    @TypeConverter
    @JvmStatic
    fun stringToParticipants(participants: String): List<Participant> {
        return gson.fromJson(participants, object : TypeToken<List<Participant>>() {}.type)
    }

}
