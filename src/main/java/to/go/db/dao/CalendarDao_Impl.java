/*
 * Stores and reads Calendar rows in a Room-managed SQLite table named Calendar, mapping its twelve
 * columns to a Calendar object and back. Writes go through one insertion adapter and two shared
 * statements built once in the constructor, and each write runs inside a database transaction that
 * commits only after setTransactionSuccessful. Reads come in three forms that share the same
 * row-to-object mapping: a Flowable and a LiveData that re-run their query whenever the Calendar
 * table changes, and synchronous list or single-row lookups that run on the calling thread.
 * Booleans are stored as 1 or 0 and read back as true for any nonzero value.
 */
package to.go.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import to.go.ralrazo.poko.Calendar;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDao_Impl extends CalendarDao {
  // Database that every statement and query here runs against; it also owns the transactions and
  // the invalidation tracker used by the observable reads.
  private final RoomDatabase __db;

  // Built once and reused by insertCalendars; its statement binds the twelve Calendar fields in
  // the order of its column list.
  private final EntityInsertionAdapter<Calendar> __insertionAdapterOfCalendar;

  // Reusable UPDATE statement; acquire hands out a cached compiled statement and release returns
  // it, so each caller must release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfSelectOrDeselectCalendar;

  // Reusable DELETE statement, handed out and returned the same way as the UPDATE statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalendars;

  // Only sets up the SQL holders; no query runs here, and each statement is compiled when it is
  // first acquired.
  public CalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendar = new EntityInsertionAdapter<Calendar>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key or unique constraint be deleted and
        // replaced instead of failing the insert; primary is wrapped in backticks because PRIMARY
        // is an SQL keyword.
        return "INSERT OR REPLACE INTO `Calendar` (`id`,`name`,`timeZone`,`bgColor`,`primary`,`hidden`,`role`,`selected`,`creator`,`description`,`isCreatorPrimary`,`isShared`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calendar value) {
        // Bind positions 1 to 12 must follow the column order in createQuery; a null string is
        // bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZone());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, which the nonzero test
        // used when reading turns back into the same value.
        _tmp = value.getPrimary() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHidden() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getRole() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRole());
        }
        final int _tmp_2;
        _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getCreator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreator());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        final int _tmp_3;
        _tmp_3 = value.isCreatorPrimary() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isShared() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
    this.__preparedStmtOfSelectOrDeselectCalendar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Calendar SET selected = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCalendars = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Calendar";
        return _query;
      }
    };
  }

  // insertAndReturnIdsList returns one row ID per Calendar in list order; an empty list inserts
  // nothing and returns an empty list.
  @Override
  public List<Long> insertCalendars(final List<Calendar> contacts) {
    // Guards against running this blocking write while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole batch makes every row commit or roll back together.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCalendar.insertAndReturnIdsList(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally rolls the batch back if an exception skipped
      // setTransactionSuccessful.
      __db.endTransaction();
    }
  }

  @Override
  public void replaceCalendars(final List<Calendar> oldCalendars,
      final List<Calendar> newCalendars) {
    __db.beginTransaction();
    try {
      // Delegates to the CalendarDao implementation, run inside this transaction so every write it
      // makes commits or rolls back as one unit.
      CalendarDao_Impl.super.replaceCalendars(oldCalendars, newCalendars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void selectOrDeselectCalendar(final String id, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts; binding does not
    // touch the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectOrDeselectCalendar.acquire();
    int _argIndex = 1;
    final int _tmp;
    // selected binds 1 or 0 at position 1 and the id binds at position 2, matching the
    // placeholders in the UPDATE. Example: id "abc" with selected true runs UPDATE Calendar SET
    // selected = 1 WHERE id = 'abc'.
    _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL, and because id = NULL is never true in SQL the update then changes no
    // rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the update throws, so the next call can
      // acquire the shared statement again.
      __preparedStmtOfSelectOrDeselectCalendar.release(_stmt);
    }
  }

  @Override
  public void deleteAllCalendars() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalendars.acquire();
    // Same acquire, transaction, release sequence as the UPDATE path.
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes every row; on an empty table it does nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCalendars.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Calendar>> getCalendarsFlowable() {
    final String _sql = "SELECT * FROM Calendar";
    // The query has no placeholders, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the list on subscription and again each time the Calendar table is invalidated; false
    // means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Calendar"}, new Callable<List<Calendar>>() {
      @Override
      public List<Calendar> call() throws Exception {
        // Each emission re-runs the same statement, so the statement cannot be released at the end
        // of this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCreatorPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatorPrimary");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<Calendar> _result = new ArrayList<Calendar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Calendar _item;
            final String _tmpId;
            // getString returns null for a NULL column, so nullable text fields pass straight into
            // the Calendar.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpBgColor;
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            final boolean _tmpPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            // Any nonzero value reads as true; a NULL column reads as 0 and so as false.
            _tmpPrimary = _tmp != 0;
            final boolean _tmpHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_1 != 0;
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsCreatorPrimary;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCreatorPrimary);
            _tmpIsCreatorPrimary = _tmp_3 != 0;
            final boolean _tmpIsShared;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShared);
            _tmpIsShared = _tmp_4 != 0;
            // Arguments are positional and must match the parameter order of the Calendar
            // constructor.
            _item = new Calendar(_tmpId,_tmpName,_tmpTimeZone,_tmpBgColor,_tmpPrimary,_tmpHidden,_tmpRole,_tmpSelected,_tmpCreator,_tmpDescription,_tmpIsCreatorPrimary,_tmpIsShared);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run so cursors do not pile up across emissions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when this callable is garbage-collected,
        // since it is reused for every emission.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Calendar>> getCalendars() {
    final String _sql = "SELECT * FROM Calendar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Produces a LiveData that runs the query while observed and re-runs it whenever the Calendar
    // table changes; false means no transaction wraps the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Calendar"}, false, new Callable<List<Calendar>>() {
      @Override
      public List<Calendar> call() throws Exception {
        // Row mapping is the same as in getCalendarsFlowable: text columns may be null, integer
        // flags become booleans by a nonzero test.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCreatorPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatorPrimary");
          final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
          // An empty table yields an empty list.
          final List<Calendar> _result = new ArrayList<Calendar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Calendar _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpBgColor;
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            final boolean _tmpPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = _tmp != 0;
            final boolean _tmpHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_1 != 0;
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpIsCreatorPrimary;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCreatorPrimary);
            _tmpIsCreatorPrimary = _tmp_3 != 0;
            final boolean _tmpIsShared;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShared);
            _tmpIsShared = _tmp_4 != 0;
            _item = new Calendar(_tmpId,_tmpName,_tmpTimeZone,_tmpBgColor,_tmpPrimary,_tmpHidden,_tmpRole,_tmpSelected,_tmpCreator,_tmpDescription,_tmpIsCreatorPrimary,_tmpIsShared);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run; the statement itself stays alive for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the LiveData may run the query
        // many times.
        _statement.release();
      }
    });
  }

  @Override
  public List<Calendar> getCalendarsSync() {
    final String _sql = "SELECT * FROM Calendar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once on the calling thread, so it blocks until every row has been read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsCreatorPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatorPrimary");
      final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
      // An empty table returns an empty list rather than null.
      final List<Calendar> _result = new ArrayList<Calendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Calendar _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        final boolean _tmpHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_1 != 0;
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsCreatorPrimary;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCreatorPrimary);
        _tmpIsCreatorPrimary = _tmp_3 != 0;
        final boolean _tmpIsShared;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsShared);
        _tmpIsShared = _tmp_4 != 0;
        _item = new Calendar(_tmpId,_tmpName,_tmpTimeZone,_tmpBgColor,_tmpPrimary,_tmpHidden,_tmpRole,_tmpSelected,_tmpCreator,_tmpDescription,_tmpIsCreatorPrimary,_tmpIsShared);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observable reads, the statement is released as soon as this single query
      // finishes.
      _statement.release();
    }
  }

  @Override
  public Calendar getCalendar(final String id) {
    final String _sql = "SELECT * FROM Calendar WHERE id = ?";
    // One bind slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Guards against running this blocking read while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsCreatorPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatorPrimary");
      final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
      final Calendar _result;
      // Only the first row is read; any further rows are ignored, and with no match the result is
      // null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpBgColor;
        _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        final boolean _tmpHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_1 != 0;
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsCreatorPrimary;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCreatorPrimary);
        _tmpIsCreatorPrimary = _tmp_3 != 0;
        final boolean _tmpIsShared;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsShared);
        _tmpIsShared = _tmp_4 != 0;
        // Same positional constructor call as in the list reads; argument order must match the
        // Calendar constructor.
        _result = new Calendar(_tmpId,_tmpName,_tmpTimeZone,_tmpBgColor,_tmpPrimary,_tmpHidden,_tmpRole,_tmpSelected,_tmpCreator,_tmpDescription,_tmpIsCreatorPrimary,_tmpIsShared);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are released in finally, so a mapping failure
      // still frees them.
      _statement.release();
    }
  }
}
