/*
 * Stores email-style threads and their folder links in a Room database and reads them back as
 * Thread objects, paged lists, RxJava Single or Flowable streams, or id and transaction pairs.
 * Thread rows carry counts, text, timestamps, a folder list and three participant lists.
 * FolderThreads rows link one thread id to one folder id, and folder-scoped reads join the two
 * tables on that link. Each write opens and closes its own transaction inside the method, and
 * fixed statements are compiled once and then borrowed and returned on each call. Reads bind
 * parameters into a pooled query, walk a cursor, and rebuild each Thread through ThreadConverters.
 * Several compound operations keep their bodies in ThreadDao and are only wrapped in a transaction
 * here.
 */
package to.go.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.db.FolderThreads;
import to.go.db.converters.ThreadConverters;
import to.go.obtelix.poko.Participant;
import to.go.obtelix.poko.Thread;
import to.go.obtelix.poko.ThreadParticipant;
import to.go.obtelix.poko.ThreadTransaction;

/**
 * Concrete DAO bound to one RoomDatabase. Every adapter, shared statement and query it creates
 * works against that database. No state changes after construction, so the same instance can serve
 * every caller.
 */
public final class ThreadDao_Impl extends ThreadDao {
  /**
   * All reads, writes and transaction calls go through this database. The adapters and shared
   * statements below are constructed against it too.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Thread rows with INSERT OR REPLACE. Inserting a thread whose key already exists
   * therefore replaces the stored row instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<Thread> __insertionAdapterOfThread;

  /**
   * Same replace-on-conflict insert for thread-to-folder link rows. It binds only the threadId and
   * folderId of each FolderThreads.
   */
  private final EntityInsertionAdapter<FolderThreads> __insertionAdapterOfFolderThreads;

