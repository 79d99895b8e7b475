/*
 * Defines the SQLite schema for one Contact table and its four single-column indexes, and gives
 * out one shared ContactsDao. createOpenHelper wraps a RoomOpenHelper delegate inside the
 * SupportSQLiteOpenHelper that Room opens. On each open, the delegate creates the tables, drops
 * them for a destructive migration, or compares the on-disk schema with the expected one, and it
 * passes lifecycle events on to any registered callbacks. createInvalidationTracker registers
 * Contact so that observers hear about writes to it. clearAllTables empties the table in a
 * transaction, then checkpoints the write-ahead log and vacuums.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import to.go.db.dao.ContactsDao;
import to.go.db.dao.ContactsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDatabase_Impl extends ContactsDatabase {
  // Volatile so that the double-checked locking in contactsDao publishes a fully built instance to
  // other threads.
  private volatile ContactsDao _contactsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. RoomOpenHelper compares it with the stored
    // version to choose between creation, migration and plain validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types, nullability and primary key here must match onValidateSchema exactly,
        // or the first validation after creation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `mailLookupOrder` INTEGER NOT NULL, `calendarLookupOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_email` ON `Contact` (`email`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_name` ON `Contact` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_firstName` ON `Contact` (`firstName`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_lastName` ON `Contact` (`lastName`)");
        // The identity hash written into this table is read back on later opens and compared with
        // the hash given to RoomOpenHelper below. That literal and that argument must change
        // together, or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6442652059b2c8a16a41bd7f7a3e1b03')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback is told,
        // in order, that the data was discarded.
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
        // mDatabase is assigned before the invalidation tracker and the callbacks run, so both
        // already see the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run. No FTS table is declared in this
        // schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, SQL type, NOT NULL flag, position in the primary key (1 is the
        // first key column, 0 means not a key column), default value and origin.
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("mailLookupOrder", new TableInfo.Column("mailLookupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("calendarLookupOrder", new TableInfo.Column("calendarLookupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(4);
        _indicesContact.add(new TableInfo.Index("index_Contact_email", false, Arrays.asList("email")));
        _indicesContact.add(new TableInfo.Index("index_Contact_name", false, Arrays.asList("name")));
        _indicesContact.add(new TableInfo.Index("index_Contact_firstName", false, Arrays.asList("firstName")));
        _indicesContact.add(new TableInfo.Index("index_Contact_lastName", false, Arrays.asList("lastName")));
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        // Reads the table's actual columns, foreign keys and indexes from the open database. A
        // mismatch in any of them fails the equals check.
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (! _infoContact.equals(_existingContact)) {
          // The message lists the expected and found schemas side by side. RoomOpenHelper turns a
          // false result into an exception, so opening stops here.
          return new RoomOpenHelper.ValidationResult(false, "Contact(to.go.cydanix.poko.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6442652059b2c8a16a41bd7f7a3e1b03", "0bca63e61490e1552a402412c97c28a2");
    // The database file name comes from the builder configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Contact is the only table tracked. There are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a transaction. Because endTransaction sits in finally, a failed
      // DELETE rolls back instead of leaving a transaction open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the emptied pages reach the main file.
      // VACUUM is skipped when the caller still holds an outer transaction, because SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContactsDao contactsDao() {
    // The lock-free read serves every call after the first. The second null check inside
    // synchronized stops two threads from each building a DAO.
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }
}
