/*
 * Room database implementation for two tables, Calendar and CalendarEvent. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates and drops the tables and runs the registered callbacks.
 * On open, the delegate also compares the live schema with the expected one. The helper itself
 * comes from the configured factory. createInvalidationTracker lists both tables so observers
 * learn of writes, clearAllTables empties both in one transaction, and each DAO getter creates its
 * DAO once and then reuses it.
 */
package to.go.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import to.go.db.dao.CalendarDao;
import to.go.db.dao.CalendarDao_Impl;
import to.go.db.dao.CalendarEventDao;
import to.go.db.dao.CalendarEventDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDatabase_Impl extends CalendarDatabase {
  // Volatile, so the unlocked read in calendarDao sees a DAO that another thread published after
  // constructing it.
  private volatile CalendarDao _calendarDao;

  // Uses the same lazy, once-only pattern as _calendarDao, guarded by the same lock.
  private volatile CalendarEventDao _calendarEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version this code expects. RoomOpenHelper compares it with the stored
    // version to decide whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match onValidateSchema below, or opening the
        // database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Calendar` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `primary` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `role` TEXT NOT NULL, `selected` INTEGER NOT NULL, `creator` TEXT NOT NULL, `description` TEXT, `isCreatorPrimary` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key spans three columns, so the same event id may appear in several rows when
        // calendarId or startTime differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarEvent` (`id` TEXT NOT NULL, `calendarId` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `eventInfo` TEXT NOT NULL, `attendees` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `recurrence` TEXT, `guestInvite` INTEGER NOT NULL, `guestModify` INTEGER NOT NULL, `guestList` INTEGER NOT NULL, `reminders` TEXT NOT NULL, PRIMARY KEY(`id`, `calendarId`, `startTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper checks on later opens. It is the same
        // string as the first hash passed to the helper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c56395e35d39e91c1a9944fcf1a3f7cd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Calendar`");
        _db.execSQL("DROP TABLE IF EXISTS `CalendarEvent`");
        // Callbacks run after both drops, so they see the tables already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection before the invalidation tracker is initialised and before
        // the user callbacks run.
        mDatabase = _db;
        // Prepares the tracker on this connection so that later writes to the two tables can be
        // reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column records its name, SQL type, NOT NULL flag and primary key position,
        // where 0 means not a key. Only id is a key in Calendar.
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(12);
        _columnsCalendar.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("bgColor", new TableInfo.Column("bgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("primary", new TableInfo.Column("primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // description is the only nullable Calendar column, matching the missing NOT NULL in the
        // CREATE statement.
        _columnsCalendar.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("isCreatorPrimary", new TableInfo.Column("isCreatorPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendar = new TableInfo("Calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        // Reads the table as it exists on disk. If the table is missing, the comparison fails.
        final TableInfo _existingCalendar = TableInfo.read(_db, "Calendar");
        // The first mismatch returns at once, so CalendarEvent is not checked when Calendar
        // already differs.
        if (! _infoCalendar.equals(_existingCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "Calendar(to.go.ralrazo.poko.Calendar).\n"
                  + " Expected:\n" + _infoCalendar + "\n"
                  + " Found:\n" + _existingCalendar);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarEvent = new HashMap<String, TableInfo.Column>(15);
        _columnsCalendarEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The key positions 1, 2 and 3 for id, calendarId and startTime follow the PRIMARY KEY
        // order in the CREATE statement.
        _columnsCalendarEvent.put("calendarId", new TableInfo.Column("calendarId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("eventInfo", new TableInfo.Column("eventInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("attendees", new TableInfo.Column("attendees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // recurrence is the only nullable CalendarEvent column, as in the CREATE statement.
        _columnsCalendarEvent.put("recurrence", new TableInfo.Column("recurrence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestInvite", new TableInfo.Column("guestInvite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestModify", new TableInfo.Column("guestModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestList", new TableInfo.Column("guestList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("reminders", new TableInfo.Column("reminders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEvent = new TableInfo("CalendarEvent", _columnsCalendarEvent, _foreignKeysCalendarEvent, _indicesCalendarEvent);
        final TableInfo _existingCalendarEvent = TableInfo.read(_db, "CalendarEvent");
        if (! _infoCalendarEvent.equals(_existingCalendarEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "CalendarEvent(to.go.ralrazo.poko.CalendarEvent).\n"
                  + " Expected:\n" + _infoCalendarEvent + "\n"
                  + " Found:\n" + _existingCalendarEvent);
        }
        // Reached only when both tables match column for column, with no foreign keys or indices
        // expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c56395e35d39e91c1a9944fcf1a3f7cd", "72225cf5423be19eddc01eaedc607bc0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set in the configuration creates the helper, and RoomOpenHelper receives its
    // create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are tracked. There are no shadow tables or views, hence the two empty maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Calendar","CalendarEvent");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, the checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Calendar`");
      _db.execSQL("DELETE FROM `CalendarEvent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends and forces the write-ahead log into the database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CalendarDao calendarDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  @Override
  public CalendarEventDao calendarEventDao() {
    // Same pattern and same lock (this) as calendarDao.
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    } else {
      synchronized(this) {
        if(_calendarEventDao == null) {
          _calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return _calendarEventDao;
      }
    }
  }
}
