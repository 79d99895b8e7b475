/*
 * Supplies the Room migrations for the mail database as a chain of one-version steps from 1 up to
 * 21, each an anonymous Migration that runs raw SQL on the database it is given. Room picks the
 * steps whose start and end versions connect the stored version to the target and runs them in
 * ascending order. Later steps therefore assume the tables, columns and indexes that earlier steps
 * left behind. Every step logs through the single companion logger. Many steps drop and recreate
 * tables, which discards their existing rows.
 */
package to.go.bratanix.components.session.module

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject
import to.go.synetra.scope.AppScope
import to.talk.logging.LoggerFactory

@AppScope
class MailMigrationManager @Inject constructor() {

    /**
     * Builds a new array on every call; each Migration is matched by its start and end versions,
     * not by its position in the array. Because the steps form an unbroken chain (1→2, 2→3 …
     * 20→21), a database stored at any version from 1 to 20 can be brought to 21, and a database
     * at 12 would run only 12→13, 13→14 and so on.
     */
    fun getAllMigrations(): Array<Migration> {
        return arrayOf(
                object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 1 to version 2")
                        // Dropping first makes the recreated CONTACT start empty, with the new
                        // column set and integer primary key.
                        database.execSQL("DROP TABLE IF EXISTS CONTACT")
                        database.execSQL("CREATE TABLE IF NOT EXISTS `CONTACT` (`name` TEXT, `email` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        // There is no IF NOT EXISTS here; this works because dropping CONTACT
                        // above also removed any index on it, so the name is free again.
                        database.execSQL("CREATE  INDEX `index_Contact_name` ON `CONTACT` (`name`)")
                        database.execSQL("CREATE  INDEX `index_Contact_email` ON `CONTACT` (`email`)")
                    }
                },
                object : Migration(2, 3) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 2 to version 3")
                        // IF NOT EXISTS keeps this statement from failing when the table is
                        // already present; id is filled in by SQLite because of AUTOINCREMENT.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `SearchStoreEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadID` INTEGER NOT NULL, `messageID` INTEGER NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `body` TEXT NOT NULL)")
                        // These three indexes are named again and dropped explicitly by the 7→8
                        // step, which expects them to exist.
                        database.execSQL("CREATE  INDEX `index_SearchStoreEntry_subject` ON `SearchStoreEntry` (`subject`)")
                        database.execSQL("CREATE  INDEX `index_SearchStoreEntry_snippet` ON `SearchStoreEntry` (`snippet`)")
                        database.execSQL("CREATE  INDEX `index_SearchStoreEntry_body` ON `SearchStoreEntry` (`body`)")
                    }
                },
                object : Migration(3, 4) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 3 to version 4")
                        // Calendar tables are dropped and recreated
                        database.execSQL("DROP TABLE IF EXISTS Calendar")
                        // Both calendar tables are removed before either is created, so no rows
                        // survive from the old layout.
                        database.execSQL("DROP TABLE IF EXISTS CalendarEvent")
                        database.execSQL("CREATE TABLE IF NOT EXISTS `Calendar` (`id` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `primary` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `role` TEXT NOT NULL)")
                        // The key spans id, calendarId and startTime, so the same id and
                        // calendarId pair may appear once for each distinct startTime.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `CalendarEvent`(`id` TEXT NOT NULL,`calendarId` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `eventInfo` TEXT NOT NULL, `attendees` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `recurrence` TEXT, PRIMARY KEY (`id`, `calendarId`, `startTime`))")
                    }
                },
                object : Migration(4, 5) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 4 to version 5")
                        // The foreign key names Message(id, folderId), which matches the composite
                        // primary key of the Message table created just below. With ON DELETE
                        // CASCADE, deleting a Message row also deletes its IcsEvent rows wherever
                        // SQLite enforces foreign keys.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `IcsEvent` (`uid` TEXT NOT NULL, `dtStamp` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `messageFolderId` INTEGER NOT NULL, `method` TEXT NOT NULL, `contributor` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `location` TEXT, `organizer` TEXT, `participants` TEXT NOT NULL, `status` TEXT NOT NULL, `recurString` TEXT, `outDated` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `rsvpStatus` TEXT, `eventUrl` TEXT NOT NULL, PRIMARY KEY(`uid`, `dtStamp`, `messageId`, `messageFolderId`), FOREIGN KEY(`messageId`, `messageFolderId`) REFERENCES `Message`(`id`, `folderId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                        // Recreating Message discards every stored message; only the new column
                        // layout carries forward.
                        database.execSQL("DROP TABLE IF EXISTS Message")
                        database.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`cid` INTEGER, `id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, " +
                                "`folderId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, " +
                                "`to` TEXT NOT NULL, `from` TEXT NOT NULL, `bcc` TEXT NOT NULL, `cc` TEXT NOT NULL, `body` TEXT, `replyTo` TEXT NOT NULL, " +
                                "`files` TEXT NOT NULL, `unread` INTEGER NOT NULL, `star` INTEGER NOT NULL, `draft` INTEGER NOT NULL, `tracked` INTEGER NOT NULL, " +
                                "`messageID` TEXT, `replyMessageHeaderId` TEXT, `date` INTEGER, `queued` INTEGER NOT NULL, PRIMARY KEY (`id`, `folderId`))")
                    }
                },
                object : Migration(5, 6) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 5 to version 6")
                        // Replaces the CONTACT table from 1→2 with one that adds firstName and
                        // lastName; existing contacts are lost.
                        database.execSQL("DROP TABLE IF EXISTS CONTACT")
                        database.execSQL("CREATE TABLE IF NOT EXISTS `CONTACT` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`))")
                        // Index names repeat those from 1→2 without a conflict, because the DROP
                        // TABLE above removed the old indexes with the table.
                        database.execSQL("CREATE  INDEX `index_Contact_name` ON `CONTACT` (`name`)")
                        database.execSQL("CREATE  INDEX `index_Contact_email` ON `CONTACT` (`email`)")
                        database.execSQL("CREATE  INDEX `index_Contact_firstName` ON `CONTACT` (`firstName`)")
                        database.execSQL("CREATE  INDEX `index_Contact_lastName` ON `CONTACT` (`lastName`)")
                        logger.debug("Successfully migrated db from version 5 to version 6")
                    }
                },
                object : Migration(6, 7) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 6 to version 7")
                        database.execSQL("DROP TABLE IF EXISTS `IcsEvent`")
                        // The columns and primary key are the same as in 4→5, but there is no
                        // FOREIGN KEY clause, so IcsEvent rows no longer depend on Message rows.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `IcsEvent` (`uid` TEXT NOT NULL, `dtStamp` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `messageFolderId` INTEGER NOT NULL, `method` TEXT NOT NULL, `contributor` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `location` TEXT, `organizer` TEXT, `participants` TEXT NOT NULL, `status` TEXT NOT NULL, `recurString` TEXT, `outDated` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `rsvpStatus` TEXT, `eventUrl` TEXT NOT NULL, PRIMARY KEY(`uid`, `dtStamp`, `messageId`, `messageFolderId`))")
                        logger.debug("Successfully migrated db from version 6 to version 7")
                    }
                },
                object : Migration(7, 8) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 7 to version 8")
                        // SQLite only accepts a NOT NULL added column when it has a default; each
                        // existing row receives the empty string.
                        database.execSQL("ALTER TABLE `SearchStoreEntry` ADD COLUMN `fromAddress` TEXT NOT NULL DEFAULT ''")
                        // Plain DROP INDEX fails if the index is missing, so this step relies on
                        // the 2→3 step having created all three.
                        database.execSQL("DROP INDEX `index_SearchStoreEntry_subject`")
                        database.execSQL("DROP INDEX `index_SearchStoreEntry_snippet`")
                        database.execSQL("DROP INDEX `index_SearchStoreEntry_body`")
                        logger.debug("Successfully migrated db from version 7 to version 8")
                    }
                },
                object : Migration(8, 9) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 8 to version 9")
                        // Existing calendars get selected = 1. The 11→12 step later drops the
                        // whole table.
                        database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `selected` INTEGER NOT NULL DEFAULT 1")
                        logger.debug("Successfully migrated db from version 8 to version 9")
                    }
                },
                object : Migration(9, 10) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 9 to version 10")
                        // Adding new search suggestions table
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `SearchSuggestion` " +
                                    "(`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))"
                        )
                        logger.debug("Successfully migrated db from version 9 to version 10")
                    }
                },
                object : Migration(10, 11) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 10 to version 11")
                        // fileId and remoteUrl are the only nullable columns, so a LocalFile row
                        // can be stored before those values are known.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `LocalFile` " +
                                    "(`id` TEXT NOT NULL, `uri` TEXT NOT NULL, `cid` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, " +
                                    "`contentType` TEXT NOT NULL, `disposition` TEXT NOT NULL, `uploadStatus` INTEGER NOT NULL, `fileId` TEXT, " +
                                    "`remoteUrl` TEXT, PRIMARY KEY(`id`))"
                        )
                        logger.debug("Successfully migrated db from version 10 to version 11")
                    }
                },
                object : Migration(11, 12) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 11 to version 12")
                        // Calendar tables are dropped
                        database.execSQL("DROP TABLE IF EXISTS `Calendar`")
                        // Only drops, with no recreate, so from version 12 onward neither calendar
                        // table exists.
                        database.execSQL("DROP TABLE IF EXISTS `CalendarEvent`")
                        logger.debug("Successfully migrated db from version 11 to version 12")
                    }
                },
                object : Migration(12, 13) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 12 to version 13")
                        // Add new column messageHeaderIdHash in Message table and create the ReadReceipt table
                        database.execSQL("ALTER TABLE `Message` ADD COLUMN `messageHeaderIdHash` Text")
                        // The key (messageId, emailId) allows only one receipt row per message and
                        // email pair.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `ReadReceipt` " +
                                    "(`messageId` INTEGER NOT NULL, `emailId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, " +
                                    "PRIMARY KEY(`messageId`, `emailId`))"
                        )
                        logger.debug("Successfully migrated db from version 12 to version 13")
                    }
                },
                object : Migration(13, 14) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 13 to version 14")
                        // SQLite table names ignore case, so this removes the CONTACT table
                        // created in 5→6.
                        database.execSQL("DROP TABLE IF EXISTS Contact")
                        // The primary key moves from id to email, so two contacts with the same
                        // email can no longer both be stored. SQLite indexes a primary key
                        // automatically, which is why no separate email index is created below.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`email`))")
                        // The old indexes vanished with the dropped table, so these names can be
                        // reused without IF NOT EXISTS.
                        database.execSQL("CREATE  INDEX `index_Contact_name` ON `Contact` (`name`)")
                        database.execSQL("CREATE  INDEX `index_Contact_firstName` ON `Contact` (`firstName`)")
                        database.execSQL("CREATE  INDEX `index_Contact_lastName` ON `Contact` (`lastName`)")
                        logger.debug("Successfully migrated db from version 13 to version 14")
                    }
                },
                object : Migration(14, 15) {
                    // Drops and recreates the Message, IcsEvent, ReadReceipt and SearchStoreEntry tables
                    // with text message ids
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 14 to version 15")
                        // All four tables lose their rows, including the versions rebuilt in 4→5,
                        // 6→7, 12→13 and 2→3/7→8.
                        database.execSQL("DROP TABLE IF EXISTS `Message`")
                        database.execSQL("DROP TABLE IF EXISTS `IcsEvent`")
                        database.execSQL("DROP TABLE IF EXISTS `ReadReceipt`")
                        database.execSQL("DROP TABLE IF EXISTS `SearchStoreEntry`")

                        // Message is created before the two tables whose foreign keys refer to
                        // Message(id). id is now a TEXT primary key on its own, so folderId is no
                        // longer part of the key, and flowId is new.
                        database.execSQL(
                            """
                    CREATE TABLE IF NOT EXISTS `Message` (
                        `cid` INTEGER, `id` TEXT NOT NULL PRIMARY KEY,
                        `folderId` INTEGER NOT NULL, threadId INTEGER NOT NULL, 
                        `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL,
                        `to` TEXT NOT NULL, `from` TEXT NOT NULL, 
                        `bcc` TEXT NOT NULL, `cc` TEXT NOT NULL, 
                        `body` TEXT, `replyTo` TEXT NOT NULL,
                        `files` TEXT NOT NULL, 
                        `unread` INTEGER NOT NULL, `star` INTEGER NOT NULL, 
                        `draft` INTEGER NOT NULL, `tracked` INTEGER NOT NULL,
                        `messageID` TEXT, `replyMessageHeaderId` TEXT,
                        `messageHeaderIdHash` TEXT, `date` INTEGER, 
                        `queued` INTEGER NOT NULL,
                        `flowId` TEXT
                    )
                """
                        )

                        // messageFolderId is gone, and the key and foreign key use only the text
                        // messageId. ON UPDATE CASCADE means that changing a Message id rewrites
                        // messageId in the matching rows; ON DELETE CASCADE removes them.
                        database.execSQL(
                            """
                    CREATE TABLE IF NOT EXISTS `IcsEvent` (
                        `uid` TEXT NOT NULL, `dtStamp` TEXT NOT NULL, `messageId` TEXT NOT NULL, 
                        `method` TEXT NOT NULL, `contributor` TEXT, `title` TEXT NOT NULL, 
                        `description` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, 
                        `location` TEXT, `organizer` TEXT, `participants` TEXT NOT NULL, 
                        `status` TEXT NOT NULL, `recurString` TEXT, `outDated` INTEGER NOT NULL, 
                        `isAllDay` INTEGER NOT NULL, `rsvpStatus` TEXT, `eventUrl` TEXT NOT NULL, 
                        PRIMARY KEY(`uid`, `dtStamp`, `messageId`), 
                        FOREIGN KEY(`messageId`) REFERENCES `Message`(`id`)
                        ON UPDATE CASCADE ON DELETE CASCADE 
                    )
                """
                        )

                        // Uses the same cascade rules as IcsEvent, so receipts follow their
                        // Message row when it is updated or deleted.
                        database.execSQL(
                            """
                    CREATE TABLE IF NOT EXISTS `ReadReceipt` (
                        `messageId` TEXT NOT NULL, 
                        `emailId` TEXT NOT NULL, 
                        `timestamp` INTEGER NOT NULL, 
                        PRIMARY KEY(`messageId`, `emailId`), 
                        FOREIGN KEY(`messageId`) REFERENCES `Message`(`id`) 
                        ON UPDATE CASCADE ON DELETE CASCADE
                    )
                """
                        )

                        // messageID becomes TEXT to match the new Message ids, and fromAddress is
                        // built into the table instead of being added by ALTER as in 7→8.
                        database.execSQL(
                            """
                    CREATE TABLE IF NOT EXISTS `SearchStoreEntry` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                        `threadID` INTEGER NOT NULL, `messageID` TEXT NOT NULL, 
                        `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `body` TEXT NOT NULL, 
                        `fromAddress` TEXT NOT NULL
                    )
                """
                        )
                        logger.debug("Successfully migrated db from version 14 to version 15")
                    }
                },
                object : Migration(15, 16) {
                    // Clear all the records of the Contact table
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 15 to version 16")
                        // This needs a Contact table to exist, which the 13→14 step guarantees,
                        // since there is no IF EXISTS here. Rows are removed but the table and its
                        // indexes stay.
                        database.execSQL("DELETE FROM `Contact`")
                        logger.debug("Successfully migrated db from version 15 to version 16")
                    }
                },
                object : Migration(16, 17) {
                    // Add transactionId column in Thread table, defaulting to 0
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 16 to version 17")
                        // Thread is not created by any step here, so this needs the table to
                        // already be present at version 16. Existing threads get transactionId 0.
                        database.execSQL(
                            """
                    ALTER TABLE Thread 
                    ADD COLUMN transactionId INTEGER NOT NULL DEFAULT 0
                """
                        )
                        logger.debug("Successfully migrated db from version 16 to version 17")
                    }
                },
                object : Migration(17, 18) {
                    // Drop the CONTACT table
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 17 to version 18")
                        // Because names ignore case, this removes the Contact table that 13→14
                        // created and 15→16 emptied.
                        database.execSQL("DROP TABLE IF EXISTS `CONTACT`")
                        logger.debug("Successfully migrated db from version 17 to version 18")
                    }
                },
                object : Migration(18, 19) {
                    // Add column state into Message and Thread table, defaulting to 0,
                    // and column firstScheduledTimestamp into Thread table
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 18 to version 19")
                        // Existing rows get state 0 in both tables. firstScheduledTimestamp below
                        // has no default, so old threads hold NULL.
                        database.execSQL("ALTER TABLE `Message` ADD COLUMN `state` INTEGER NOT NULL DEFAULT 0")
                        database.execSQL("ALTER TABLE `Thread` ADD COLUMN `state` INTEGER NOT NULL DEFAULT 0")
                        database.execSQL("ALTER TABLE `Thread` ADD COLUMN `firstScheduledTimestamp` INTEGER")
                        logger.debug("Successfully migrated db from version 18 to version 19")
                    }
                },
                object : Migration(19, 20) {
                    // Add column followupReminder into the table Message
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 19 to version 20")
                        // Nullable TEXT, so messages stored before this step keep NULL here until
                        // written.
                        database.execSQL("ALTER TABLE `Message` ADD COLUMN `followupReminder` TEXT")
                        logger.debug("Successfully migrated db from version 19 to version 20")
                    }
                },
                object : Migration(20, 21) {
                    // Add column additionalInfo into the table Message for storing extra information
                    // The content of followupReminder is copied into the new column with formatting,
                    // NULL will be set if followupReminder is null. The table is then rebuilt
                    // without the followupReminder column
                    override fun migrate(database: SupportSQLiteDatabase) {
                        logger.debug("Migrating db from version 20 to version 21")
                        database.execSQL("ALTER TABLE `Message` ADD COLUMN `additionalInfo` TEXT")
                        // SQLite's || returns NULL when any operand is NULL, which is how rows
                        // without a reminder end up with NULL. For example, a followupReminder of
                        // {"at":5} becomes {"followupReminder":{"at":5}}. This UPDATE must run
                        // before the copy below, or additionalInfo would be carried over empty.
                        database.execSQL(
                            "UPDATE `Message` SET `additionalInfo` = '{\"followupReminder\":' || `followupReminder` || '}' "
                        )

                        // A scratch name for the rebuilt table. If a table with this name is
                        // already present, CREATE IF NOT EXISTS keeps it and the rename below
                        // still happens.
                        val tempMessageTable = "MessageTemp"
                        // Repeats the Message layout from 14→15 with state and additionalInfo but
                        // without followupReminder. Copying into a new table and renaming it is
                        // how the column is removed, without using ALTER TABLE DROP COLUMN.
                        database.execSQL(
                            """
                    CREATE TABLE IF NOT EXISTS `$tempMessageTable` (
                        `cid` INTEGER, `id` TEXT NOT NULL PRIMARY KEY,
                        `folderId` INTEGER NOT NULL, threadId INTEGER NOT NULL, 
                        `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL,
                        `to` TEXT NOT NULL, `from` TEXT NOT NULL, 
                        `bcc` TEXT NOT NULL, `cc` TEXT NOT NULL, 
                        `body` TEXT, `replyTo` TEXT NOT NULL,
                        `files` TEXT NOT NULL, 
                        `unread` INTEGER NOT NULL, `star` INTEGER NOT NULL, 
                        `draft` INTEGER NOT NULL, `tracked` INTEGER NOT NULL,
                        `state` INTEGER NOT NULL DEFAULT 0,
                        `messageID` TEXT, `replyMessageHeaderId` TEXT,
                        `messageHeaderIdHash` TEXT, `date` INTEGER, 
                        `queued` INTEGER NOT NULL,
                        `flowId` TEXT, `additionalInfo` TEXT 
                    )
                    """
                        )

                        // The INSERT has no column list, so values go in by position. The SELECT
                        // names each column in the exact order MessageTemp declares them, with
                        // state after tracked, even though ALTER appended state at the end of the
                        // old Message. followupReminder is simply left out.
                        database.execSQL(
                            """
                    INSERT INTO `$tempMessageTable` SELECT `cid`, `id`,
                        `folderId`, `threadId` , 
                        `subject`, `snippet`,
                        `to`, `from` , 
                        `bcc`, `cc`, 
                        `body`, `replyTo`,
                        `files`, 
                        `unread`, `star`, 
                        `draft`, `tracked`,
                        `state`,
                        `messageID`, `replyMessageHeaderId`,
                        `messageHeaderIdHash`, `date`, 
                        `queued`,
                        `flowId`, `additionalInfo` FROM `Message`
                """
                        )

                        // The old table has to be gone before the rename, because the new name
                        // cannot be taken by two tables.
                        database.execSQL(" DROP TABLE `Message` ")
                        // After the rename, the IcsEvent and ReadReceipt foreign keys, which refer
                        // to Message by name, point at the rebuilt table.
                        database.execSQL("ALTER TABLE `$tempMessageTable` RENAME TO `Message`")
                        logger.debug("Successfully migrated db from version 20 to version 21")
                    }
                }
        )
    }

    companion object {
        /**
         * A single logger in the companion object, shared by every anonymous Migration built in
         * getAllMigrations, since they can all reach the enclosing class's companion.
         */
        private val logger = LoggerFactory.getTrimmer(MailMigrationManager::class.java, "migration")
    }
}
