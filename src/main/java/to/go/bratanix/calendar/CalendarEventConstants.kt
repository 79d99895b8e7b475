/*
 * Holds the shared argument keys, date and time patterns and minute counts for calendar event
 * screens.
 */
package to.go.bratanix.calendar

object CalendarEventConstants {
  const val WEEKLY = "WEEKLY"
  const val IS_INVITED_USER = "IsInvitedUser"
  const val REPEAT_SETTING = "RepeatSetting"
  const val START_TIME = "StartTime"
  const val NOTIFY_DIALOG = "NotifyDialog"
  const val SELECT_CALENDAR = "SelectCalendar"
  const val GUEST_ACCESS = "GuestAccess"
  /**
   * Compact date-only pattern: four-digit year, then two-digit month and day with no separators.
   */
  const val SIMPLE_DATE_FORMAT = "yyyyMMdd"
  /**
   * Same date part as SIMPLE_DATE_FORMAT, then a literal T and 24-hour hours, minutes and seconds.
   */
  const val SIMPLE_ISO_PATTERN = "yyyyMMdd'T'HHmmss"
  const val DAY_OF_WEEK_FORMAT = "EEEE"
  const val TOTAL_DAYS_COUNT = 7
  const val FIFTEEN_MINUTES = 15
  const val TEN_MINUTES = 10
  const val SIXTY_MINUTES = 60
  const val THIRTY_MINUTES = 30
  const val START_DATE_VIEW = "startDate"
  const val END_DATE_VIEW = "endDate"
  const val IS_RECURRING = "isRecurring"
  const val CUSTOM_DATE_FORMAT = "dd-MMM-yyyy"
  /**
   * Holds the same pattern as CUSTOM_DATE_FORMAT, but editing one does not change the other.
   */
  const val ALL_DAY_DATE_FORMAT = "dd-MMM-yyyy"
  /**
   * Abbreviated weekday name, then short month name and two-digit day.
   */
  const val EVENT_DATE_FORMAT = "EE, MMM dd"
  const val MONTHLY = "MONTHLY"
  const val YEARLY = "YEARLY"
  const val GUEST_ACCESS_LIST_SIZE = 3
  /**
   * Month and day without zero padding, so one or two digits.
   */
  const val MONTH_NUMBER_FORMAT = "M"
  const val DATE_NUMBER_FORMAT = "d"
  const val TYPE_OF_VIEW = "typeOfView"
  const val TIME_PICKER = "TimePicker"
  const val DATE_PICKER = "DatePicker"
  const val ALLOW_MODIFICATION_ALL_EVENTS = "allowModificationAllEvents"
  const val DELETE = "delete"
  const val UPDATE = "update"
  const val ALL = "all"
  const val CURRENT = "current"
  const val FOLLOWING = "following"
  const val SAVED_TIME = "savedTime"
  const val CUSTOM_END_TIME = "customEndTime"
  const val ADD = "add"
  /**
   * 12-hour clock with an AM/PM marker written directly after the minutes.
   */
  const val TIME_FORMAT = "hh:mma"
}
