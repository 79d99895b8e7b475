/*
 * Stores folder enums in Room as their constant names and parses them back by exact name.
 */
package to.go.db.converters

import androidx.room.TypeConverter
import to.go.dordetro.poko.FolderType
import to.go.dordetro.poko.SyncState

object FolderConverters {

    /**
     * A null folder type is written as OTHER's name, so it reads back as OTHER rather than null.
     */
    @TypeConverter
    @JvmStatic
    fun folderTypeToString(folderType: FolderType?) = folderType?.name ?: FolderType.OTHER.name

    @TypeConverter
    @JvmStatic
    fun stringToFolderType(type: String?): FolderType? = type?.let(FolderType::valueOf)

    @TypeConverter
    @JvmStatic
    fun syncStateToString(syncState: SyncState?): String? = syncState?.name

    @TypeConverter
    @JvmStatic
    fun stringToSyncState(type: String?): SyncState? = type?.let(SyncState::valueOf)
}
