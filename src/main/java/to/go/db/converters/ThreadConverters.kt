/*
 * Converts thread participant lists and folder id lists to JSON text for Room and back, using one
 * default Gson. Both readers return an empty list for a null column.
 */
package to.go.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import to.go.obtelix.poko.Participant

object ThreadConverters {
    private val gson = Gson()

    /**
     * This Participant is to.go.obtelix.poko.Participant, a different type from the one in
     * IcsConverters, so Room can tell the two converters apart.
     */
    @TypeConverter
    @JvmStatic
    fun stringToParticipantList(data: String?): List<Participant> = data?.let {
        gson.fromJson<List<Participant>>(it, object : TypeToken<List<Participant>>() {}.type)
    } ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun participantListToString(participant: List<Participant>?): String? =
        participant?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToFolderList(data: String?): List<Int> = data?.let {
        // Folder ids are stored as a JSON array: listOf(3, 7) is written as "[3,7]" and read back
        // as [3, 7]. The TypeToken makes Gson produce Ints rather than Doubles.
        gson.fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type)
    } ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun folderListToString(folderList: List<Int>?): String? = folderList?.let { gson.toJson(it) }
}
