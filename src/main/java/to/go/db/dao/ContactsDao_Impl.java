/*
 * Stores, searches and deletes Contact rows in one SQLite table through the RoomDatabase given to
 * the constructor. Writes run inside a database transaction: inserts go through a reusable INSERT
 * OR REPLACE adapter, and deletes use either a shared DELETE statement or a statement compiled per
 * call. Each read binds its arguments into a pooled RoomSQLiteQuery, runs it with DBUtil.query and
 * maps every cursor row to a Contact through column indices looked up once per query. The
 * Single-returning reads run their query on each subscription and return the statement to the pool
 * only when the callable is finalized, while the list-returning reads run on the calling thread
 * and release the statement as soon as the cursor is closed.
 */
package to.go.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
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
import java.util.List;
import java.util.concurrent.Callable;
import to.go.cydanix.poko.Contact;

/**
 * Implements the abstract ContactsDao against a single RoomDatabase. The three final fields are
 * built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl extends ContactsDao {
  // Database handle used for transactions, compiled statements and queries; every method goes
  // through it.
  private final RoomDatabase __db;

  // Reusable insert helper built around the INSERT OR REPLACE statement below; insertContact and
  // insertContacts both use it.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Shared DELETE statement. Each use must call acquire and later release, so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key, such as an existing id, be deleted
        // and rewritten, so calling insert again updates a contact. The column order here fixes
        // the bind indices 1 to 7 used in bind().
        return "INSERT OR REPLACE INTO `Contact` (`id`,`email`,`name`,`firstName`,`lastName`,`mailLookupOrder`,`calendarLookupOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // The id is read as a long and bound without a null check. A contact with id 5 and a null
        // email therefore binds 5 at index 1 and SQL NULL at index 2.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so each nullable text field is bound as SQL NULL instead.
        // The same pattern repeats for indices 3, 4 and 5.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        // Both lookup orders are bound as integers at indices 6 and 7 with no null handling. The
        // search queries sort on these values.
        stmt.bindLong(6, value.getMailLookupOrder());
        stmt.bindLong(7, value.getCalendarLookupOrder());
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every contact row is removed.
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
  }

  @Override
  public long insertContact(final Contact contact) {
    // Room guard that throws if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // The insert commits only once setTransactionSuccessful has run. If the adapter throws,
    // endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written, which under OR REPLACE is the new row that replaced
      // any older one.
      long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertContacts(final List<Contact> contacts) {
    // All rows are inserted inside one transaction. An exception on any element rolls back the
    // whole batch, so no partial list is committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input contact, in the same order as the input list.
      List<Long> _result = __insertionAdapterOfContact.insertAndReturnIdsList(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContacts() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded, so callers cannot tell whether the
      // table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContacts.release(_stmt);
    }
  }

  @Override
  public Single<List<Contact>> getAllContacts() {
    // Table names in SQLite are not case-sensitive, so CONTACT refers to the Contact table used by
    // the insert.
    final String _sql = "SELECT * FROM CONTACT";
    // Takes a statement from Room's pool with zero arguments. The same statement stays in use for
    // the life of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried here. The callable runs on each subscription, so every subscriber sees
    // the table as it is at that moment, and it runs on whatever thread the subscriber uses.
    return RxRoom.createSingle(new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per query, before the row loop. getColumnIndexOrThrow
          // throws if a column is missing from the result, so a schema mismatch surfaces as an
          // exception instead of misread fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
          final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
          // The list is presized to the row count, so adding rows does not grow it.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once. An empty table
          // therefore yields an empty list and a successful Single.
          while(_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final int _tmpMailLookupOrder;
            _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
            final int _tmpCalendarLookupOrder;
            _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
            // The constructor arguments follow the same column order as the insert adapter: id,
            // email, name, firstName, lastName, mailLookupOrder, calendarLookupOrder.
            _item = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay usable because the Single may
          // be subscribed again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage collected, since any live
        // subscription may still need it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Contact> searchContactsForMailCompose(final String searchTerm) {
    // Prefix search: `? || '%'` appends a wildcard, so the term "jo" matches the name "John" or
    // the email "joe@…". SQLite LIKE ignores ASCII case by default, and a % or _ inside the term
    // acts as a wildcard. A null term makes every LIKE evaluate to NULL, so no rows are returned.
    // Matches sort by mailLookupOrder, then by email.
    final String _sql = "SELECT * FROM CONTACT WHERE (NAME LIKE ? || '%' OR EMAIL LIKE ? || '%' OR FIRSTNAME LIKE ? || '%') ORDER BY mailLookupOrder, email";
    // Three arguments are needed because the same term fills each placeholder, bound in the order
    // the ? marks appear: name, email, then first name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    // Runs synchronously on the calling thread, unlike the Single-returning reads.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        _item = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
        _result.add(_item);
      }
      // When nothing matches, this returns an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. After release, the
      // statement must not be used again in this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithFirstAndLastNameForMailCompose(final String firstName,
      final String lastName) {
    // The first placeholder pair takes firstName and must match either the first name or the email
    // prefix, and the last name prefix must also match. For example, firstName "an" and lastName
    // "sm" match Anna Smith, and also a row whose email starts with "an" and whose last name
    // starts with "Sm". A null lastName returns no rows.
    final String _sql = "SELECT * FROM CONTACT WHERE ((FIRSTNAME LIKE ? || '%' OR EMAIL LIKE ? || '%') AND LASTNAME LIKE ? || '%') ORDER BY mailLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Indices 1 and 2 both get firstName and index 3 gets lastName, following the placeholder
    // order in the SQL above.
    int _argIndex = 1;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 3;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        _item = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithLastNameForMailCompose(final String searchTerm) {
    // One placeholder, so only last-name prefixes are compared, with the same LIKE rules and the
    // same mail-compose ordering as the other mail searches.
    final String _sql = "SELECT * FROM CONTACT WHERE (LASTNAME LIKE ? || '%') ORDER BY mailLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        _item = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsForCalendarInvite(final String searchTerm) {
    // Same matching as searchContactsForMailCompose, but sorted by calendarLookupOrder, so the two
    // features can rank the same contacts differently.
    final String _sql = "SELECT * FROM CONTACT WHERE (NAME LIKE ? || '%' OR EMAIL LIKE ? || '%' OR FIRSTNAME LIKE ? || '%') ORDER BY calendarLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        _item = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithFirstAndLastNameForCalendarInvite(final String firstName,
      final String lastName) {
    // Same first-name-or-email plus last-name filter as the mail variant, sorted by
    // calendarLookupOrder and then by email.
    final String _sql = "SELECT * FROM CONTACT WHERE ((FIRSTNAME LIKE ? || '%' OR EMAIL LIKE ? || '%') AND LASTNAME LIKE ? || '%') ORDER BY calendarLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 3;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        _item = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithLastNameForCalendarInvite(final String searchTerm) {
    // Last-name prefix search ordered for calendar invites. A null searchTerm returns an empty
    // list.
    final String _sql = "SELECT * FROM CONTACT WHERE (LASTNAME LIKE ? || '%') ORDER BY calendarLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        _item = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Contact> getContact(final long id) {
    // Looks the row up by its id. Only the first row of the cursor is read below.
    final String _sql = "SELECT * FROM CONTACT WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive, so it is bound directly with no null branch.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
          final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
          final Contact _result;
          // moveToFirst reads at most one row. If no row has this id, the result stays null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final int _tmpMailLookupOrder;
            _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
            final int _tmpCalendarLookupOrder;
            _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
            _result = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so a missing id becomes an EmptyResultSetException
          // error carrying the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Contact>> getContacts(final List<String> emails) {
    // The IN list is built at call time with one ? per email. Three emails give "… WHERE email IN
    // (?,?,?)", and an empty list gives "IN ()".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM CONTACT WHERE email IN (");
    // A null list throws NullPointerException here, before any statement is acquired.
    final int _inputSize = emails.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per list element; no other placeholders exist in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in iteration order starting at index 1. A null element binds SQL NULL, which IN never
    // matches.
    for (String _item : emails) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The SQL and arguments are fixed now, so each subscription re-runs the same email list.
    // Emails are compared with =, which in SQLite's default collation is case-sensitive. Repeated
    // input emails do not duplicate rows, and with no ORDER BY the row order is not defined.
    return RxRoom.createSingle(new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
          final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final int _tmpMailLookupOrder;
            _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
            final int _tmpCalendarLookupOrder;
            _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
            _item_1 = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
            _result.add(_item_1);
          }
          // An empty match still yields an empty list, because the list is created before the
          // loop.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Contact> getContactsSync(final List<String> emails) {
    // Builds the same IN query as getContacts, one placeholder per email, but runs it immediately
    // on the calling thread.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM CONTACT WHERE email IN (");
    final int _inputSize = emails.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : emails) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound in full before this guard, and it is released in the finally block
    // below even if the guard throws inside the try.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        _item_1 = new Contact(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder);
        _result.add(_item_1);
      }
      // Rows come back in whatever order SQLite returns them, which may differ from the order of
      // the input emails.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<String> getContact(final String email) {
    // Only the name column is selected, so the cursor has a single column at index 0.
    final String _sql = "SELECT name FROM CONTACT WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Reads the name from the first matching row only. If several rows share the email,
            // the rest are ignored.
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // A missing row and a row whose name is NULL both reach this branch, so the Single fails
          // with EmptyResultSetException in either case.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes rows by id and returns how many were removed. For ids [1, 2, 99] where 99 does not
  // exist, the result is 2.
  @Override
  public int deleteContacts(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so the statement is compiled fresh for each call
    // instead of using a shared one. An empty list produces "IN ()".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CONTACT WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order starting at 1. A null id binds SQL NULL, which deletes nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs after all binding is done. It is committed only if executeUpdateDelete
    // returns normally, and otherwise endTransaction rolls it back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
