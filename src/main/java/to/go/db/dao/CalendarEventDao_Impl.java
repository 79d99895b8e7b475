/*
 * Stores calendar events in one SQLite table through Room and reads them back, mapping each
 * event's fifteen fields to columns. Single-event writes use statements prepared once in the
 * constructor: insert-or-replace, plus delete and update matched on id, calendarId and startTime
 * together. Writes whose placeholder count depends on a list of ids build their SQL on each call
 * instead. Dates and nested values (event info, attendees, recurrence, reminders) pass through
 * CalendarConverters in both directions, and booleans are stored as 1 or 0. Every write runs in a
 * transaction that commits only if setTransactionSuccessful is reached, while reads walk a cursor
 * and rebuild CalendarEvent objects row by row.
 */
package to.go.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import to.go.db.converters.CalendarConverters;
import to.go.ralrazo.poko.Attendee;
import to.go.ralrazo.poko.CalendarEvent;
import to.go.ralrazo.poko.EventInfo;
import to.go.ralrazo.poko.RecurrenceRules;
import to.go.ralrazo.poko.Reminder;

/**
 * Implements the abstract queries of CalendarEventDao against the RoomDatabase given to the
 * constructor. The adapters and shared statement built there are reused by every later call on
 * this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventDao_Impl extends CalendarEventDao {
  // Database used by all of the methods here. Each write begins and ends its transaction on it,
  // and each read runs its cursor through it.
  private final RoomDatabase __db;

  // Writes all fifteen columns. Because the SQL is INSERT OR REPLACE, a row that clashes with a
  // stored one on a unique or primary key replaces it instead of raising a constraint error.
  private final EntityInsertionAdapter<CalendarEvent> __insertionAdapterOfCalendarEvent;

  // Removes the single row matched by id, calendarId and startTime together, the same three
  // columns the update adapter matches on.
  private final EntityDeletionOrUpdateAdapter<CalendarEvent> __deletionAdapterOfCalendarEvent;

  // Rewrites every column of the row whose id, calendarId and startTime equal those of the given
  // event.
  private final EntityDeletionOrUpdateAdapter<CalendarEvent> __updateAdapterOfCalendarEvent;

  // Takes no arguments, so one compiled statement can be shared: deleteAllCalendarEvents acquires
  // it before each use and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalendarEvents;

  public CalendarEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarEvent = new EntityInsertionAdapter<CalendarEvent>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for id to 15 for reminders.
        // Adding or moving a column means changing every index after it, in the update adapter as
        // well.
        return "INSERT OR REPLACE INTO `CalendarEvent` (`id`,`calendarId`,`timeZone`,`startTime`,`endTime`,`duration`,`eventInfo`,`attendees`,`deleted`,`isAllDay`,`recurrence`,`guestInvite`,`guestModify`,`guestList`,`reminders`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEvent value) {
        // Android's bindString rejects null, so each nullable string is checked first and bound as
        // SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCalendarId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalendarId());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZone());
        }
        final Long _tmp;
        // Dates are stored as the Long returned by CalendarConverters.toTimeStamp. A null result
        // leaves the column NULL, and such a row then fails every startTime range comparison in
        // the queries below.
        _tmp = CalendarConverters.toTimeStamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = CalendarConverters.toTimeStamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // duration is a primitive long, so it is bound directly with no null branch.
        stmt.bindLong(6, value.getDuration());
        final String _tmp_2;
        // Nested objects are serialized into one text column by the converter. Reads turn them
        // back with the matching stringTo method, so both sides must keep the same format.
        _tmp_2 = CalendarConverters.eventInfoToString(value.getEventInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = CalendarConverters.attendeesToString(value.getAttendees());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are written as 1 or 0. Reads treat any nonzero value as true.
        _tmp_4 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final String _tmp_6;
        _tmp_6 = CalendarConverters.recurrenceToString(value.getRecurrence());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getGuestInvite() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getGuestModify() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getGuestList() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final String _tmp_10;
        _tmp_10 = CalendarConverters.remindersToString(value.getReminders());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
      }
    };
    this.__deletionAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(__db) {
      @Override
      public String createQuery() {
        // Only the three key columns are bound, so the event's other fields have no effect on
        // which row is removed.
        return "DELETE FROM `CalendarEvent` WHERE `id` = ? AND `calendarId` = ? AND `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEvent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCalendarId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalendarId());
        }
        final Long _tmp;
        _tmp = CalendarConverters.toTimeStamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes the key columns, and slots 16 to 18 take the same key from the
        // same event. As a result the key stays as it was and only the other twelve columns
        // change. OR REPLACE lets a uniqueness clash replace the clashing row instead of aborting
        // the statement.
        return "UPDATE OR REPLACE `CalendarEvent` SET `id` = ?,`calendarId` = ?,`timeZone` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`eventInfo` = ?,`attendees` = ?,`deleted` = ?,`isAllDay` = ?,`recurrence` = ?,`guestInvite` = ?,`guestModify` = ?,`guestList` = ?,`reminders` = ? WHERE `id` = ? AND `calendarId` = ? AND `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEvent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCalendarId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalendarId());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZone());
        }
        final Long _tmp;
        _tmp = CalendarConverters.toTimeStamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = CalendarConverters.toTimeStamp(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getDuration());
        final String _tmp_2;
        _tmp_2 = CalendarConverters.eventInfoToString(value.getEventInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = CalendarConverters.attendeesToString(value.getAttendees());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final String _tmp_6;
        _tmp_6 = CalendarConverters.recurrenceToString(value.getRecurrence());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getGuestInvite() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getGuestModify() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getGuestList() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final String _tmp_10;
        _tmp_10 = CalendarConverters.remindersToString(value.getReminders());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // Slots 16 to 18 repeat id, calendarId and startTime for the WHERE clause. If no stored
        // row has that key, nothing is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
        if (value.getCalendarId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCalendarId());
        }
        final Long _tmp_11;
        _tmp_11 = CalendarConverters.toTimeStamp(value.getStartTime());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_11);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCalendarEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A fixed text with no placeholders, which is what lets the statement be compiled once and
        // shared.
        final String _query = "DELETE FROM CalendarEvent";
        return _query;
      }
    };
  }

  // Stores one event in its own transaction. Because the adapter inserts with OR REPLACE, a
  // conflicting row is overwritten.
  @Override
  public void insertCalendarEvent(final CalendarEvent calendarEvent) {
    // Room's check that throws if this thread is inside a suspending transaction, where a blocking
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarEvent.insert(calendarEvent);
      // The insert is committed only if this line runs. If the insert throws, endTransaction in
      // finally rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCalendarEvents(final List<CalendarEvent> calendarEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input event, in list order. All the rows are written in a single
      // transaction, so if one of them fails, none of them are kept.
      List<Long> _result = __insertionAdapterOfCalendarEvent.insertAndReturnIdsList(calendarEvents);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final CalendarEvent calendarEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed DELETE. An event with no stored row simply affects zero rows.
      __deletionAdapterOfCalendarEvent.handle(calendarEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvent(final CalendarEvent calendarEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed UPDATE built by the update adapter, binding 18 arguments from this
      // one event.
      __updateAdapterOfCalendarEvent.handle(calendarEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvents(final String calendarId, final List<CalendarEvent> calendarEvents,
      final Date startTime, final Date endTime) {
    // Runs the body that CalendarEventDao itself provides for updateEvents inside one transaction.
    // Transactions begun by the DAO calls it makes are nested, so they take effect only when this
    // outer one commits.
    __db.beginTransaction();
    try {
      CalendarEventDao_Impl.super.updateEvents(calendarId, calendarEvents, startTime, endTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCalendarEvents() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally,
    // after endTransaction, so the next caller can take it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalendarEvents.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table, whatever calendar it belongs to.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCalendarEvents.release(_stmt);
    }
  }

  // Returns the events of any listed calendar that overlap the window from startDate to endDate.
  // They come ordered by start, then all-day first, then by end.
  @Override
  public List<CalendarEvent> getEvents(final List<String> calendarIds, final Date startDate,
      final Date endDate) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM CalendarEvent WHERE calendarId IN (");
    final int _inputSize = calendarIds.size();
    // Writes one comma-separated ? per calendar id. With an empty list the clause becomes IN (),
    // which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND ");
    _stringBuilder.append("\n");
    // A row qualifies if it starts inside the window, spans the whole window, or ends inside it.
    // Example with a window of 10 to 20: 12 to 25 matches the first branch, 5 to 30 the second, 5
    // to 15 the third, and 2 to 8 none of them, so it is left out.
    _stringBuilder.append("            CASE ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND startTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN startTime < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND endTime > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("                WHEN endTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND endTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("                ELSE 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            END");
    _stringBuilder.append("\n");
    // Among rows that start at the same time, isAllDay DESC puts all-day rows (1) before timed
    // rows (0), and ties after that go to the earlier end time.
    _stringBuilder.append("        ORDER BY startTime ASC, isAllDay DESC, endTime ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Six date slots follow the ids. With three calendar ids the statement has nine slots: ids in
    // 1 to 3, and dates in 4 to 9.
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : calendarIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Date slots are counted from just past the last id. They alternate startDate and endDate in
    // the order the CASE branches use them, and each date is converted again for each use.
    _argIndex = 1 + _inputSize;
    final Long _tmp;
    _tmp = CalendarConverters.toTimeStamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final Long _tmp_1;
    _tmp_1 = CalendarConverters.toTimeStamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3 + _inputSize;
    final Long _tmp_2;
    _tmp_2 = CalendarConverters.toTimeStamp(startDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4 + _inputSize;
    final Long _tmp_3;
    _tmp_3 = CalendarConverters.toTimeStamp(endDate);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 5 + _inputSize;
    final Long _tmp_4;
    _tmp_4 = CalendarConverters.toTimeStamp(startDate);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    _argIndex = 6 + _inputSize;
    final Long _tmp_5;
    _tmp_5 = CalendarConverters.toTimeStamp(endDate);
    if (_tmp_5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_5);
    }
    // The query runs on the calling thread and blocks until the whole result has been read.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be stopped once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and reused for every row. A missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEventInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventInfo");
      final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence");
      final int _cursorIndexOfGuestInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInvite");
      final int _cursorIndexOfGuestModify = CursorUtil.getColumnIndexOrThrow(_cursor, "guestModify");
      final int _cursorIndexOfGuestList = CursorUtil.getColumnIndexOrThrow(_cursor, "guestList");
      final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
      // The list is sized to the cursor's row count, so it does not grow while rows are added.
      final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarEvent _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCalendarId;
        _tmpCalendarId = _cursor.getString(_cursorIndexOfCalendarId);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final Date _tmpStartTime;
        final Long _tmp_6;
        // A NULL startTime is carried through toDate as null instead of reading as 0, which is
        // what getLong would return.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = CalendarConverters.toDate(_tmp_6);
        final Date _tmpEndTime;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = CalendarConverters.toDate(_tmp_7);
        final long _tmpDuration;
        // duration is read as a primitive, so a NULL there comes back as 0.
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final EventInfo _tmpEventInfo;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfEventInfo);
        _tmpEventInfo = CalendarConverters.stringToEventInfo(_tmp_8);
        final List<Attendee> _tmpAttendees;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfAttendees);
        _tmpAttendees = CalendarConverters.stringToAttendees(_tmp_9);
        final boolean _tmpDeleted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero integer reads as true, matching the 1 or 0 written by the adapters.
        _tmpDeleted = _tmp_10 != 0;
        final boolean _tmpIsAllDay;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_11 != 0;
        final RecurrenceRules _tmpRecurrence;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfRecurrence);
        _tmpRecurrence = CalendarConverters.stringToRecurrence(_tmp_12);
        final boolean _tmpGuestInvite;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfGuestInvite);
        _tmpGuestInvite = _tmp_13 != 0;
        final boolean _tmpGuestModify;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfGuestModify);
        _tmpGuestModify = _tmp_14 != 0;
        final boolean _tmpGuestList;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfGuestList);
        _tmpGuestList = _tmp_15 != 0;
        final List<Reminder> _tmpReminders;
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfReminders);
        _tmpReminders = CalendarConverters.stringToReminders(_tmp_16);
        // The constructor arguments follow the same column order that the adapters bind, from id
        // through reminders.
        _item_1 = new CalendarEvent(_tmpId,_tmpCalendarId,_tmpTimeZone,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpEventInfo,_tmpAttendees,_tmpDeleted,_tmpIsAllDay,_tmpRecurrence,_tmpGuestInvite,_tmpGuestModify,_tmpGuestList,_tmpReminders);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned in finally, even when turning a row
      // into an event throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one calendar's events whose start lies within startDate to endDate inclusive, ordered
  // by start only. Unlike the list overload, an event that began before the window and runs into
  // it is not returned.
  @Override
  public List<CalendarEvent> getEvents(final String calendarId, final Date startDate,
      final Date endDate) {
    final String _sql = "SELECT * FROM CalendarEvent WHERE CalendarEvent.calendarId = ? AND startTime >= ? AND startTime <= ? ORDER BY CalendarEvent.startTime ASC";
    // Three fixed slots: calendarId in slot 1, then the two bounds of the inclusive startTime
    // range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (calendarId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calendarId);
    }
    _argIndex = 2;
    final Long _tmp;
    _tmp = CalendarConverters.toTimeStamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = CalendarConverters.toTimeStamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Blocks the calling thread, like the list overload.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEventInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventInfo");
      final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence");
      final int _cursorIndexOfGuestInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInvite");
      final int _cursorIndexOfGuestModify = CursorUtil.getColumnIndexOrThrow(_cursor, "guestModify");
      final int _cursorIndexOfGuestList = CursorUtil.getColumnIndexOrThrow(_cursor, "guestList");
      final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
      // Rows are mapped in the same way as in the list overload, one CalendarEvent for each row of
      // the cursor.
      final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarEvent _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCalendarId;
        _tmpCalendarId = _cursor.getString(_cursorIndexOfCalendarId);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final Date _tmpStartTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = CalendarConverters.toDate(_tmp_2);
        final Date _tmpEndTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = CalendarConverters.toDate(_tmp_3);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final EventInfo _tmpEventInfo;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfEventInfo);
        _tmpEventInfo = CalendarConverters.stringToEventInfo(_tmp_4);
        final List<Attendee> _tmpAttendees;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAttendees);
        _tmpAttendees = CalendarConverters.stringToAttendees(_tmp_5);
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
        final boolean _tmpIsAllDay;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_7 != 0;
        final RecurrenceRules _tmpRecurrence;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfRecurrence);
        _tmpRecurrence = CalendarConverters.stringToRecurrence(_tmp_8);
        final boolean _tmpGuestInvite;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfGuestInvite);
        _tmpGuestInvite = _tmp_9 != 0;
        final boolean _tmpGuestModify;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfGuestModify);
        _tmpGuestModify = _tmp_10 != 0;
        final boolean _tmpGuestList;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfGuestList);
        _tmpGuestList = _tmp_11 != 0;
        final List<Reminder> _tmpReminders;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfReminders);
        _tmpReminders = CalendarConverters.stringToReminders(_tmp_12);
        _item = new CalendarEvent(_tmpId,_tmpCalendarId,_tmpTimeZone,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpEventInfo,_tmpAttendees,_tmpDeleted,_tmpIsAllDay,_tmpRecurrence,_tmpGuestInvite,_tmpGuestModify,_tmpGuestList,_tmpReminders);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool for reuse; it must not be touched after this.
      _statement.release();
    }
  }

  // Returns a Single that runs an exact-key lookup each time it is subscribed and emits the
  // matching rows as a list. The list is empty when no row has that key.
  @Override
  public Single<List<CalendarEvent>> getEventForId(final String eventId, final String calendarId,
      final Date startTime) {
    // startTime is compared for equality, so startTime must convert to exactly the Long that is
    // stored, or the row is missed.
    final String _sql = "SELECT * FROM CalendarEvent WHERE CalendarEvent.id = ? AND CalendarEvent.calendarId = ? AND  startTime == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound now, at call time. The query itself runs later, on whichever thread
    // subscribes to the Single.
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    _argIndex = 2;
    if (calendarId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calendarId);
    }
    _argIndex = 3;
    final Long _tmp;
    _tmp = CalendarConverters.toTimeStamp(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The Callable reruns the same bound statement on each subscription, so the Single can be
    // subscribed more than once and reads fresh data each time.
    return RxRoom.createSingle(new Callable<List<CalendarEvent>>() {
      @Override
      public List<CalendarEvent> call() throws Exception {
        // No cancellation signal is passed, so a subscription that is disposed early does not stop
        // the query already running.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEventInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventInfo");
          final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence");
          final int _cursorIndexOfGuestInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInvite");
          final int _cursorIndexOfGuestModify = CursorUtil.getColumnIndexOrThrow(_cursor, "guestModify");
          final int _cursorIndexOfGuestList = CursorUtil.getColumnIndexOrThrow(_cursor, "guestList");
          final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
          final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEvent _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCalendarId;
            _tmpCalendarId = _cursor.getString(_cursorIndexOfCalendarId);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final Date _tmpStartTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmpStartTime = CalendarConverters.toDate(_tmp_1);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = CalendarConverters.toDate(_tmp_2);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final EventInfo _tmpEventInfo;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEventInfo);
            _tmpEventInfo = CalendarConverters.stringToEventInfo(_tmp_3);
            final List<Attendee> _tmpAttendees;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAttendees);
            _tmpAttendees = CalendarConverters.stringToAttendees(_tmp_4);
            final boolean _tmpDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_5 != 0;
            final boolean _tmpIsAllDay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_6 != 0;
            final RecurrenceRules _tmpRecurrence;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfRecurrence);
            _tmpRecurrence = CalendarConverters.stringToRecurrence(_tmp_7);
            final boolean _tmpGuestInvite;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfGuestInvite);
            _tmpGuestInvite = _tmp_8 != 0;
            final boolean _tmpGuestModify;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfGuestModify);
            _tmpGuestModify = _tmp_9 != 0;
            final boolean _tmpGuestList;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfGuestList);
            _tmpGuestList = _tmp_10 != 0;
            final List<Reminder> _tmpReminders;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfReminders);
            _tmpReminders = CalendarConverters.stringToReminders(_tmp_11);
            _item = new CalendarEvent(_tmpId,_tmpCalendarId,_tmpTimeZone,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpEventInfo,_tmpAttendees,_tmpDeleted,_tmpIsAllDay,_tmpRecurrence,_tmpGuestInvite,_tmpGuestModify,_tmpGuestList,_tmpReminders);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for later subscriptions and
          // is released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage-collected, not when
        // a subscription ends.
        _statement.release();
      }
    });
  }

  // Deletes the rows whose id is in eventIds and whose start lies within the inclusive window,
  // across all calendars, and returns the number of rows removed.
  @Override
  public int delete(final List<String> eventIds, final Date startDate, final Date endDate) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CalendarEvent WHERE id in (");
    final int _inputSize = eventIds.size();
    // One placeholder per id. An empty list gives IN (), which matches nothing, so the call
    // returns 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND startTime <= ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled again on each call, because the number of placeholders depends on the size of the
    // list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eventIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The two date slots come right after the ids. With four ids, startDate goes in slot 5 and
    // endDate in slot 6.
    _argIndex = 1 + _inputSize;
    final Long _tmp;
    _tmp = CalendarConverters.toTimeStamp(startDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2 + _inputSize;
    final Long _tmp_1;
    _tmp_1 = CalendarConverters.toTimeStamp(endDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Like delete, but limited to a single calendar and returning no count. Its fixed arguments come
  // before the id list instead of after it.
  @Override
  public void deleteEvents(final String calendarId, final List<String> eventIdsToDelete,
      final Date startDate, final Date endDate) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CalendarEvent where calendarId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND startTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND startTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  id IN (");
    final int _inputSize = eventIdsToDelete.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (calendarId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, calendarId);
    }
    _argIndex = 2;
    final Long _tmp;
    _tmp = CalendarConverters.toTimeStamp(startDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = CalendarConverters.toTimeStamp(endDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    // Ids start at slot 4 because calendarId and the two dates fill slots 1 to 3. For example, two
    // ids go into slots 4 and 5.
    _argIndex = 4;
    for (String _item : eventIdsToDelete) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so the caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every event of each listed calendar, whatever its time. An empty list gives IN () and
  // removes nothing.
  @Override
  public void deleteEvents(final List<String> calendarIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CalendarEvent WHERE calendarId in (");
    final int _inputSize = calendarIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : calendarIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The whole multi-calendar delete runs as one statement in one transaction, so either all of
    // the listed calendars are cleared or none are.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
