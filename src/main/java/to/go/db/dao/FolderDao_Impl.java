/*
 * Stores and reads Folder rows in a Room SQLite database, as the concrete FolderDao. Writes go
 * through one insert-or-replace adapter and four shared prepared statements. Each write runs in
 * its own transaction and hands its statement back in a finally block; purge and updateTrashSync
 * run the superclass logic inside a transaction. Reads map each cursor row column by column into a
 * Folder and convert type and syncState through FolderConverters. Reads take three forms: a
 * Flowable that re-queries when the Folder table changes, Singles for one folder that fail when no
 * row matches, and blocking getFolderSync variants that return null instead.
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
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import to.go.db.converters.FolderConverters;
import to.go.dordetro.poko.Folder;
import to.go.dordetro.poko.FolderType;
import to.go.dordetro.poko.SyncState;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl extends FolderDao {
  // Database used by every method: it opens and ends transactions and runs cursor queries, and
  // each adapter and statement below is tied to it.
  private final RoomDatabase __db;

  // Writes whole Folder objects with the INSERT OR REPLACE statement set up in the constructor; it
  // serves both single and list inserts.
  private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  // Reusable DELETE statement taken with acquire and given back with release. Each acquire must be
  // paired with a release so the next caller can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFolders;

  // Shared statement for deleting one row by id, used the same acquire/release way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFolder;

  // Shared statement that removes every row whose stored type text is TRASH.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrashSync;

  // Shared statement that raises or lowers one folder's unread counter; its SQL takes four bind
  // arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderUnreadCount;

  // Only SQL text is recorded here; each shared statement is compiled when it is first acquired,
  // so building the DAO runs no query.
  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a Folder whose id already exists overwrite that row instead of failing,
        // so inserting a known folder again updates it in place. The six placeholders are filled
        // in bind, in this column order.
        return "INSERT OR REPLACE INTO `Folder` (`id`,`name`,`type`,`syncState`,`unreadCount`,`parentFolderId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        // Positions 1 to 6 must follow the column list in createQuery; moving a column in one
        // place and not the other writes values into the wrong fields.
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL rather than passed to bindString, which rejects null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // The enum is stored as the converter's string, and a null from the converter becomes
        // NULL. Reads reverse this with stringToFolderType, so the two converters must agree on
        // the text.
        _tmp = FolderConverters.folderTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // Same null handling for syncState, using the other converter pair.
        _tmp_1 = FolderConverters.syncStateToString(value.getSyncState());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The unread count and parent id are bound as plain integers and have no null branch.
        stmt.bindLong(5, value.getUnreadCount());
        stmt.bindLong(6, value.getParentFolderId());
      }
    };
    this.__preparedStmtOfDeleteAllFolders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Folder";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Folder WHERE id = ?";
        return _query;
      }
    };
    // Matches the literal text 'TRASH' in the type column, so any number of rows, including none,
    // can be removed.
    this.__preparedStmtOfDeleteTrashSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Folder WHERE type='TRASH'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder picks the branch: 1 adds the count, anything else subtracts it
        // with a floor of zero. Example: with unreadCount 5 and count 3, flag 1 gives 8 and flag 0
        // gives MAX(2, 0) = 2. With count 7 and flag 0, MAX(-2, 0) = 0. Adding has no upper limit.
        final String _query = "UPDATE Folder SET unreadCount = \n"
                + "        CASE WHEN ? = 1  THEN unreadCount + ?\n"
                + "        ELSE MAX(unreadCount - ?, 0)\n"
                + "        END\n"
                + "        WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted or replacing row. A transaction opened here nests
  // inside one the caller already holds on this thread.
  @Override
  public long insertFolder(final Folder folder) {
    // Throws if the calling thread is inside a Room suspending transaction, which blocking DAO
    // calls must not enter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFolder.insertAndReturnId(folder);
      // Without this mark, endTransaction in the finally block rolls the insert back. An exception
      // from the insert skips this line, so a failed insert leaves nothing behind.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllFolders(final List<Folder> folders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All folders go in one transaction. The ids come back in list order, one per folder, and if
      // any insert throws, none of them is kept. An empty list gives an empty id list.
      List<Long> _result = __insertionAdapterOfFolder.insertAndReturnIdsList(folders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's purge so that every statement it issues commits or rolls back together;
  // its int result is passed through unchanged.
  @Override
  public int purge() {
    __db.beginTransaction();
    try {
      int _result = FolderDao_Impl.super.purge();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTrashSync(final Folder newFolder) {
    __db.beginTransaction();
    try {
      // Runs the superclass's version inside one transaction, so an exception partway through
      // leaves the table as it was before the call.
      FolderDao_Impl.super.updateTrashSync(newFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllFolders() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFolders.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFolders.release(_stmt);
    }
  }

  @Override
  public int deleteFolder(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolder.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. An id with no row deletes nothing and returns
    // 0.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFolder.release(_stmt);
    }
  }

  @Override
  public int deleteTrashSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrashSync.acquire();
    __db.beginTransaction();
    try {
      // Returns how many TRASH rows were removed, which can be 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrashSync.release(_stmt);
    }
  }

  @Override
  public void updateFolderUnreadCount(final int folderId, final int count,
      final boolean unreadFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderUnreadCount.acquire();
    int _argIndex = 1;
    final int _tmp;
    // SQLite has no boolean type, so the flag is bound as 1 or 0 to match the `? = 1` test in the
    // CASE.
    _tmp = unreadFlag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The count is bound twice, at positions 2 and 3, because the SQL uses it once in each CASE
    // branch. A negative count turns either branch around: flag 1 with count -2 lowers the
    // counter, with no floor at zero.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 4;
    // Position 4 picks the row. An unknown folderId updates nothing and raises no error.
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so callers cannot tell whether the folder existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFolderUnreadCount.release(_stmt);
    }
  }

  // Emits the whole table as a list and emits a fresh list each time Room reports that the Folder
  // table changed.
  @Override
  public Flowable<List<Folder>> getFolders() {
    final String _sql = "SELECT * FROM Folder";
    // Acquired once and reused for every re-query of the Flowable, so it is released in finalize
    // below and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table-name array is what Room
    // watches for changes, so a query that also read another table would need that name here.
    return RxRoom.createFlowable(__db, false, new String[]{"Folder"}, new Callable<List<Folder>>() {
      @Override
      public List<Folder> call() throws Exception {
        // Each re-query opens a new cursor and closes it in finally, even when mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          // Presized to the row count; an empty table gives an empty list, not an error.
          final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Folder _item;
            _item = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // A NULL name comes back from getString as null and is passed to the Folder unchanged.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // The stored text goes back through the converter, and the converter alone decides
            // what a null or unknown string becomes.
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _item.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _item.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _item.setParentFolderId(_tmpParentFolderId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the Callable is garbage collected and hands the reused query object back to
        // Room.
        _statement.release();
      }
    });
  }

  // Emits one Folder or an error. The query runs on each subscription, not when this method is
  // called.
  @Override
  public Single<Folder> getFolder(final int id) {
    final String _sql = "SELECT * FROM Folder WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every subscription to the returned Single queries the same id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          if(_result == null) {
            // No matching row becomes an error signal on the Single, because a Single cannot emit
            // null.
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

  // Builds an IN query with one placeholder per list element, since SQL cannot bind a whole list
  // to a single placeholder.
  @Override
  public Single<List<Folder>> getFoldersForIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Folder WHERE id IN (");
    final int _inputSize = ids.size();
    // Example: ids [4, 9] gives "SELECT * FROM Folder WHERE id IN (?,?)", with 4 bound at position
    // 1 and 9 at position 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per element and no other parameter, so the statement is sized to
    // the list length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as NULL. No id compares equal to NULL, so that element adds no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Rows come back in database order, not in the order of ids. A repeated id still yields one
    // row, and ids with no row are simply absent.
    return RxRoom.createSingle(new Callable<List<Folder>>() {
      @Override
      public List<Folder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          // When nothing matches, the list is empty and the Single emits it as a normal value.
          final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Folder _item_1;
            _item_1 = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _item_1.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _item_1.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item_1.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _item_1.setParentFolderId(_tmpParentFolderId);
            _result.add(_item_1);
          }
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

  // Blocking lookup on the calling thread; it returns null when no folder has this id, instead of
  // throwing.
  @Override
  public Folder getFolderSync(final int id) {
    final String _sql = "SELECT * FROM Folder WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check comes after binding and before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final Folder _result;
      // As in the Rx version, only the first row is mapped if there are several.
      if(_cursor.moveToFirst()) {
        _result = new Folder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final FolderType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = FolderConverters.stringToFolderType(_tmp);
        _result.setType(_tmpType);
        final SyncState _tmpSyncState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
        _result.setSyncState(_tmpSyncState);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
        _result.setParentFolderId(_tmpParentFolderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this query runs once, unlike the Rx versions, which keep their query
      // for later subscriptions.
      _statement.release();
    }
  }

  // Returns the first folder whose stored type text equals the converted type, or null when there
  // is none.
  @Override
  public Folder getFolderSync(final FolderType type) {
    final String _sql = "SELECT * FROM Folder WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = FolderConverters.folderTypeToString(type);
    // If the converter gives null, NULL is bound. type = NULL is never true in SQL, so the method
    // then returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final Folder _result;
      // Several folders can share a type; only the first row the cursor yields is returned.
      if(_cursor.moveToFirst()) {
        _result = new Folder();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final FolderType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = FolderConverters.stringToFolderType(_tmp_1);
        _result.setType(_tmpType);
        final SyncState _tmpSyncState;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyncState);
        _tmpSyncState = FolderConverters.stringToSyncState(_tmp_2);
        _result.setSyncState(_tmpSyncState);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
        _result.setParentFolderId(_tmpParentFolderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single for the folder stored with type 'ARCHIVE'. It fails with EmptyResultSetException if
  // there is none and maps only the first row if there are several.
  @Override
  public Single<Folder> getArchiveFolder() {
    // The type is written into the SQL text, so nothing is bound and the statement is acquired
    // with zero arguments.
    final String _sql = "SELECT * FROM Folder WHERE type='ARCHIVE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          // Here an empty result is an error on the Single, so subscribers must handle a missing
          // archive folder.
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

  // Same pattern for the folder with type 'DRAFTS': the query runs on subscription, the first row
  // is used, and no row means an error.
  @Override
  public Single<Folder> getDraftsFolder() {
    final String _sql = "SELECT * FROM Folder WHERE type='DRAFTS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          // A missing drafts folder surfaces as EmptyResultSetException carrying the SQL text.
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

  // Same pattern for type 'SENT': the query is acquired with zero arguments and kept until the
  // Callable is finalized.
  @Override
  public Single<Folder> getSentFolder() {
    final String _sql = "SELECT * FROM Folder WHERE type='SENT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          // A missing sent folder surfaces as EmptyResultSetException carrying the SQL text.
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

  // Same pattern for type 'SCHEDULED': one Folder from the first matching row, or an error when
  // none exists.
  @Override
  public Single<Folder> getScheduledFolder() {
    final String _sql = "SELECT * FROM Folder WHERE type='SCHEDULED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          // A missing scheduled folder surfaces as EmptyResultSetException carrying the SQL text.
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

  // Matches the same type text that deleteTrashSync removes, so after that delete this Single
  // fails until a trash folder is inserted again.
  @Override
  public Single<Folder> getTrashFolder() {
    final String _sql = "SELECT * FROM Folder WHERE type='TRASH'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          // A missing trash folder surfaces as EmptyResultSetException carrying the SQL text.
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

  // Same pattern for type 'SPAM': first matching row, error on none, statement released on
  // finalize.
  @Override
  public Single<Folder> getSpamFolder() {
    final String _sql = "SELECT * FROM Folder WHERE type='SPAM'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          // A missing spam folder surfaces as EmptyResultSetException carrying the SQL text.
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

  // Same pattern for type 'INBOX'; deleteAllFolders also removes this row, after which the Single
  // fails until the folder is stored again.
  @Override
  public Single<Folder> getInboxFolder() {
    final String _sql = "SELECT * FROM Folder WHERE type='INBOX'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final Folder _result;
          if(_cursor.moveToFirst()) {
            _result = new Folder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final FolderType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            _result.setType(_tmpType);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            _result.setSyncState(_tmpSyncState);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _result.setUnreadCount(_tmpUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            _result.setParentFolderId(_tmpParentFolderId);
          } else {
            _result = null;
          }
          // A missing inbox folder surfaces as EmptyResultSetException carrying the SQL text.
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
        // Hands the query back only when the Callable is collected, so each Single keeps its query
        // for as long as it can be subscribed.
        _statement.release();
      }
    });
  }
}
