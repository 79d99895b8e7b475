/*
 * Stores recent search terms in the SearchSuggestion table and reads them back newest first,
 * through the RoomDatabase passed to the constructor. insert writes one suggestion in its own
 * transaction through a prepared adapter, while getSearchSuggestions runs a fresh query on the
 * calling thread and maps each row to a SearchSuggestion.
 */
package to.go.bratanix.search.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import to.go.bratanix.search.SearchSuggestion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchSuggestionsDao_Impl extends SearchSuggestionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchSuggestion> __insertionAdapterOfSearchSuggestion;

  public SearchSuggestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchSuggestion = new EntityInsertionAdapter<SearchSuggestion>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique constraint is replaced instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `SearchSuggestion` (`key`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchSuggestion value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(SearchSuggestion searchSuggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, the transaction ends without being marked successful and nothing is
      // written.
      __insertionAdapterOfSearchSuggestion.insert(searchSuggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchSuggestion> getSearchSuggestions() {
    final String _sql = "SELECT * FROM SearchSuggestion ORDER BY timestamp DESC";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // An empty table gives an empty list rather than null.
      final List<SearchSuggestion> _result = new ArrayList<SearchSuggestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchSuggestion _item;
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new SearchSuggestion(_tmpKey,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor closes, in finally, so it is returned
      // even when a read throws.
      _statement.release();
    }
  }
}
