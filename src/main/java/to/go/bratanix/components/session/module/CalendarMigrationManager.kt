/*
 * Holds the Room migrations that carry the calendar database schema from version 1 to 4, one step
 * per object. getAllMigrations hands all three to DataBaseModule, which spreads them into the
 * calendar database builder. Room then runs the steps between the stored version and the current
 * one, in version order. Each step logs through the shared companion logger before and after its
 * SQL.
 */
package to.go.bratanix.components.session.module

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import to.go.synetra.scope.AppScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

import javax.inject.Inject

@AppScope
class CalendarMigrationManager
@Inject
constructor() {

    // Reads the three properties below, which are set during construction, so the array is
    // complete whenever this is called on a built instance.
    fun getAllMigrations(): Array<Migration> {
        return arrayOf(
            addEventRelatedColumns,
            addCalendarRelatedColumns,
            addEventRelatedMetaColumns
        )
    }

    private val addEventRelatedColumns = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            logger.debug("Migrating calendar db from version 1 to version 2")

            // This step changes no columns; it removes every stored event row, so a database
            // upgraded from version 1 starts with no events.
            database.execSQL("DELETE FROM `CalendarEvent`")

            logger.debug("Successfully migrated calendar db from version 1 to version 2")
        }
    }

    private val addCalendarRelatedColumns = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            logger.debug("Migrating calendar db from version 2 to version 3")
            // SQLite needs a default for a NOT NULL column added by ALTER TABLE, so existing rows
            // receive 1, 0 and 1 here and an empty reminders string below.
            database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `guestInvite` INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `guestModify` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `guestList` INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `reminders` TEXT NOT NULL DEFAULT ''")
            logger.debug("Successfully migrated calendar db from version 2 to version 3")
        }
    }

    private val addEventRelatedMetaColumns = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            logger.debug("Migrating calendar db from version 3 to version 4")
            database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `creator` TEXT NOT NULL DEFAULT ''")
            // description is nullable, so it takes no default and existing calendars get NULL.
            database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `description` TEXT")
            database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `isCreatorPrimary` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `isShared` INTEGER NOT NULL DEFAULT 0")
            logger.debug("Successfully migrated calendar db from version 3 to version 4")
        }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(CalendarMigrationManager::class.java, "calendar-migration")
    }
}
