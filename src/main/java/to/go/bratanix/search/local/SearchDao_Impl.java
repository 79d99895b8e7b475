/*
 * Keeps a searchable copy of message text in the SearchStoreEntry table and answers searches with
 * matching Thread rows, all through the RoomDatabase held in __db. The constructor prepares one
 * insertion adapter and three reusable delete statements. Each write method first checks it is not
 * inside a suspending transaction, then runs its statement in its own transaction and commits only
 * if the statement returns without throwing. searchMessages is the only read: it binds one pattern
 * to every searched column, defers the query to a Single, and maps each cursor row into a Thread,
 * using ThreadConverters for the list-valued columns.
 */
package to.go.bratanix.search.local;

import android.database.Cursor;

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

import to.go.db.converters.ThreadConverters;
import to.go.obtelix.poko.Participant;
import to.go.obtelix.poko.Thread;
import to.go.obtelix.poko.ThreadParticipant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl extends SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchStoreEntry> __insertionAdapterOfSearchStoreEntry;

  // Each SharedSQLiteStatement compiles its SQL once and lends that statement out between acquire
  // and release; the delete methods release it in finally so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThread;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchStoreEntry = new EntityInsertionAdapter<SearchStoreEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so entries built with id 0 are not all written under
        // key 0, while any other id is kept; a conflicting row is replaced instead of failing the
        // batch.
        return "INSERT OR REPLACE INTO `SearchStoreEntry` (`id`,`threadID`,`messageID`,`subject`,`snippet`,`body`,`fromAddress`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchStoreEntry value) {
        // id and threadID are bound as primitives with no null check, while each string column
        // below is bound as NULL when the getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadID());
        if (value.getMessageID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageID());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSnippet());
        }
        if (value.getBody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBody());
        }
        if (value.getFromAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchStoreEntry WHERE threadID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchStoreEntry WHERE messageID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchStoreEntry";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(List<SearchStoreEntry> entries) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch, so if any entry throws, endTransaction runs without
    // setTransactionSuccessful and none of the batch is committed.
    __db.beginTransaction();
    try {
      // Returns the row ids in the same order as entries, so an empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfSearchStoreEntry.insertAndReturnIdsList(entries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteThread(final long conversationId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound after acquire and before the transaction starts, and it replaces
    // whatever the previous caller bound to the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, conversationId);
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, for example 0 when the thread has no indexed
      // entries.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only once the delete
      // is committed or rolled back.
      __preparedStmtOfDeleteThread.release(_stmt);
    }
  }

  @Override
  public int deleteMessage(final String msgHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    // A null hash binds NULL, and "messageID = NULL" is never true in SQL, so a null argument
    // deletes nothing and returns 0.
    if (msgHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgHash);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public int purge() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every entry is removed, and the count of removed rows is returned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurge.release(_stmt);
    }
  }

  @Override
  public Single<List<Thread>> searchMessages(final String query) {
    // The pattern is passed to LIKE exactly as given, so callers supply their own wildcards:
    // "%invoice%" matches any entry whose body, subject, snippet or fromAddress contains
    // "invoice". Threads with several matching entries appear once because of Distinct. Because
    // NULL sorts lowest in SQLite, threads with no received timestamp come last.
    final String _sql = "SELECT * FROM Thread WHERE id in (Select Distinct threadID from SearchStoreEntry where  body Like ?  OR subject LIKE ? OR snippet LIKE ? OR fromAddress LIKE ?) ORDER BY Thread.lastMessageReceivedTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The same value is bound to all four placeholders; if query is null, every LIKE compares with
    // NULL, nothing matches, and the list is empty.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The query runs when the Single is subscribed, not when this method returns, so callers
    // choose the thread it runs on.
    return RxRoom.createSingle(new Callable<List<Thread>>() {
      @Override
      public List<Thread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentCount");
          final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "draftCount");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfFolderIds = CursorUtil.getColumnIndexOrThrow(_cursor, "folderIds");
          final int _cursorIndexOfLastMessageReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageReceivedTimestamp");
          final int _cursorIndexOfLastMessageSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSentTimestamp");
          final int _cursorIndexOfLastMessageDraftTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDraftTimestamp");
          final int _cursorIndexOfFirstScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstScheduledTimestamp");
          final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          // The cursor's row count sizes the list up front.
          final List<Thread> _result = new ArrayList<Thread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thread _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            final int _tmpAttachmentCount;
            _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
            final int _tmpDraftCount;
            _tmpDraftCount = _cursor.getInt(_cursorIndexOfDraftCount);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpSnippet;
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            final List<Integer> _tmpFolderIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFolderIds);
            // folderIds is stored as one string and turned back into a list of integers by the
            // converter.
            _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
            final Long _tmpLastMessageReceivedTimestamp;
            // These timestamps and v are nullable Long fields, so a NULL column stays null instead
            // of becoming 0 as getLong would return.
            if (_cursor.isNull(_cursorIndexOfLastMessageReceivedTimestamp)) {
              _tmpLastMessageReceivedTimestamp = null;
            } else {
              _tmpLastMessageReceivedTimestamp = _cursor.getLong(_cursorIndexOfLastMessageReceivedTimestamp);
            }
            final Long _tmpLastMessageSentTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageSentTimestamp)) {
              _tmpLastMessageSentTimestamp = null;
            } else {
              _tmpLastMessageSentTimestamp = _cursor.getLong(_cursorIndexOfLastMessageSentTimestamp);
            }
            final Long _tmpLastMessageDraftTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageDraftTimestamp)) {
              _tmpLastMessageDraftTimestamp = null;
            } else {
              _tmpLastMessageDraftTimestamp = _cursor.getLong(_cursorIndexOfLastMessageDraftTimestamp);
            }
            final Long _tmpFirstScheduledTimestamp;
            if (_cursor.isNull(_cursorIndexOfFirstScheduledTimestamp)) {
              _tmpFirstScheduledTimestamp = null;
            } else {
              _tmpFirstScheduledTimestamp = _cursor.getLong(_cursorIndexOfFirstScheduledTimestamp);
            }
            final Long _tmpV;
            if (_cursor.isNull(_cursorIndexOfV)) {
              _tmpV = null;
            } else {
              _tmpV = _cursor.getLong(_cursorIndexOfV);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            final ThreadParticipant _tmpThreadParticipant;
            // The participant object is null only when from, to and bcc are all NULL; if any one
            // is set, all three are converted, and the NULL ones are passed to the converter as
            // null strings.
            if (! (_cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfBcc))) {
              final List<Participant> _tmpFrom;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              _tmpFrom = ThreadConverters.stringToParticipantList(_tmp_1);
              final List<Participant> _tmpTo;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfTo);
              _tmpTo = ThreadConverters.stringToParticipantList(_tmp_2);
              final List<Participant> _tmpBcc;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
              _tmpBcc = ThreadConverters.stringToParticipantList(_tmp_3);
              _tmpThreadParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
            } else {
              _tmpThreadParticipant = null;
            }
            _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is handed back to Room's pool only when this callable is
      // garbage-collected, which lets every subscription rerun the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteEntries(final List<String> messageIds) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id, e.g. three ids give "where messageID in
    // (?,?,?)"; a null list throws at size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SearchStoreEntry where messageID in (");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list length, so a new statement is compiled on each call
    // instead of using a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : messageIds) {
      if (_item == null) {
        // Null ids are bound as NULL and, as with deleteMessage, never match a row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, since this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
