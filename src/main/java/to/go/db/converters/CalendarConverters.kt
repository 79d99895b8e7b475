/*
 * Converts calendar values to and from Room column types. Event info, attendees, recurrence rules
 * and reminders become JSON through one shared Gson, and Date becomes epoch milliseconds. Each
 * writer turns null into null. The attendee and reminder readers instead return an empty list for
 * a null column.
 */
package to.go.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.RecurrenceRules
import to.go.ralrazo.poko.Reminder
import java.util.Date

object CalendarConverters {
    /**
     * Dates nested inside the JSON use this pattern, which has no milliseconds field, so a nested
     * Date read back keeps only whole seconds.
     */
    private val gson: Gson =
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

    @JvmStatic
    @TypeConverter
    fun eventInfoToString(eventInfo: EventInfo?): String? = eventInfo?.let { gson.toJson(it) }

    @JvmStatic
    @TypeConverter
    fun stringToEventInfo(eventInfoString: String?): EventInfo? = eventInfoString?.let {
        gson.fromJson<EventInfo>(it, object : TypeToken<EventInfo>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun toDate(value: Long?) = value?.let { Date(it) }

    @TypeConverter
    @JvmStatic
    fun toTimeStamp(date: Date?) = date?.time

    @TypeConverter
    @JvmStatic
    fun attendeesToString(attendees: List<Attendee>?): String? = attendees?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToAttendees(data: String?): List<Attendee> = data?.let {
        // The anonymous TypeToken keeps the Attendee element type despite erasure, so Gson builds
        // Attendee objects rather than generic maps.
        gson.fromJson<List<Attendee>>(it, object : TypeToken<List<Attendee>>() {}.type)
    } ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun stringToRecurrence(data: String?): RecurrenceRules? = data?.let {
        gson.fromJson<RecurrenceRules>(it, object : TypeToken<RecurrenceRules>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun recurrenceToString(data: RecurrenceRules?): String? = data?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun remindersToString(reminders: List<Reminder>?): String? = reminders?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToReminders(data: String?): List<Reminder> = data?.let {
        gson.fromJson<List<Reminder>>(it, object : TypeToken<List<Reminder>>() {}.type)
    } ?: emptyList()
}
