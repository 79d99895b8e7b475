/*
 * Defines the main Room database, holding threads, folders, messages, search entries and
 * suggestions, ICS events, local files and read receipts in one schema. FolderThreads rows pair a
 * thread id with a folder id, so a thread can be linked to several folders. Room implements each
 * abstract DAO accessor below, and all of them work over these shared tables.
 */
package to.go.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import to.go.bratanix.search.SearchSuggestion
import to.go.bratanix.search.local.SearchDao
import to.go.bratanix.search.local.SearchStoreEntry
import to.go.bratanix.search.local.SearchSuggestionsDao
import to.go.db.converters.CalendarConverters
import to.go.db.converters.FolderConverters
import to.go.db.converters.IcsConverters
import to.go.db.converters.MessageConverters
import to.go.db.converters.ThreadConverters
import to.go.db.dao.FolderDao
import to.go.db.dao.IcsEventDao
import to.go.db.dao.MessageDao
import to.go.db.dao.ReadReceiptDao
import to.go.db.dao.ThreadDao
import to.go.dordetro.poko.Folder
import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.ReadReceipt
import to.go.obtelix.poko.Thread

/**
 * All nine tables share this one version, so adding, dropping or altering any of them means
 * raising it.
 */
@Database(
        version = 21,
        entities = arrayOf(Thread::class,
                FolderThreads::class,
                Folder::class,
                Message::class,
                SearchStoreEntry::class,
                IcsEvent::class,
                SearchSuggestion::class,
                LocalFile::class,
                ReadReceipt::class
        )
)
/**
 * Room applies these converters to every entity and DAO in this database. CalendarConverters is
 * also registered on CalendarDatabase.
 */
@TypeConverters(
        ThreadConverters::class,
        FolderConverters::class,
        MessageConverters::class,
        CalendarConverters::class,
        IcsConverters::class
)
abstract class MailDatabase : RoomDatabase() {
    abstract fun threadDao(): ThreadDao
    abstract fun folderDao(): FolderDao
    abstract fun messageDao(): MessageDao
    abstract fun searchDao(): SearchDao
    abstract fun icsEventDao(): IcsEventDao
    abstract fun searchSuggestionDao(): SearchSuggestionsDao
    abstract fun readReceiptDao(): ReadReceiptDao
}
