/*
 * Stores and reads ReadReceipt rows through Room on the given RoomDatabase. insert writes a whole
 * list in one transaction with a prepared INSERT OR IGNORE statement, so rows that break a table
 * constraint are skipped without failing the batch. getReadReceipt binds the message id up front
 * and wraps the query in an RxJava Single that runs it on subscription, mapping each cursor row to
 * a ReadReceipt.
 */
package to.go.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import to.go.ixvatra.poko.ReadReceipt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadReceiptDao_Impl extends ReadReceiptDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadReceipt> __insertionAdapterOfReadReceipt;

  public ReadReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadReceipt = new EntityInsertionAdapter<ReadReceipt>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 3 used in bind below.
        return "INSERT OR IGNORE INTO `ReadReceipt` (`messageId`,`emailId`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceipt value) {
        // Android's bindString does not accept null, so a null id is bound as SQL NULL instead.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmailId());
        }
        // The timestamp is a primitive long, so it needs no null branch.
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final List<ReadReceipt> readReceiptList) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, endTransaction runs without setTransactionSuccessful and the whole
    // list is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadReceipt.insert(readReceiptList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ReadReceipt>> getReadReceipt(final String messageId) {
    final String _sql = "SELECT * FROM ReadReceipt WHERE messageId = ?";
    // Taken from Room's statement pool with one argument slot, and returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds NULL, and "messageId = NULL" matches no row, so the Single yields an
    // empty list.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    return RxRoom.createSingle(new Callable<List<ReadReceipt>>() {
      @Override
      public List<ReadReceipt> call() throws Exception {
        // Runs on every subscription, reusing the statement bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<ReadReceipt> _result = new ArrayList<ReadReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReadReceipt _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpEmailId;
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ReadReceipt(_tmpMessageId,_tmpEmailId,_tmpTimestamp);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