  /**
   * Fixed-text statements are compiled on first acquire and then reused while no other caller
   * holds them. This is why every method that acquires one releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThreads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFolderThreadMapping;

  /**
   * Deletes one Thread row by id. FolderThreads rows for that id stay in place;
   * deleteOldFolderMapping removes those separately.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteThread;

  /**
   * Deletes every link of one thread, whatever folder each link points to.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldFolderMapping;

  /**
   * The first placeholder is the new thread id and the second the old one. That is the reverse of
   * the parameter order of updateFolderThreadMapping, which binds them accordingly.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderThreadMapping;

  /**
   * Despite its name, this writes only the starCount column, and only as a 0 or 1 flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadStateCount;

  /**
   * Only builds the adapter and statement objects. No SQL is compiled or run until a method first
   * uses one of them.
   */
  public ThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThread = new EntityInsertionAdapter<Thread>(__db) {
      @Override
      public String createQuery() {
        // The nineteen columns are listed in this order, and bind() must fill placeholders 1 to 19
        // in the same order. Adding, removing or moving a column means changing both this list and
        // every index in bind().
        return "INSERT OR REPLACE INTO `Thread` (`id`,`unreadCount`,`starCount`,`messageCount`,`attachmentCount`,`draftCount`,`subject`,`snippet`,`folderIds`,`lastMessageReceivedTimestamp`,`lastMessageSentTimestamp`,`lastMessageDraftTimestamp`,`firstScheduledTimestamp`,`v`,`state`,`transactionId`,`from`,`to`,`bcc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Thread value) {
        // Primitive getters are bound directly. The boxed Long getters further down are checked
        // for null first, because unboxing a null Long into bindLong would throw a
        // NullPointerException.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnreadCount());
        stmt.bindLong(3, value.getStarCount());
        // Column messageCount is filled from getUniqueMessageCount. The read paths put it back
        // into the same constructor slot, so the two names refer to one value.
        stmt.bindLong(4, value.getUniqueMessageCount());
        stmt.bindLong(5, value.getAttachmentCount());
        stmt.bindLong(6, value.getDraftCount());
        // A null subject is written as SQL NULL rather than passed to bindString, which rejects
        // null values on Android.
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSnippet());
        }
        // The folder id list is stored as one text value produced by ThreadConverters. If the
        // converter yields null, the column gets SQL NULL. Every reader turns the text back into a
        // list with stringToFolderList.
        final String _tmp = ThreadConverters.folderListToString(value.getFolderIds());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Each nullable timestamp is stored as NULL when absent. Those NULLs matter for the
        // COALESCE chains in the sorted queries, where an absent timestamp hands the sort key to
        // the next candidate.
        if (value.getLastMessageReceivedTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastMessageReceivedTimestamp());
        }
        if (value.getLastMessageSentTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLastMessageSentTimestamp());
        }
        if (value.getLastMessageDraftTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastMessageDraftTimestamp());
        }
        if (value.getFirstScheduledTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFirstScheduledTimestamp());
        }
        // v follows the same nullable pattern as the timestamps. Readers restore a NULL here as a
        // null Long, not as 0.
        if (value.getV() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getV());
        }
        // state and transactionId are primitives and are always written. getThreadTransaction and
        // getThreadTransactions return a thread only when its stored transactionId is greater than
        // zero.
        stmt.bindLong(15, value.getState());
        stmt.bindLong(16, value.getTransactionId());
        // The embedded participant object spreads across columns 17 to 19, one serialised list per
        // column.
        final ThreadParticipant _tmpThreadParticipant = value.getThreadParticipant();
        if (_tmpThreadParticipant != null) {
          // Each list is converted separately, so one column can be NULL while the others hold
          // text. On read, a ThreadParticipant is still built as long as any of the three is
          // non-NULL.
          final String _tmp_1 = ThreadConverters.participantListToString(_tmpThreadParticipant.getFrom());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = ThreadConverters.participantListToString(_tmpThreadParticipant.getTo());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
          final String _tmp_3 = ThreadConverters.participantListToString(_tmpThreadParticipant.getBcc());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_3);
          }
        } else {
          // A null participant writes NULL into all three columns. This all-NULL state is the only
          // one the read paths map back to a null ThreadParticipant.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__insertionAdapterOfFolderThreads = new EntityInsertionAdapter<FolderThreads>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that re-adding a link which collides with a key on this table replaces
        // the old row instead of failing the batch.
        return "INSERT OR REPLACE INTO `FolderThreads` (`threadId`,`folderId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderThreads value) {
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getFolderId());
      }
    };
    this.__preparedStmtOfDeleteAllThreads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every thread row is removed. FolderThreads is cleared by its own
        // statement and is not affected here.
        final String _query = "DELETE FROM Thread";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFolderThreadMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every thread-to-folder link in one statement, independently of the Thread table.
        final String _query = "DELETE FROM FolderThreads";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // At most the rows whose id equals the bound value are removed. A missing id simply
        // deletes nothing.
        final String _query = "DELETE FROM Thread WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldFolderMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FolderThreads where FolderThreads.threadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderThreadMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every link of one thread id to another id in a single statement. The folder ids on
        // those rows are left unchanged.
        final String _query = "UPDATE FolderThreads SET threadId = ? WHERE threadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadStateCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A direct assignment, not an increment: whatever starCount held before is replaced by the
        // bound flag.
        final String _query = "UPDATE Thread SET starCount = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertThread(final Thread thread) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction, where blocking database access is not allowed.
    __db.assertNotSuspendingTransaction();
    // Pairs with setTransactionSuccessful and the endTransaction in finally. endTransaction
    // commits only when setTransactionSuccessful has run, so an exception from the insert skips it
    // and rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the newly written row. With OR REPLACE, a conflicting older
      // row is deleted before the new one is inserted.
      long _result = __insertionAdapterOfThread.insertAndReturnId(thread);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllThreads(final List<Thread> threads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfThread.insertAndReturnIdsList(threads);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> addFolderThreadMapping(final List<FolderThreads> folderThreadsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFolderThreads.insertAndReturnIdsList(folderThreadsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The body lives in ThreadDao, and this override only wraps it in a transaction. Statements the
   * superclass runs through this DAO on the same thread open nested transactions that join this
   * outer one. A failure anywhere therefore rolls back every change the call made. Unlike the
   * direct writes above, this method does not call assertNotSuspendingTransaction first.
   */
  @Override
  public List<Long> updateThreads(final List<Thread> threads) {
    __db.beginTransaction();
    try {
      List<Long> _result = super.updateThreads(threads);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteThreads(final List<Long> threadIds) {
    __db.beginTransaction();
    try {
      super.deleteThreads(threadIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean purge() {
    __db.beginTransaction();
    try {
      boolean _result = super.purge();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeDraftFromThread(final long threadId, final int draftCount) {
    __db.beginTransaction();
    try {
      super.removeDraftFromThread(threadId, draftCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addDraftToThread(final long threadId, final int draftCount) {
    __db.beginTransaction();
    try {
      super.addDraftToThread(threadId, draftCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThreadId(final long existingThreadId, final long emailThreadId) {
    __db.beginTransaction();
    try {
      super.updateThreadId(existingThreadId, emailThreadId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllThreads() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends. While this call runs, another caller asking for the same statement gets its own
    // freshly compiled copy instead of this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThreads.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder for reuse. Without this release, every later acquire
      // would compile a new copy instead of reusing the cached one.
      __preparedStmtOfDeleteAllThreads.release(_stmt);
    }
  }

  @Override
  public int deleteAllFolderThreadMapping() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFolderThreadMapping.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFolderThreadMapping.release(_stmt);
    }
  }

  @Override
  public int deleteThread(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
    int _argIndex = 1;
    // SQLite placeholders are numbered from 1, and this statement has only the one.
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteThread.release(_stmt);
    }
  }

  @Override
  public int deleteOldFolderMapping(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldFolderMapping.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldFolderMapping.release(_stmt);
    }
  }

  @Override
  public void updateFolderThreadMapping(final long existingThreadId, final long emailThreadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderThreadMapping.acquire();
    int _argIndex = 1;
    // The SET placeholder comes first in the SQL, so emailThreadId is bound at index 1 and
    // existingThreadId at index 2, the opposite of the argument order.
    _stmt.bindLong(_argIndex, emailThreadId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, existingThreadId);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded because the method returns void, so zero matching
      // rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFolderThreadMapping.release(_stmt);
    }
  }

  @Override
  public void updateThreadStateCount(final long threadId, final boolean isThreadStarred) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadStateCount.acquire();
    int _argIndex = 1;
    // SQLite has no boolean column type, so the flag is mapped to an integer before binding.
    final int _tmp = isThreadStarred ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreadStateCount.release(_stmt);
    }
  }

  @Override
  public List<Long> fetchNonMixedThreadsInFolder(final int folderId) {
    final String _sql = "\n"
            + "        SELECT FolderThreads.threadId FROM FolderThreads WHERE FolderThreads.folderId = ?\n"
            + "        EXCEPT SELECT FolderThreads.threadId FROM FolderThreads WHERE FolderThreads.folderId != ?";
    // Takes a pooled query object sized for two arguments. It is released in the finally block so
    // the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same folderId fills both placeholders: once to pick the folder's threads and once to
    // subtract threads linked to any folder other than this one.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction and with no cancellation signal; the null argument is that
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // threadId is read as a boxed Long with a null check, so a NULL threadId in FolderThreads
        // would appear as a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Thread> getSortedThreadsBasedOnLastMessageReceived(final int folderId) {
    // Example key: a thread with received NULL, sent 500 and draft 900 sorts by 500. A thread with
    // received 700 sorts by 700 whatever its other timestamps. Threads with all three NULL get a
    // NULL key, which SQLite places after every value in descending order.
    final String _sql = "SELECT * FROM Thread, FolderThreads WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ? ORDER BY\n"
            + "            COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, Thread.lastMessageDraftTimestamp) DESC";
    // Acquired once here and shared by every data source the factory creates. Each source wraps
    // this SQL with LIMIT and OFFSET per page rather than changing the bound folderId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // create() returns a new data source each time. The paging library asks for a fresh one after
    // the previous source has been invalidated.
    return new DataSource.Factory<Integer, Thread>() {
      @Override
      public LimitOffsetDataSource<Thread> create() {
        // Passing Thread and FolderThreads registers invalidation on both tables, so a committed
        // write to either invalidates the source and the paged list reloads. The false argument
        // loads pages without wrapping the count and the rows in one transaction.
        return new LimitOffsetDataSource<Thread>(__db, _statement, false, "Thread", "FolderThreads") {
          @Override
          protected List<Thread> convertRows(Cursor cursor) {
            // Columns are looked up by name because SELECT * over the join returns Thread columns
            // together with the FolderThreads columns. getColumnIndexOrThrow stops the load at
            // once if any expected column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(cursor, "starCount");
            // The Thread field is called uniqueMessageCount, but the column it comes from is
            // messageCount.
            final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentCount");
            final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(cursor, "draftCount");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(cursor, "snippet");
            final int _cursorIndexOfFolderIds = CursorUtil.getColumnIndexOrThrow(cursor, "folderIds");
            final int _cursorIndexOfLastMessageReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageReceivedTimestamp");
            final int _cursorIndexOfLastMessageSentTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageSentTimestamp");
            final int _cursorIndexOfLastMessageDraftTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageDraftTimestamp");
            final int _cursorIndexOfFirstScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "firstScheduledTimestamp");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(cursor, "v");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(cursor, "bcc");
            // Pre-sizing from getCount makes the cursor count the page's rows before the loop, so
            // the list never grows while filling.
            final List<Thread> _result = new ArrayList<Thread>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Thread _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpUnreadCount;
              _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              final int _tmpStarCount;
              _tmpStarCount = cursor.getInt(_cursorIndexOfStarCount);
              final int _tmpUniqueMessageCount;
              _tmpUniqueMessageCount = cursor.getInt(_cursorIndexOfUniqueMessageCount);
              final int _tmpAttachmentCount;
              _tmpAttachmentCount = cursor.getInt(_cursorIndexOfAttachmentCount);
              final int _tmpDraftCount;
              _tmpDraftCount = cursor.getInt(_cursorIndexOfDraftCount);
              final String _tmpSubject;
              // Subject and snippet come back as null when the column is NULL, matching how the
              // adapter stored null strings.
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              final String _tmpSnippet;
              _tmpSnippet = cursor.getString(_cursorIndexOfSnippet);
              final List<Integer> _tmpFolderIds;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfFolderIds);
              // Turns the stored folder text back into a list of ints. The raw column value is
              // passed even when it is NULL, so the converter decides what a NULL becomes.
              _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
              final Long _tmpLastMessageReceivedTimestamp;
              // A NULL timestamp becomes a null Long rather than 0, so callers can tell an absent
              // timestamp from a zero one.
              if (cursor.isNull(_cursorIndexOfLastMessageReceivedTimestamp)) {
                _tmpLastMessageReceivedTimestamp = null;
              } else {
                _tmpLastMessageReceivedTimestamp = cursor.getLong(_cursorIndexOfLastMessageReceivedTimestamp);
              }
              final Long _tmpLastMessageSentTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageSentTimestamp)) {
                _tmpLastMessageSentTimestamp = null;
              } else {
                _tmpLastMessageSentTimestamp = cursor.getLong(_cursorIndexOfLastMessageSentTimestamp);
              }
              final Long _tmpLastMessageDraftTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageDraftTimestamp)) {
                _tmpLastMessageDraftTimestamp = null;
              } else {
                _tmpLastMessageDraftTimestamp = cursor.getLong(_cursorIndexOfLastMessageDraftTimestamp);
              }
              final Long _tmpFirstScheduledTimestamp;
              if (cursor.isNull(_cursorIndexOfFirstScheduledTimestamp)) {
                _tmpFirstScheduledTimestamp = null;
              } else {
                _tmpFirstScheduledTimestamp = cursor.getLong(_cursorIndexOfFirstScheduledTimestamp);
              }
              final Long _tmpV;
              if (cursor.isNull(_cursorIndexOfV)) {
                _tmpV = null;
              } else {
                _tmpV = cursor.getLong(_cursorIndexOfV);
              }
              final int _tmpState;
              // state and transactionId are read as plain numbers; a NULL there would come back as
              // 0 from the cursor.
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final long _tmpTransactionId;
              _tmpTransactionId = cursor.getLong(_cursorIndexOfTransactionId);
              final ThreadParticipant _tmpThreadParticipant;
              // A ThreadParticipant is built whenever at least one of from, to and bcc is
              // non-NULL, and any NULL columns among them still go to stringToParticipantList as
              // null. Only when all three are NULL is the participant left null, matching the
              // all-NULL write in bind().
              if (!(cursor.isNull(_cursorIndexOfFrom) && cursor.isNull(_cursorIndexOfTo) && cursor.isNull(_cursorIndexOfBcc))) {
                final List<Participant> _tmpFrom;
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfFrom);
                _tmpFrom = ThreadConverters.stringToParticipantList(_tmp_1);
                final List<Participant> _tmpTo;
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfTo);
                _tmpTo = ThreadConverters.stringToParticipantList(_tmp_2);
                final List<Participant> _tmpBcc;
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfBcc);
                _tmpBcc = ThreadConverters.stringToParticipantList(_tmp_3);
                _tmpThreadParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
              } else {
                _tmpThreadParticipant = null;
              }
              // The constructor order differs from the column order: the participant comes before
              // transactionId. That is why the argument list cannot be copied from the INSERT
              // column list.
              _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Thread> getSortedThreadsBasedOnLastMessageSent(final int folderId) {
    // Fallback order is sent, then received, then draft. A thread with only a draft timestamp is
    // still ordered among the others by that timestamp.
    final String _sql = "SELECT * FROM Thread, FolderThreads WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ? ORDER BY\n"
            + "            COALESCE(Thread.lastMessageSentTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageDraftTimestamp) DESC";
    // Shared by all data sources from the factory below, like the query in the received-time
    // variant.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    return new DataSource.Factory<Integer, Thread>() {
      @Override
      public LimitOffsetDataSource<Thread> create() {
        // Invalidation covers both joined tables, so changing a thread's folder links reloads this
        // list as well as changing the thread itself.
        return new LimitOffsetDataSource<Thread>(__db, _statement, false, "Thread", "FolderThreads") {
          @Override
          protected List<Thread> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(cursor, "starCount");
            final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentCount");
            final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(cursor, "draftCount");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(cursor, "snippet");
            final int _cursorIndexOfFolderIds = CursorUtil.getColumnIndexOrThrow(cursor, "folderIds");
            final int _cursorIndexOfLastMessageReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageReceivedTimestamp");
            final int _cursorIndexOfLastMessageSentTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageSentTimestamp");
            final int _cursorIndexOfLastMessageDraftTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageDraftTimestamp");
            final int _cursorIndexOfFirstScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "firstScheduledTimestamp");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(cursor, "v");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(cursor, "bcc");
            final List<Thread> _result = new ArrayList<Thread>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Thread _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpUnreadCount;
              _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              final int _tmpStarCount;
              _tmpStarCount = cursor.getInt(_cursorIndexOfStarCount);
              final int _tmpUniqueMessageCount;
              _tmpUniqueMessageCount = cursor.getInt(_cursorIndexOfUniqueMessageCount);
              final int _tmpAttachmentCount;
              _tmpAttachmentCount = cursor.getInt(_cursorIndexOfAttachmentCount);
              final int _tmpDraftCount;
              _tmpDraftCount = cursor.getInt(_cursorIndexOfDraftCount);
              final String _tmpSubject;
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              final String _tmpSnippet;
              _tmpSnippet = cursor.getString(_cursorIndexOfSnippet);
              final List<Integer> _tmpFolderIds;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfFolderIds);
              // Converted the same way as in every other reader, so folder lists round-trip
              // through one pair of ThreadConverters methods.
              _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
              final Long _tmpLastMessageReceivedTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageReceivedTimestamp)) {
                _tmpLastMessageReceivedTimestamp = null;
              } else {
                _tmpLastMessageReceivedTimestamp = cursor.getLong(_cursorIndexOfLastMessageReceivedTimestamp);
              }
              final Long _tmpLastMessageSentTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageSentTimestamp)) {
                _tmpLastMessageSentTimestamp = null;
              } else {
                _tmpLastMessageSentTimestamp = cursor.getLong(_cursorIndexOfLastMessageSentTimestamp);
              }
              final Long _tmpLastMessageDraftTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageDraftTimestamp)) {
                _tmpLastMessageDraftTimestamp = null;
              } else {
                _tmpLastMessageDraftTimestamp = cursor.getLong(_cursorIndexOfLastMessageDraftTimestamp);
              }
              final Long _tmpFirstScheduledTimestamp;
              if (cursor.isNull(_cursorIndexOfFirstScheduledTimestamp)) {
                _tmpFirstScheduledTimestamp = null;
              } else {
                _tmpFirstScheduledTimestamp = cursor.getLong(_cursorIndexOfFirstScheduledTimestamp);
              }
              final Long _tmpV;
              if (cursor.isNull(_cursorIndexOfV)) {
                _tmpV = null;
              } else {
                _tmpV = cursor.getLong(_cursorIndexOfV);
              }
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final long _tmpTransactionId;
              _tmpTransactionId = cursor.getLong(_cursorIndexOfTransactionId);
              final ThreadParticipant _tmpThreadParticipant;
              // A participant comes back null only when all three participant columns are NULL.
              if (!(cursor.isNull(_cursorIndexOfFrom) && cursor.isNull(_cursorIndexOfTo) && cursor.isNull(_cursorIndexOfBcc))) {
                final List<Participant> _tmpFrom;
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfFrom);
                _tmpFrom = ThreadConverters.stringToParticipantList(_tmp_1);
                final List<Participant> _tmpTo;
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfTo);
                _tmpTo = ThreadConverters.stringToParticipantList(_tmp_2);
                final List<Participant> _tmpBcc;
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfBcc);
                _tmpBcc = ThreadConverters.stringToParticipantList(_tmp_3);
                _tmpThreadParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
              } else {
                _tmpThreadParticipant = null;
              }
              // Participant before transactionId, matching the constructor's parameter order
              // rather than the table's column order.
              _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Thread> getSortedThreadsBasedOnLastMessageDraft(final int folderId) {
    // In descending order, a thread with a recent draft can rise above threads with newer received
    // mail. Threads with none of the three timestamps come last.
    final String _sql = "SELECT * FROM Thread, FolderThreads WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ? ORDER BY\n"
            + "            COALESCE(Thread.lastMessageDraftTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the folder id is bound; paging adds its own limit and offset to each page query.
    _statement.bindLong(_argIndex, folderId);
    return new DataSource.Factory<Integer, Thread>() {
      @Override
      public LimitOffsetDataSource<Thread> create() {
        // Like the other factories, a committed change to either joined table invalidates the
        // current source.
        return new LimitOffsetDataSource<Thread>(__db, _statement, false, "Thread", "FolderThreads") {
          @Override
          protected List<Thread> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(cursor, "starCount");
            final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentCount");
            final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(cursor, "draftCount");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(cursor, "snippet");
            final int _cursorIndexOfFolderIds = CursorUtil.getColumnIndexOrThrow(cursor, "folderIds");
            final int _cursorIndexOfLastMessageReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageReceivedTimestamp");
            final int _cursorIndexOfLastMessageSentTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageSentTimestamp");
            final int _cursorIndexOfLastMessageDraftTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageDraftTimestamp");
            final int _cursorIndexOfFirstScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "firstScheduledTimestamp");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(cursor, "v");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(cursor, "bcc");
            final List<Thread> _result = new ArrayList<Thread>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Thread _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpUnreadCount;
              _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              final int _tmpStarCount;
              _tmpStarCount = cursor.getInt(_cursorIndexOfStarCount);
              final int _tmpUniqueMessageCount;
              _tmpUniqueMessageCount = cursor.getInt(_cursorIndexOfUniqueMessageCount);
              final int _tmpAttachmentCount;
              _tmpAttachmentCount = cursor.getInt(_cursorIndexOfAttachmentCount);
              final int _tmpDraftCount;
              _tmpDraftCount = cursor.getInt(_cursorIndexOfDraftCount);
              final String _tmpSubject;
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              final String _tmpSnippet;
              _tmpSnippet = cursor.getString(_cursorIndexOfSnippet);
              final List<Integer> _tmpFolderIds;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfFolderIds);
              _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
              final Long _tmpLastMessageReceivedTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageReceivedTimestamp)) {
                _tmpLastMessageReceivedTimestamp = null;
              } else {
                _tmpLastMessageReceivedTimestamp = cursor.getLong(_cursorIndexOfLastMessageReceivedTimestamp);
              }
              final Long _tmpLastMessageSentTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageSentTimestamp)) {
                _tmpLastMessageSentTimestamp = null;
              } else {
                _tmpLastMessageSentTimestamp = cursor.getLong(_cursorIndexOfLastMessageSentTimestamp);
              }
              final Long _tmpLastMessageDraftTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageDraftTimestamp)) {
                _tmpLastMessageDraftTimestamp = null;
              } else {
                _tmpLastMessageDraftTimestamp = cursor.getLong(_cursorIndexOfLastMessageDraftTimestamp);
              }
              final Long _tmpFirstScheduledTimestamp;
              if (cursor.isNull(_cursorIndexOfFirstScheduledTimestamp)) {
                _tmpFirstScheduledTimestamp = null;
              } else {
                _tmpFirstScheduledTimestamp = cursor.getLong(_cursorIndexOfFirstScheduledTimestamp);
              }
              final Long _tmpV;
              if (cursor.isNull(_cursorIndexOfV)) {
                _tmpV = null;
              } else {
                _tmpV = cursor.getLong(_cursorIndexOfV);
              }
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final long _tmpTransactionId;
              _tmpTransactionId = cursor.getLong(_cursorIndexOfTransactionId);
              final ThreadParticipant _tmpThreadParticipant;
              if (!(cursor.isNull(_cursorIndexOfFrom) && cursor.isNull(_cursorIndexOfTo) && cursor.isNull(_cursorIndexOfBcc))) {
                final List<Participant> _tmpFrom;
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfFrom);
                _tmpFrom = ThreadConverters.stringToParticipantList(_tmp_1);
                final List<Participant> _tmpTo;
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfTo);
                _tmpTo = ThreadConverters.stringToParticipantList(_tmp_2);
                final List<Participant> _tmpBcc;
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfBcc);
                _tmpBcc = ThreadConverters.stringToParticipantList(_tmp_3);
                _tmpThreadParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
              } else {
                _tmpThreadParticipant = null;
              }
              // Rows are built with the same constructor argument order as in the other readers.
              _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Thread> getSortedThreadsBasedOnFirstMessageScheduled(
      final int folderId) {
    // COALESCE gives unscheduled threads the literal 9999999999999 as their key. In ascending
    // order they therefore follow every thread whose scheduled timestamp is smaller than that
    // literal. Among themselves they all tie on the literal and fall through to the second key.
    final String _sql = "SELECT * FROM Thread, FolderThreads \n"
            + "        WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ? \n"
            + "        ORDER BY COALESCE(Thread.firstScheduledTimestamp, 9999999999999) ASC,\n"
            + "        COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, lastMessageDraftTimestamp) DESC";
    // One bound parameter, the folder id. The literal in ORDER BY is part of the SQL text, not a
    // bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    return new DataSource.Factory<Integer, Thread>() {
      @Override
      public LimitOffsetDataSource<Thread> create() {
        // Uses the same two invalidation tables as the other folder queries, so rescheduling a
        // thread reloads the list.
        return new LimitOffsetDataSource<Thread>(__db, _statement, false, "Thread", "FolderThreads") {
          @Override
          protected List<Thread> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(cursor, "starCount");
            final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentCount");
            final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(cursor, "draftCount");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(cursor, "snippet");
            final int _cursorIndexOfFolderIds = CursorUtil.getColumnIndexOrThrow(cursor, "folderIds");
            final int _cursorIndexOfLastMessageReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageReceivedTimestamp");
            final int _cursorIndexOfLastMessageSentTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageSentTimestamp");
            final int _cursorIndexOfLastMessageDraftTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageDraftTimestamp");
            final int _cursorIndexOfFirstScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "firstScheduledTimestamp");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(cursor, "v");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(cursor, "bcc");
            final List<Thread> _result = new ArrayList<Thread>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Thread _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpUnreadCount;
              _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              final int _tmpStarCount;
              _tmpStarCount = cursor.getInt(_cursorIndexOfStarCount);
              final int _tmpUniqueMessageCount;
              _tmpUniqueMessageCount = cursor.getInt(_cursorIndexOfUniqueMessageCount);
              final int _tmpAttachmentCount;
              _tmpAttachmentCount = cursor.getInt(_cursorIndexOfAttachmentCount);
              final int _tmpDraftCount;
              _tmpDraftCount = cursor.getInt(_cursorIndexOfDraftCount);
              final String _tmpSubject;
              _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              final String _tmpSnippet;
              _tmpSnippet = cursor.getString(_cursorIndexOfSnippet);
              final List<Integer> _tmpFolderIds;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfFolderIds);
              _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
              final Long _tmpLastMessageReceivedTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageReceivedTimestamp)) {
                _tmpLastMessageReceivedTimestamp = null;
              } else {
                _tmpLastMessageReceivedTimestamp = cursor.getLong(_cursorIndexOfLastMessageReceivedTimestamp);
              }
              final Long _tmpLastMessageSentTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageSentTimestamp)) {
                _tmpLastMessageSentTimestamp = null;
              } else {
                _tmpLastMessageSentTimestamp = cursor.getLong(_cursorIndexOfLastMessageSentTimestamp);
              }
              final Long _tmpLastMessageDraftTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageDraftTimestamp)) {
                _tmpLastMessageDraftTimestamp = null;
              } else {
                _tmpLastMessageDraftTimestamp = cursor.getLong(_cursorIndexOfLastMessageDraftTimestamp);
              }
              final Long _tmpFirstScheduledTimestamp;
              if (cursor.isNull(_cursorIndexOfFirstScheduledTimestamp)) {
                _tmpFirstScheduledTimestamp = null;
              } else {
                _tmpFirstScheduledTimestamp = cursor.getLong(_cursorIndexOfFirstScheduledTimestamp);
              }
              final Long _tmpV;
              if (cursor.isNull(_cursorIndexOfV)) {
                _tmpV = null;
              } else {
                _tmpV = cursor.getLong(_cursorIndexOfV);
              }
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final long _tmpTransactionId;
              _tmpTransactionId = cursor.getLong(_cursorIndexOfTransactionId);
              final ThreadParticipant _tmpThreadParticipant;
              // A participant comes back null only when from, to and bcc are all NULL, as in the
              // other readers.
              if (!(cursor.isNull(_cursorIndexOfFrom) && cursor.isNull(_cursorIndexOfTo) && cursor.isNull(_cursorIndexOfBcc))) {
                final List<Participant> _tmpFrom;
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfFrom);
                _tmpFrom = ThreadConverters.stringToParticipantList(_tmp_1);
                final List<Participant> _tmpTo;
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfTo);
                _tmpTo = ThreadConverters.stringToParticipantList(_tmp_2);
                final List<Participant> _tmpBcc;
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfBcc);
                _tmpBcc = ThreadConverters.stringToParticipantList(_tmp_3);
                _tmpThreadParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
              } else {
                _tmpThreadParticipant = null;
              }
              // firstScheduledTimestamp goes in as a null Long for unscheduled threads. The
              // literal used in ORDER BY never reaches the Thread object.
              _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Single<Thread> getThreadForId(final long threadId) {
    final String _sql = "SELECT * FROM Thread WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    // call() runs again on every subscription and reuses the one bound query, so each subscriber
    // sees the row as it is at subscription time.
    return RxRoom.createSingle(new Callable<Thread>() {
      @Override
      public Thread call() throws Exception {
        // The cursor is always closed in finally, including when the missing-row exception is
        // thrown.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          final Thread _result;
          // Only the first row is read. moveToFirst returning false means no row has this id.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
            final Long _tmpLastMessageReceivedTimestamp;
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
            if (!(_cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfBcc))) {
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
            _result = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
          } else {
            _result = null;
          }
          // The error message carries the SQL text, so subscribers can tell which query came back
          // empty.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query cannot be released after the first call, because the Single may be
      // subscribed again. It returns to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Thread getThreadForIdSync(final long threadId) {
    final String _sql = "SELECT * FROM Thread WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction with no cancellation signal, like the other immediate reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
      final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
      final Thread _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpStarCount;
        _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
        final int _tmpUniqueMessageCount;
        _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
        _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
        final Long _tmpLastMessageReceivedTimestamp;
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
        // A row with from, to and bcc all NULL yields a Thread whose participant is null.
        if (!(_cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfBcc))) {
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
        _result = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
      } else {
        // A missing row becomes a plain null return; callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after the cursor closes, because this method runs it only
      // once.
      _statement.release();
    }
  }

  @Override
  public Flowable<Thread> getObservableThreadForId(final long threadId) {
    final String _sql = "SELECT * FROM Thread WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    // The string array names the tables watched for invalidation, and false runs each query
    // outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Thread"}, new Callable<Thread>() {
      @Override
      public Thread call() throws Exception {
        // Each re-query reuses the same bound statement, so the thread id cannot change for the
        // life of the stream.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          final Thread _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
            final Long _tmpLastMessageReceivedTimestamp;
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
            // Participant columns are mapped as in the other single-row readers.
            if (!(_cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfBcc))) {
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
            _result = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
          } else {
            // For a missing row the callable returns null here rather than throwing, unlike the
            // Single-based getThreadForId.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in getThreadForId: the callable may
      // run many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FolderThreads> getFolderThreadMapping(final long threadId) {
    final String _sql = "SELECT * FROM FolderThreads where FolderThreads.threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final List<FolderThreads> _result = new ArrayList<FolderThreads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderThreads _item;
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final int _tmpFolderId;
        // folderId is read as an int while threadId is a long, matching the FolderThreads
        // constructor.
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        _item = new FolderThreads(_tmpThreadId,_tmpFolderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Thread>> getThreadsForIds(final List<Long> threadIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Thread WHERE id IN (");
    final int _inputSize = threadIds.size();
    // The placeholder list is written directly into the SQL, so each distinct list size produces a
    // different statement text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size because this query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : threadIds) {
      // A null element is bound as NULL. Since NULL never equals an id, that element matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Ids were bound before this line, so changing threadIds after the method returns does not
    // change what the Single fetches.
    return RxRoom.createSingle(new Callable<List<Thread>>() {
      @Override
      public List<Thread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          // Rows arrive in SQLite's order, not the order of threadIds. Ids with no row are simply
          // absent, and a repeated id still yields one row. An empty result succeeds with an empty
          // list rather than an error.
          final List<Thread> _result = new ArrayList<Thread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thread _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            _tmpFolderIds = ThreadConverters.stringToFolderList(_tmp);
            final Long _tmpLastMessageReceivedTimestamp;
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
            if (!(_cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfBcc))) {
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
            _item_1 = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpThreadParticipant,_tmpTransactionId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on garbage collection, because the Single may run call() again on a later
      // subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ThreadTransaction getThreadTransaction(final long threadId) {
    // The transactionId > 0 filter means a stored 0 counts as no transaction. A thread with
    // transactionId 0 gives the same null result as a missing thread.
    final String _sql = "SELECT id, transactionId FROM Thread WHERE id = ? AND transactionId > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final ThreadTransaction _result;
      // At most one row is read, because the query filters on a single id.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
        _result = new ThreadTransaction(_tmpId,_tmpTransactionId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ThreadTransaction>> getThreadTransactions(final List<Long> threadIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, transactionId FROM Thread WHERE id IN (");
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing parenthesis of the IN list comes before the AND, so the transaction filter
    // applies to every id in the list.
    _stringBuilder.append(") AND transactionId > 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : threadIds) {
      if (_item == null) {
        // A null element binds NULL and contributes nothing to the result.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<ThreadTransaction>>() {
      @Override
      public List<ThreadTransaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          // Each row becomes an id and transactionId pair, in the order SQLite returns them.
          final List<ThreadTransaction> _result = new ArrayList<ThreadTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThreadTransaction _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            _item_1 = new ThreadTransaction(_tmpId,_tmpTransactionId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to the pool only when the callable is collected, as with the other Rx queries.
        _statement.release();
      }
    });
  }

  @Override
  public int deleteMultipleThreads(final List<Long> threadIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Thread WHERE Thread.id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, threadIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call, because the number of placeholders depends on the list size.
    // This means no shared statement can serve it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : threadIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All ids are bound before the transaction opens, so only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMultipleFolderThreads(final List<Long> threadIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FolderThreads WHERE FolderThreads.threadId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, threadIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A per-call statement, as in deleteMultipleThreads, because its text varies with the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : threadIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThreadsReadCount(final List<Long> threads, final boolean isRead) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Thread SET unreadCount = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, threads.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The flag is mapped to an integer and bound at index 1, the placeholder inside SET.
    final int _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Indexing continues from 2 because placeholder 1 holds the flag. A list of three ids fills
    // placeholders 2 to 4.
    _argIndex = 2;
    for (Long _item : threads) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of rows updated is discarded, so ids with no matching thread go unnoticed by
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
