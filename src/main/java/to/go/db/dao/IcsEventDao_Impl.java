/*
 * Stores and reads calendar event records (IcsEvent rows) in a SQLite table through Room, with
 * RxJava types for the reads. Writes use an insertion adapter that binds eighteen columns in a
 * fixed order. IcsConverters turns the participant list and the RSVP status into text for storage
 * and back into objects on reading. A shared UPDATE statement changes only the RSVP status of one
 * event. Reads bind a message id, or a uid and dtStamp pair, then map each cursor row to an
 * IcsEvent; the Flowable reads re-run when Room reports a change to the IcsEvent table, while the
 * Single read runs once per subscription.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import to.go.db.converters.IcsConverters;
import to.go.ixvatra.poko.IcsEvent;
import to.go.ixvatra.poko.Participant;
import to.go.ixvatra.poko.RsvpStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IcsEventDao_Impl implements IcsEventDao {
  // Database handle shared by the insertion adapter, the update statement and every query; each
  // transaction in this class begins and ends on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and the binding of one IcsEvent to it; both insert overloads
  // write through it.
  private final EntityInsertionAdapter<IcsEvent> __insertionAdapterOfIcsEvent;

  // Reusable RSVP update statement; each acquire must be matched by a release, which update does
  // in its finally block so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Builds the adapter and the shared statement once; because both are given the same database,
  // their writes join the transactions the methods below open on it.
  public IcsEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIcsEvent = new EntityInsertionAdapter<IcsEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique constraint removes
        // the old row and writes the new one, so writing the same event twice overwrites it
        // instead of failing. The column order here fixes the bind indexes: uid is 1, participants
        // 12, outDated 15, isAllDay 16, rsvpStatus 17 and eventUrl 18.
        return "INSERT OR REPLACE INTO `IcsEvent` (`uid`,`dtStamp`,`messageId`,`method`,`contributor`,`title`,`description`,`startTime`,`endTime`,`location`,`organizer`,`participants`,`status`,`recurString`,`outDated`,`isAllDay`,`rsvpStatus`,`eventUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IcsEvent value) {
        // Every nullable string column follows this pattern: null is stored as SQL NULL through
        // bindNull, and any other value through bindString at the column's fixed index.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getDtStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDtStamp());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        if (value.getContributor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContributor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getOrganizer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrganizer());
        }
        final String _tmp;
        // The participant list is kept in one text column in the format chosen by the converter;
        // if the converter yields null, the column is stored as NULL.
        _tmp = IcsConverters.participantsToString(value.getParticipants());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getRecurString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecurString());
        }
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0; the read side treats any
        // nonzero value as true, so a stored 1 comes back as true.
        _tmp_1 = value.getOutDated() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final String _tmp_3;
        // The RSVP status is kept as converter text at index 17, the same column the update
        // statement later overwrites.
        _tmp_3 = IcsConverters.rsvpStatusToString(value.getRsvpStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getEventUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEventUrl());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with outDated = 0 are changed, so an event flagged outdated keeps its old RSVP
        // status. The placeholders are filled with the status at index 1 and the uid at index 2,
        // the order update binds them in.
        final String _query = "UPDATE IcsEvent SET rsvpStatus = ? WHERE uid = ? AND outDated = 0";
        return _query;
      }
    };
  }

  // Writes one event and returns the row id reported by the adapter. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back, so the exception
  // reaches the caller with nothing stored.
  @Override
  public long insert(final IcsEvent events) {
    // Room check that a blocking write is not started on a thread that is inside a suspending
    // transaction; it throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfIcsEvent.insertAndReturnId(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction and returns the row ids in the same order as the
  // input. If the third of three events fails, the first two are rolled back too, so either all
  // rows are written or none; an empty list is expected to give an empty id list.
  @Override
  public List<Long> insert(final List<IcsEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfIcsEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the RSVP status of the event with the given uid, as long as that event is not marked
  // outdated.
  @Override
  public void update(final String uid, final RsvpStatus rsvpStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The status is bound first because it fills the SET placeholder, which comes before the uid
    // placeholder in the WHERE clause.
    int _argIndex = 1;
    final String _tmp;
    // The converter turns the enum into its stored text; a null result is bound as NULL, which
    // clears the status column.
    _tmp = IcsConverters.rsvpStatusToString(rsvpStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null uid binds NULL, and the comparison uid = NULL is never true in SQL, so in that case
    // no row is changed.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is not passed back to the caller, so an unknown uid or an
      // outdated event ends quietly with nothing updated.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens after endTransaction and inside finally, so the statement returns for
      // reuse even when the update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Emits every event saved with the given message id, and emits again after each change to the
  // IcsEvent table.
  @Override
  public Flowable<List<IcsEvent>> getIcsEventsByMessageId(final String messageId) {
    final String _sql = "SELECT * FROM IcsEvent WHERE messageId = ?";
    // The query object comes from Room's pool with room for one argument; its binding is done once
    // here and reused on every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // false marks that the query runs outside a transaction; the table name list tells Room which
    // table changes trigger a fresh run of the callable.
    return RxRoom.createFlowable(__db, false, new String[]{"IcsEvent"}, new Callable<List<IcsEvent>>() {
      @Override
      public List<IcsEvent> call() throws Exception {
        // Each run opens a new cursor on the same bound query; the finally block closes it even
        // when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; if a column is missing,
          // getColumnIndexOrThrow throws instead of reading the wrong column.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDtStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dtStamp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfContributor = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRecurString = CursorUtil.getColumnIndexOrThrow(_cursor, "recurString");
          final int _cursorIndexOfOutDated = CursorUtil.getColumnIndexOrThrow(_cursor, "outDated");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfRsvpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpStatus");
          final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
          // The list is sized to the row count up front; with no matching rows the loop never runs
          // and an empty list is emitted.
          final List<IcsEvent> _result = new ArrayList<IcsEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IcsEvent _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpDtStamp;
            _tmpDtStamp = _cursor.getString(_cursorIndexOfDtStamp);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpContributor;
            _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpOrganizer;
            _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            final List<Participant> _tmpParticipants;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfParticipants);
            // The stored text, which may be NULL, is handed to the converter to rebuild the
            // participant list.
            _tmpParticipants = IcsConverters.stringToParticipants(_tmp);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpRecurString;
            _tmpRecurString = _cursor.getString(_cursorIndexOfRecurString);
            final boolean _tmpOutDated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutDated);
            // Any nonzero value reads as true, so 1 gives true and 0 gives false, matching how
            // bind wrote the flag.
            _tmpOutDated = _tmp_1 != 0;
            final boolean _tmpIsAllDay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_2 != 0;
            final RsvpStatus _tmpRsvpStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRsvpStatus);
            // The reverse of the write-side converter rebuilds the RsvpStatus enum from its stored
            // text.
            _tmpRsvpStatus = IcsConverters.stringToRsvpStatus(_tmp_3);
            final String _tmpEventUrl;
            _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
            // Constructor arguments follow the table's column order, the same order used by the
            // insert SQL.
            _item = new IcsEvent(_tmpUid,_tmpDtStamp,_tmpMessageId,_tmpMethod,_tmpContributor,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpLocation,_tmpOrganizer,_tmpParticipants,_tmpStatus,_tmpRecurString,_tmpOutDated,_tmpIsAllDay,_tmpRsvpStatus,_tmpEventUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the Flowable may run the callable any number of times, the pooled query is
      // released only when the callable object is finalized rather than after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query as getIcsEventsByMessageId, but read once per subscription with no table
  // observation.
  @Override
  public Single<List<IcsEvent>> getSingleIcsEventsByMessageId(final String messageId) {
    final String _sql = "SELECT * FROM IcsEvent WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // createSingle runs the callable each time the Single is subscribed to, and emits the list or
    // the thrown error.
    return RxRoom.createSingle(new Callable<List<IcsEvent>>() {
      @Override
      public List<IcsEvent> call() throws Exception {
        // The cursor is opened outside any transaction and closed in finally whatever the outcome.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDtStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dtStamp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfContributor = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRecurString = CursorUtil.getColumnIndexOrThrow(_cursor, "recurString");
          final int _cursorIndexOfOutDated = CursorUtil.getColumnIndexOrThrow(_cursor, "outDated");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfRsvpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpStatus");
          final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
          // Presized to the row count; no matching rows give an empty list rather than an error.
          final List<IcsEvent> _result = new ArrayList<IcsEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IcsEvent _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpDtStamp;
            _tmpDtStamp = _cursor.getString(_cursorIndexOfDtStamp);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpContributor;
            _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpOrganizer;
            _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            final List<Participant> _tmpParticipants;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfParticipants);
            _tmpParticipants = IcsConverters.stringToParticipants(_tmp);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpRecurString;
            _tmpRecurString = _cursor.getString(_cursorIndexOfRecurString);
            final boolean _tmpOutDated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutDated);
            _tmpOutDated = _tmp_1 != 0;
            final boolean _tmpIsAllDay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_2 != 0;
            final RsvpStatus _tmpRsvpStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRsvpStatus);
            _tmpRsvpStatus = IcsConverters.stringToRsvpStatus(_tmp_3);
            final String _tmpEventUrl;
            _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
            _item = new IcsEvent(_tmpUid,_tmpDtStamp,_tmpMessageId,_tmpMethod,_tmpContributor,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpLocation,_tmpOrganizer,_tmpParticipants,_tmpStatus,_tmpRecurString,_tmpOutDated,_tmpIsAllDay,_tmpRsvpStatus,_tmpEventUrl);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // The list may be empty; callers receive it as a normal success value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room when the callable is finalized, since a Single can be
      // subscribed to more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the events whose uid and dtStamp both match, again after every IcsEvent table change.
  @Override
  public Flowable<List<IcsEvent>> getIcsEventsById(final String uid, final String dtStamp) {
    final String _sql = "SELECT * FROM IcsEvent WHERE uid = ? AND dtStamp = ?";
    // Pooled query with room for two arguments: uid at index 1, dtStamp at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // A null dtStamp binds NULL, and dtStamp = NULL is never true, so the result is then always
    // empty, as it is for a null uid.
    if (dtStamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dtStamp);
    }
    // Observes the whole IcsEvent table, so a change to an unrelated row also re-runs this query
    // and emits the list again.
    return RxRoom.createFlowable(__db, false, new String[]{"IcsEvent"}, new Callable<List<IcsEvent>>() {
      @Override
      public List<IcsEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDtStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dtStamp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfContributor = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRecurString = CursorUtil.getColumnIndexOrThrow(_cursor, "recurString");
          final int _cursorIndexOfOutDated = CursorUtil.getColumnIndexOrThrow(_cursor, "outDated");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfRsvpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvpStatus");
          final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
          // Presized to the row count; the list holds several events when several rows share the
          // same uid and dtStamp pair.
          final List<IcsEvent> _result = new ArrayList<IcsEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IcsEvent _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpDtStamp;
            _tmpDtStamp = _cursor.getString(_cursorIndexOfDtStamp);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpContributor;
            _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpOrganizer;
            _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            final List<Participant> _tmpParticipants;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfParticipants);
            _tmpParticipants = IcsConverters.stringToParticipants(_tmp);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpRecurString;
            _tmpRecurString = _cursor.getString(_cursorIndexOfRecurString);
            final boolean _tmpOutDated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutDated);
            _tmpOutDated = _tmp_1 != 0;
            final boolean _tmpIsAllDay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_2 != 0;
            final RsvpStatus _tmpRsvpStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRsvpStatus);
            _tmpRsvpStatus = IcsConverters.stringToRsvpStatus(_tmp_3);
            final String _tmpEventUrl;
            _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
            _item = new IcsEvent(_tmpUid,_tmpDtStamp,_tmpMessageId,_tmpMethod,_tmpContributor,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpLocation,_tmpOrganizer,_tmpParticipants,_tmpStatus,_tmpRecurString,_tmpOutDated,_tmpIsAllDay,_tmpRsvpStatus,_tmpEventUrl);
            _result.add(_item);
          }
          // An empty list is emitted when no row matches both values.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is finalized, since every table change may run
      // it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
