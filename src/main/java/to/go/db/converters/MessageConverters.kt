/*
 * Maps message fields to Room column types. Address, file and additional-info values go to JSON
 * through a default Gson, and Uri goes to its string form. UploadStatus and Disposition are handed
 * to their own helpers. A null list is written as null but comes back as an empty list.
 */
package to.go.db.converters

import android.net.Uri
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.MessageAdditionalInfo
import to.go.ixvatra.poko.UploadStatus
import to.go.ixvatra.poko.fromString
import to.go.ixvatra.poko.toString

object MessageConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun stringToAddressList(data: String?): List<Address> = data?.let {
        // The TypeToken keeps the Address element type despite erasure; without it Gson would fill
        // the list with maps.
        gson.fromJson<List<Address>>(it, object : TypeToken<List<Address>>() {}.type)
    } ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun addressListToString(addresses: List<Address>?): String? = addresses?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun fileInfosToString(fileInfos: List<FileInfo>?): String? = fileInfos?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToFileInfos(data: String?): List<FileInfo> = data?.let {
        gson.fromJson<List<FileInfo>>(it, object : TypeToken<List<FileInfo>>() {}.type)
    } ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun uriToString(data: Uri): String = data.toString()

    /**
     * Reads back the text written by uriToString; both directions take non-null values, so a null
     * Uri column is not handled here.
     */
    @TypeConverter
    @JvmStatic
    fun stringToUri(data: String): Uri = Uri.parse(data)

    /**
     * A null status is also passed to UploadStatus.toInt, so the stored column value is always an
     * Int.
     */
    @TypeConverter
    @JvmStatic
    fun uploadStatusToInt(data: UploadStatus?): Int = UploadStatus.toInt(data)

    @TypeConverter
    @JvmStatic
    fun intToUploadStatus(data: Int): UploadStatus? = UploadStatus.from(data)

    @TypeConverter
    @JvmStatic
    fun dispositionToString(data: Disposition): String = Disposition.toString(data)

    @TypeConverter
    @JvmStatic
    fun stringToDisposition(data: String): Disposition = Disposition.fromString(data)

    @TypeConverter
    @JvmStatic
    fun stringToMessageAdditionalInfo(data: String?): MessageAdditionalInfo? =
        data?.let {
            gson.fromJson<MessageAdditionalInfo>(
                it,
                object : TypeToken<MessageAdditionalInfo>() {}.type
            )
        }

    @TypeConverter
    @JvmStatic
    fun messageAdditionalInfoToString(data: MessageAdditionalInfo?): String? =
        data?.let { gson.toJson(it) }
}
