/*
 * Defines the Room database for calendars and calendar events, with one generated DAO per entity.
 */
package to.go.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.db.converters.CalendarConverters
import to.go.db.dao.CalendarDao
import to.go.db.dao.CalendarEventDao

/**
 * Changing either entity's columns requires raising this version, or Room refuses to open the
 * stored database.
 */
@Database(
    version = 4,
    entities = [
        Calendar::class,
        CalendarEvent::class
    ]
)
@TypeConverters(
    CalendarConverters::class
)
abstract class CalendarDatabase : RoomDatabase() {
    abstract fun calendarDao(): CalendarDao

    abstract fun calendarEventDao(): CalendarEventDao
}
