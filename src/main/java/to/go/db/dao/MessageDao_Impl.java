/*
 * Stores and queries messages and their local attachment files in two Room tables, Message and
 * LocalFile. Writes either bind a whole Message, LocalFile or DeltaMessage through entity
 * adapters, or bind a few values into shared prepared statements, each run in its own transaction.
 * Some writes run the inherited MessageDao body inside one transaction instead. Reads bind a
 * RoomSQLiteQuery, walk the cursor and rebuild objects, turning stored strings back into lists and
 * values with MessageConverters and regrouping four header columns into Headers. Blocking reads
 * return values or null; the rest wrap the same cursor work in RxJava Single, Maybe or Flowable.
 */
package to.go.db.dao;

import android.database.Cursor;
import android.net.Uri;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import to.go.db.converters.MessageConverters;
import to.go.ixvatra.poko.Address;
import to.go.ixvatra.poko.CidAndFiles;
import to.go.ixvatra.poko.DeltaMessage;
import to.go.ixvatra.poko.Disposition;
import to.go.ixvatra.poko.FileInfo;
import to.go.ixvatra.poko.Files;
import to.go.ixvatra.poko.Headers;
import to.go.ixvatra.poko.IdBody;
import to.go.ixvatra.poko.LocalFile;
import to.go.ixvatra.poko.Message;
import to.go.ixvatra.poko.MessageAdditionalInfo;
import to.go.ixvatra.poko.UploadStatus;

/**
 * All fields are final and set once by the constructor. The shared statements are the only reused
 * resources, and acquire and release hand a compiled statement to one caller at a time, so two
 * concurrent calls never bind their arguments into the same statement object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
  // The database behind every adapter, statement and query here. It also supplies the begin,
  // mark-successful and end transaction calls around each write, and the change tracking that the
  // Flowable reads listen to.
  private final RoomDatabase __db;

  // Full-row writer for Message used by insertMessage and insertAllMessages; on a key conflict it
  // replaces the stored row rather than failing.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Writer for LocalFile rows; unlike the Message adapter it aborts on a key conflict, so
  // insertFile never overwrites an existing file row.
  private final EntityInsertionAdapter<LocalFile> __insertionAdapterOfLocalFile;

  // Applies a DeltaMessage to the Message row with the same id, writing only the columns the delta
  // carries and leaving the rest of the row as stored.
  private final EntityDeletionOrUpdateAdapter<DeltaMessage> __updateAdapterOfDeltaMessageAsMessage;

  // Each shared statement field from here down holds one SQL write whose text is set in the
  // constructor. Its method acquires it, binds arguments, runs it inside a transaction and
  // releases it in a finally block, so the compiled statement is reused across calls instead of
  // being compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageWithCid;

  // Deletes rows that carry this server id but have no local cid; rows with a cid are kept.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicateMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByThreadId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByHeaderId;

  // Deletes by server id or by cid in one statement; the _1 suffix keeps it apart from the id-only
  // statement, since both serve methods named deleteMessage.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesInFolder;

  // Clears the whole Message table; it issues no delete against LocalFile.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIdsForMessageWithCid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBodyIfMessageIsPresent;

  private final SharedSQLiteStatement __preparedStmtOfRevertMessageToDraft;

  private final SharedSQLiteStatement __preparedStmtOfRevertScheduledMessageToDraft;

  // Rewrites the identity and placement of a message found by its old id, marking it a draft again
  // in the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCancelledScheduleMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFilesForCid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesByCid;

  // Matches a file by its local id or its remote fileId, both bound from the same argument value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFile;

  // This and the next statement write uploadStatus as literal 0 and 1 instead of going through
  // MessageConverters, so those numbers must keep meaning the statuses that intToUploadStatus
  // reads back.
  private final SharedSQLiteStatement __preparedStmtOfRemoveFileMetadata;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileMetadata;

  // Creates each adapter and statement object up front; the SQL returned by createQuery is
  // compiled only when the object is first acquired, so construction itself does no database work.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 25 placeholders share one order, and bind fills indexes 1 to 25
        // in that order; a new column must be added in both places or values shift into the wrong
        // columns. OR REPLACE removes any row clashing on a unique or primary key before
        // inserting, so the stored row becomes exactly this Message, body and additionalInfo
        // included.
        return "INSERT OR REPLACE INTO `Message` (`cid`,`id`,`folderId`,`threadId`,`subject`,`snippet`,`to`,`from`,`bcc`,`cc`,`body`,`replyTo`,`files`,`unread`,`star`,`draft`,`tracked`,`state`,`additionalInfo`,`flowId`,`queued`,`messageID`,`replyMessageHeaderId`,`messageHeaderIdHash`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // cid is a nullable Long; a Message without a local cid is written with NULL in that
        // column, and the readers restore it as null rather than 0.
        if (value.getCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCid());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // folderId and threadId are primitives, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(3, value.getFolderId());
        stmt.bindLong(4, value.getThreadId());
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSnippet());
        }
        final String _tmp;
        // Address lists are flattened to one text value by MessageConverters; a null from the
        // converter becomes SQL NULL, and the readers turn the text back into a list with
        // stringToAddressList.
        _tmp = MessageConverters.addressListToString(value.getTo());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MessageConverters.addressListToString(value.getFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = MessageConverters.addressListToString(value.getBcc());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = MessageConverters.addressListToString(value.getCc());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getBody() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBody());
        }
        final String _tmp_4;
        _tmp_4 = MessageConverters.addressListToString(value.getReplyTo());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        // Attachment metadata is stored the same way, as one string in the files column that
        // stringToFileInfos reverses on read and that updateFilesForCid can rewrite on its own.
        _tmp_5 = MessageConverters.fileInfosToString(value.getFiles());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final int _tmp_6;
        // Booleans are stored as 1 or 0; the readers treat any non-zero integer as true, so a
        // stray 2 still reads as true.
        _tmp_6 = value.isUnread() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isStarred() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDraft() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isTracked() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        // state is stored as the raw int; the scheduled-message queries test bits of it with a
        // mask, so its bit layout matters to them.
        stmt.bindLong(18, value.getState());
        final String _tmp_10;
        // Additional info is serialised by messageAdditionalInfoToString; only the readers that
        // select the additionalInfo column restore it, while the thread query passes null instead.
        _tmp_10 = MessageConverters.messageAdditionalInfoToString(value.getAdditionalInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_10);
        }
        if (value.getFlowId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFlowId());
        }
        final int _tmp_11;
        // queued comes from getQueued rather than an is-prefixed getter but is stored the same 1
        // or 0 way; revertMessageToDraft and its scheduled variant reset it to 0.
        _tmp_11 = value.getQueued() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        // Headers is not a column of its own; its four fields are spread over columns 22 to 25 of
        // the Message row.
        final Headers _tmpHeaders = value.getHeaders();
        if(_tmpHeaders != null) {
          if (_tmpHeaders.getMessageID() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpHeaders.getMessageID());
          }
          if (_tmpHeaders.getReplyMessageHeaderId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpHeaders.getReplyMessageHeaderId());
          }
          if (_tmpHeaders.getMessageHeaderIdHash() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpHeaders.getMessageHeaderIdHash());
          }
          if (_tmpHeaders.getDate() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpHeaders.getDate());
          }
        } else {
          // A null Headers writes all four header columns as NULL; the readers build a Headers
          // object only when one of those columns is non-null, so a null Headers comes back as
          // null after a round trip.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    this.__insertionAdapterOfLocalFile = new EntityInsertionAdapter<LocalFile>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key clash fail the statement with an exception; insertFile then never
        // reaches setTransactionSuccessful, so its transaction rolls back and nothing is stored.
        return "INSERT OR ABORT INTO `LocalFile` (`id`,`uri`,`cid`,`name`,`size`,`contentType`,`disposition`,`uploadStatus`,`fileId`,`remoteUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The Uri is stored as text via uriToString and rebuilt with stringToUri by every
        // LocalFile reader below.
        _tmp = MessageConverters.uriToString(value.getUri());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // cid is a primitive long here, so every file row written by this adapter names a message
        // cid, and the file readers read it back as a primitive too.
        stmt.bindLong(3, value.getCid());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSize());
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentType());
        }
        final String _tmp_1;
        _tmp_1 = MessageConverters.dispositionToString(value.getDisposition());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        // Upload status goes through uploadStatusToInt; getFilesForMessageWithStatus converts its
        // filter value with the same function, so stored and queried numbers match.
        _tmp_2 = MessageConverters.uploadStatusToInt(value.getUploadStatus());
        stmt.bindLong(8, _tmp_2);
        if (value.getFileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileId());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteUrl());
        }
      }
    };
    this.__updateAdapterOfDeltaMessageAsMessage = new EntityDeletionOrUpdateAdapter<DeltaMessage>(__db) {
      @Override
      public String createQuery() {
        // The SET list leaves out cid, body, additionalInfo, flowId and queued, so a delta cannot
        // change them. The row is found by id; a NULL id matches nothing because NULL = NULL is
        // not true in SQL. OR REPLACE means that if the new values clash with another row's unique
        // key, that other row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `Message` SET `id` = ?,`folderId` = ?,`threadId` = ?,`subject` = ?,`snippet` = ?,`to` = ?,`from` = ?,`bcc` = ?,`cc` = ?,`replyTo` = ?,`files` = ?,`unread` = ?,`star` = ?,`draft` = ?,`tracked` = ?,`state` = ?,`messageID` = ?,`replyMessageHeaderId` = ?,`messageHeaderIdHash` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeltaMessage value) {
        // id is bound twice, here as the SET value and at index 21 as the WHERE key, both from the
        // same getter, so this update never renames the row it finds.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getFolderId());
        stmt.bindLong(3, value.getThreadId());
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
        final String _tmp;
        _tmp = MessageConverters.addressListToString(value.getTo());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MessageConverters.addressListToString(value.getFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = MessageConverters.addressListToString(value.getBcc());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = MessageConverters.addressListToString(value.getCc());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = MessageConverters.addressListToString(value.getReplyTo());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = MessageConverters.fileInfosToString(value.getFiles());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isUnread() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isStarred() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isDraft() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isTracked() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        stmt.bindLong(16, value.getState());
        // Header fields map to placeholders 17 to 20 in this statement, not 22 to 25 as in the
        // insert, because the SET list has fewer columns before them.
        final Headers _tmpHeaders = value.getHeaders();
        if(_tmpHeaders != null) {
          if (_tmpHeaders.getMessageID() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHeaders.getMessageID());
          }
          if (_tmpHeaders.getReplyMessageHeaderId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHeaders.getReplyMessageHeaderId());
          }
          if (_tmpHeaders.getMessageHeaderIdHash() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpHeaders.getMessageHeaderIdHash());
          }
          if (_tmpHeaders.getDate() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpHeaders.getDate());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Index 21 is the WHERE id and must stay the last bind, matching the single placeholder
        // after WHERE.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteMessageWithCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDuplicateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The test uses cid IS NULL because cid = NULL is never true in SQL and would delete
        // nothing.
        final String _query = "DELETE FROM Message WHERE id = ? AND cid IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByThreadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE threadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByHeaderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the messageID header column, which is NULL for rows written with a null
        // Headers, so such rows cannot be reached through this statement.
        final String _query = "DELETE FROM Message WHERE messageID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With both keys set, one execution removes a synced row found by id and a separate local
        // row found by cid, if both exist.
        final String _query = "DELETE FROM Message WHERE id = ? OR cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessagesInFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE Message.folderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdsForMessageWithCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves the server-assigned id, thread and header id onto the row found by its local cid;
        // the newlines and spaces inside the literal are whitespace that SQLite ignores.
        final String _query = "UPDATE Message SET id = ?, threadId = ?, messageID = ? \n"
                + "        WHERE cid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBodyIfMessageIsPresent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Message SET body = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRevertMessageToDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by cid and leaves state unchanged; the scheduled variant below also writes state
        // and is keyed by server id instead.
        final String _query = "UPDATE Message SET draft = 1, queued = 0, folderId = ? WHERE cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRevertScheduledMessageToDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Message SET draft = 1, queued = 0, state = ?, folderId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCancelledScheduleMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is id, cid, folderId, threadId, state, flowId, messageID, then the old
        // id in WHERE. updateCancelledScheduleMessage takes its parameters in a different order
        // and binds each one to its placeholder by index, so reordering either side must be
        // matched on the other.
        final String _query = "UPDATE Message SET id = ?, cid = ?, folderId = ?, threadId = ?, \n"
                + "            draft = 1, state = ?, flowId = ?, messageID = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Message SET cid = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilesForCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the files text of the Message row changes; LocalFile rows that share the cid are
        // not touched by this statement.
        final String _query = "UPDATE Message SET files = ? WHERE cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilesByCid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalFile WHERE cid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same value is bound to both placeholders, so a string equal to either a local id or
        // a remote fileId removes that row.
        final String _query = "DELETE FROM LocalFile WHERE id = ? OR fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFileMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the upload state of one file: status 0 and no remote id or URL, while name, size
        // and content type stay as they were.
        final String _query = "UPDATE LocalFile SET uploadStatus = 0, fileId = null, remoteUrl = null WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Records a finished upload: status 1, the remote id and URL, plus the name, content type
        // and size that came back, replacing the values the file was inserted with.
        final String _query = "\n"
                + "        UPDATE LocalFile\n"
                + "        SET uploadStatus = 1,\n"
                + "            fileId = ?,\n"
                + "            remoteUrl = ?,\n"
                + "            name = ?,\n"
                + "            contentType = ?,\n"
                + "            size = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Writes one Message in its own transaction and returns the SQLite row id of the written row, as
  // reported by insertAndReturnId.
  @Override
  public long insertMessage(final Message message) {
    // Room's check that throws when the caller runs in a context inherited from a suspending
    // transaction but not on the thread that holds it; the other blocking methods below make the
    // same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      // Marked successful only after the insert returned; an exception skips this line and
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All messages share one transaction, so either every row is written or, after an exception,
  // none is. The result holds one row id per input message in input order, and an empty input list
  // gives an empty result.
  @Override
  public List<Long> insertAllMessages(final List<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one file row and returns its row id; a key clash throws out of this method because of
  // the OR ABORT adapter, and nothing is written.
  @Override
  public long insertFile(final LocalFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocalFile.insertAndReturnId(file);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the delta changed, which is 0 when no Message has its id; handle returns
  // that count and _total only collects it.
  @Override
  public int updateMessage(final DeltaMessage message) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDeltaMessageAsMessage.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the MessageDao implementation of this method inside one transaction, so every write it
  // makes commits together. If that body calls other methods here, their own begin and end calls
  // nest inside this transaction, and on Android a nested transaction that ends without success
  // makes the whole one roll back.
  @Override
  public void insertMessageSync(final Message message) {
    __db.beginTransaction();
    try {
      MessageDao_Impl.super.insertMessageSync(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as insertMessageSync: the inherited body runs in one transaction, so a failure
  // part way through leaves the table as it was before the call.
  @Override
  public void insertMessageDeletingDuplicates(final Message message) {
    __db.beginTransaction();
    try {
      MessageDao_Impl.super.insertMessageDeletingDuplicates(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited updateIdsForMessage in one transaction so all its writes land together or
  // not at all; it is separate from updateIdsForMessageWithCid below, which is a single UPDATE
  // keyed by cid.
  @Override
  public void updateIdsForMessage(final long cid, final String newId, final long newThreadId,
      final String messageHeaderId) {
    __db.beginTransaction();
    try {
      MessageDao_Impl.super.updateIdsForMessage(cid, newId, newThreadId, messageHeaderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited draft update in one transaction, so every write it makes commits together
  // or is rolled back together.
  @Override
  public void updateDraft(final Message draft) {
    __db.beginTransaction();
    try {
      MessageDao_Impl.super.updateDraft(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited removeFileFromDraft for the given cid and fileId in one transaction, so
  // everything it writes is committed as a unit.
  @Override
  public void removeFileFromDraft(final long cid, final String fileId) {
    __db.beginTransaction();
    try {
      MessageDao_Impl.super.removeFileFromDraft(cid, fileId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Passes all seven arguments unchanged to the inherited implementation and runs it in one
  // transaction; an exception anywhere inside rolls back all of its writes.
  @Override
  public void updateMessageFilesInDraft(final long cid, final String fileId, final String fileName,
      final Disposition disposition, final String contentType, final long size,
      final String encoding) {
    __db.beginTransaction();
    try {
      MessageDao_Impl.super.updateMessageFilesInDraft(cid, fileId, fileName, disposition, contentType, size, encoding);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the message with this cid and returns how many rows went, 0 when none matched. The
  // statement is acquired before binding and released in finally after endTransaction, so it goes
  // back to its holder even when execution throws.
  @Override
  public int deleteMessageWithCid(final long cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageWithCid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageWithCid.release(_stmt);
    }
  }

  // Removes server-id copies that have no cid; it returns nothing, so a caller cannot tell whether
  // any row was deleted.
  @Override
  public void deleteDuplicateMessage(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicateMessage.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so such a call deletes nothing; the
    // other id-keyed methods behave the same way.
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
      __preparedStmtOfDeleteDuplicateMessage.release(_stmt);
    }
  }

  // Deletes by server id only and returns the number of rows removed, 0 when none had that id; a
  // row known only by its cid is left alone.
  @Override
  public int deleteMessage(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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

  // Removes every message in the thread in one statement; the deleted count is not returned.
  @Override
  public void deleteMessageByThreadId(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByThreadId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByThreadId.release(_stmt);
    }
  }

  // Deletes rows whose messageID header equals the argument and returns the count; a null argument
  // deletes nothing, so rows without a header id cannot be removed this way.
  @Override
  public int deleteMessageByHeaderId(final String messageHeaderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByHeaderId.acquire();
    int _argIndex = 1;
    if (messageHeaderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageHeaderId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByHeaderId.release(_stmt);
    }
  }

  // Example: id "a" and cid 7 delete a synced row with id "a" and a separate local row with cid 7
  // in one statement, returning 2; if a single row has both, it is removed and counted once.
  @Override
  public int deleteMessage(final String id, final long cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage_1.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage_1.release(_stmt);
    }
  }

  // Deletes all messages in the folder and returns how many were removed, 0 for an empty or
  // unknown folder.
  @Override
  public int deleteMessagesInFolder(final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesInFolder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessagesInFolder.release(_stmt);
    }
  }

  // Deletes every Message row and returns how many were removed; on an empty table it returns 0.
  @Override
  public int purge() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurge.release(_stmt);
    }
  }

  // Single UPDATE keyed by cid that sets the new id, thread and header id; when no row has that
  // cid nothing changes, and the method gives no sign of it since the count is discarded.
  @Override
  public void updateIdsForMessageWithCid(final long cid, final String newId, final long newThreadId,
      final String messageHeaderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdsForMessageWithCid.acquire();
    int _argIndex = 1;
    if (newId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newThreadId);
    _argIndex = 3;
    if (messageHeaderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageHeaderId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIdsForMessageWithCid.release(_stmt);
    }
  }

  // Returns a non-zero count when a row with that id took the body and 0 when none exists, so this
  // UPDATE never creates a message. Passing a null body clears the column, after which
  // isBodyAbsent reports true for that id.
  @Override
  public int updateBodyIfMessageIsPresent(final String id, final String body) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBodyIfMessageIsPresent.acquire();
    int _argIndex = 1;
    if (body == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, body);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBodyIfMessageIsPresent.release(_stmt);
    }
  }

  // Binds folderId first and cid second, following placeholder order rather than parameter order.
  @Override
  public void revertMessageToDraft(final long cid, final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRevertMessageToDraft.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRevertMessageToDraft.release(_stmt);
    }
  }

  // Keyed by server id, it sets draft and the given state and folder and clears queued; binding
  // follows placeholder order, so state goes to index 1 although it is the second parameter.
  @Override
  public void revertScheduledMessageToDraft(final String id, final int state, final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRevertScheduledMessageToDraft.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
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
      __preparedStmtOfRevertScheduledMessageToDraft.release(_stmt);
    }
  }

  // Binds newId, cid, folderId, threadId, state, flowId, messageHeaderId and finally oldId,
  // following the SQL placeholders. oldId finds the row and newId replaces its id, so afterwards
  // the row is found under newId; draft is set to 1 by the SQL itself.
  @Override
  public void updateCancelledScheduleMessage(final String newId, final String oldId,
      final int folderId, final long threadId, final String messageHeaderId, final int state,
      final String flowId, final long cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCancelledScheduleMessage.acquire();
    int _argIndex = 1;
    if (newId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, threadId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 6;
    if (flowId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowId);
    }
    _argIndex = 7;
    if (messageHeaderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageHeaderId);
    }
    _argIndex = 8;
    if (oldId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCancelledScheduleMessage.release(_stmt);
    }
  }

  // Attaches a local cid to every row with this server id; cid binds at index 1 because it is the
  // SET value, while id at index 2 is the key.
  @Override
  public void updateMessageCid(final long cid, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
    _argIndex = 2;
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
      __preparedStmtOfUpdateMessageCid.release(_stmt);
    }
  }

  // Rewrites only the files column of the message with this cid, serialised with fileInfosToString
  // like the full insert, so getFilesForCid and the readers decode it with stringToFileInfos; a
  // null converter result stores NULL.
  @Override
  public void updateFilesForCid(final long cid, final List<FileInfo> files) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilesForCid.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = MessageConverters.fileInfosToString(files);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFilesForCid.release(_stmt);
    }
  }

  // Deletes every LocalFile row of the message cid and returns how many went; the Message row's
  // files column is not changed by it.
  @Override
  public int deleteFilesByCid(final long cid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesByCid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilesByCid.release(_stmt);
    }
  }

  // Removes the file row whose id or fileId equals the argument; if the value is the id of one row
  // and the fileId of another, both are deleted.
  @Override
  public void deleteFile(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFile.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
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
      __preparedStmtOfDeleteFile.release(_stmt);
    }
  }

  // Works on the row with this local id only; a null id binds NULL and resets nothing.
  @Override
  public void removeFileMetadata(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFileMetadata.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfRemoveFileMetadata.release(_stmt);
    }
  }

  // Binding follows the SQL: fileId, url, fileName, contentType, size, and the local id last as
  // the key; fileSize is a primitive and is always bound.
  @Override
  public void updateFileMetadata(final String id, final String fileId, final String url,
      final String fileName, final String contentType, final long fileSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileMetadata.acquire();
    int _argIndex = 1;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 3;
    if (fileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileName);
    }
    _argIndex = 4;
    if (contentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentType);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, fileSize);
    _argIndex = 6;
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
      __preparedStmtOfUpdateFileMetadata.release(_stmt);
    }
  }

  // Fetches bodies for many ids at once, building the IN list to fit the list size. Example: ids
  // a, b, c give IN (?,?,?) with three binds; a stored body over the size limit comes back as an
  // IdBody with a null body, and a row whose body is NULL is left out entirely. The ids are bound
  // when this method is called, not on subscription.
  @Override
  public Single<List<IdBody>> getBody(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // 1024 * 1024 is 1,048,576; SQLite length counts the characters of text, so a body of exactly
    // that many characters or more is returned as NULL instead of being loaded.
    _stringBuilder.append("        SELECT id, CASE WHEN length(body) < 1024 * 1024 THEN body ELSE NULL END AS body");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM Message ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE id IN (");
    // size() throws on a null list, so callers must pass a list, empty if there is nothing to
    // fetch.
    final int _inputSize = ids.size();
    // Adds one comma-separated ? per id; an empty list yields IN (), which SQLite accepts and
    // which matches no rows, giving an empty result list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND body IS NOT NULL");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders;
    // RoomSQLiteQuery.acquire sizes its binding arrays from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // createSingle runs call on each subscription and delivers its return value as the result or
    // its exception as the error.
    return RxRoom.createSingle(new Callable<List<IdBody>>() {
      @Override
      public List<IdBody> call() throws Exception {
        // Passing false does not copy the cursor, and null passes no cancellation signal; the
        // cursor is closed in finally whatever happens.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final List<IdBody> _result = new ArrayList<IdBody>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdBody _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            // Each row becomes an IdBody pairing the id with its body, or with null when the CASE
            // dropped an oversized one.
            _item_1 = new IdBody(_tmpId,_tmpBody);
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

      // The bound query goes back to RoomSQLiteQuery's shared pool only when this callable is
      // garbage collected, so it stays bound for every resubscription of the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the body of one message as a Single. A missing row, a NULL body and a body of
  // 1,048,576 characters or more all end in EmptyResultSetException, because the CASE turns an
  // oversized body into NULL and the code treats NULL as no result.
  @Override
  public Single<String> getBodyForMessage(final String id) {
    final String _sql = "\n"
            + "        SELECT CASE WHEN length(body) < 1024 * 1024 THEN body ELSE NULL END AS body\n"
            + "        FROM Message \n"
            + "        WHERE id = ? AND body IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          // A Single cannot carry null, so a null here, from no row or from the CASE, is turned
          // into an error that subscribers receive through onError.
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

  // Lists the server ids of all messages in a thread as a Single; an unknown thread yields an
  // empty list rather than an error.
  @Override
  public Single<List<String>> getMessageIdsInThread(final long threadId) {
    final String _sql = "SELECT id FROM Message WHERE threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // getString returns null for a NULL id, so a message stored without a server id
            // appears as a null entry in the list.
            _item = _cursor.getString(0);
            _result.add(_item);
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

  // Streams a thread's messages with rows that share one messageID collapsed into one, ordered
  // oldest first by date.
  @Override
  public Flowable<List<Message>> getDeDupedMessagesForThread(final long threadId) {
    // In SQLite, columns neither grouped nor aggregated come from an arbitrary row of each group,
    // so which copy of a duplicate survives is not fixed. All rows with a NULL messageID form a
    // single group and therefore collapse into one message; ORDER BY then sorts the surviving rows
    // by their date.
    final String _sql = "\n"
            + "        SELECT cid, id, folderId, threadId,\n"
            + "        subject, snippet, files,\n"
            + "        `to`, `from`, bcc, cc, replyTo,\n"
            + "        unread, star, draft, tracked,\n"
            + "        messageID, replyMessageHeaderId, messageHeaderIdHash, date, \n"
            + "        state, flowId, queued\n"
            + "        FROM Message\n"
            + "        WHERE Message.threadId = ?\n"
            + "        GROUP BY Message.messageID\n"
            + "        ORDER BY Message.date ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    // createFlowable runs the query on subscription and again after any write to Message,
    // including rows of other threads, building a fresh list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"Message"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if a selected column is missing; to and from are
          // quoted in the SQL because they are SQL keywords, but the cursor's column names carry
          // no backticks.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
          final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          // Presized to the cursor's row count, which here is the number of messageID groups
          // rather than the number of stored rows.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            final Long _tmpCid;
            // cid is read as a nullable Long, so rows without a local cid come back with null, not
            // 0.
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpSnippet;
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            final List<FileInfo> _tmpFiles;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFiles);
            _tmpFiles = MessageConverters.stringToFileInfos(_tmp);
            final List<Address> _tmpTo;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            _tmpTo = MessageConverters.stringToAddressList(_tmp_1);
            final List<Address> _tmpFrom;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFrom);
            _tmpFrom = MessageConverters.stringToAddressList(_tmp_2);
            final List<Address> _tmpBcc;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
            _tmpBcc = MessageConverters.stringToAddressList(_tmp_3);
            final List<Address> _tmpCc;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCc);
            _tmpCc = MessageConverters.stringToAddressList(_tmp_4);
            final List<Address> _tmpReplyTo;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
            _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_5);
            final boolean _tmpIsUnread;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
            _tmpIsUnread = _tmp_6 != 0;
            final boolean _tmpIsStarred;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_7 != 0;
            final boolean _tmpIsDraft;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
            _tmpIsDraft = _tmp_8 != 0;
            final boolean _tmpIsTracked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
            _tmpIsTracked = _tmp_9 != 0;
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final boolean _tmpQueued;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfQueued);
            _tmpQueued = _tmp_10 != 0;
            final Headers _tmpHeaders;
            // Headers is rebuilt only if at least one of messageID, replyMessageHeaderId,
            // messageHeaderIdHash or date is non-null; a row with all four NULL gets a null
            // Headers, mirroring how the adapters write a null Headers.
            if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
              final String _tmpMessageID;
              _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              final String _tmpReplyMessageHeaderId;
              _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              final String _tmpMessageHeaderIdHash;
              _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              final Long _tmpDate;
              // date stays a nullable Long, so a Headers with some fields set can still have no
              // date.
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
            }  else  {
              _tmpHeaders = null;
            }
            // body and additionalInfo are passed as null because this query does not select them,
            // so every Message in the list lacks both.
            _item = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,null,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,null,_tmpFlowId,_tmpQueued);
            _result.add(_item);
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

  // Loads one message by server id as a Single, without its body; no row means
  // EmptyResultSetException rather than a null value.
  @Override
  public Single<Message> getMessage(final String id) {
    final String _sql = "\n"
            + "        SELECT cid, id, folderId, threadId,\n"
            + "        subject, snippet, files,\n"
            + "        `to`, `from`, bcc, cc, replyTo,\n"
            + "        unread, star, draft, tracked,\n"
            + "        messageID, replyMessageHeaderId, messageHeaderIdHash, date,\n"
            + "        state, flowId, queued, additionalInfo\n"
            + "        FROM Message \n"
            + "        WHERE Message.id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
          final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
          final Message _result;
          // Only the first row is used; if several rows share the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final Long _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpSnippet;
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            final List<FileInfo> _tmpFiles;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFiles);
            _tmpFiles = MessageConverters.stringToFileInfos(_tmp);
            final List<Address> _tmpTo;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            _tmpTo = MessageConverters.stringToAddressList(_tmp_1);
            final List<Address> _tmpFrom;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFrom);
            _tmpFrom = MessageConverters.stringToAddressList(_tmp_2);
            final List<Address> _tmpBcc;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
            _tmpBcc = MessageConverters.stringToAddressList(_tmp_3);
            final List<Address> _tmpCc;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCc);
            _tmpCc = MessageConverters.stringToAddressList(_tmp_4);
            final List<Address> _tmpReplyTo;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
            _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_5);
            final boolean _tmpIsUnread;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
            _tmpIsUnread = _tmp_6 != 0;
            final boolean _tmpIsStarred;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_7 != 0;
            final boolean _tmpIsDraft;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
            _tmpIsDraft = _tmp_8 != 0;
            final boolean _tmpIsTracked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
            _tmpIsTracked = _tmp_9 != 0;
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final boolean _tmpQueued;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfQueued);
            _tmpQueued = _tmp_10 != 0;
            final MessageAdditionalInfo _tmpAdditionalInfo;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfAdditionalInfo);
            // additionalInfo is selected in this query, unlike the thread query, so
            // stringToMessageAdditionalInfo restores it here.
            _tmpAdditionalInfo = MessageConverters.stringToMessageAdditionalInfo(_tmp_11);
            final Headers _tmpHeaders;
            if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
              final String _tmpMessageID;
              _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              final String _tmpReplyMessageHeaderId;
              _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              final String _tmpMessageHeaderIdHash;
              _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
            }  else  {
              _tmpHeaders = null;
            }
            // body is null because the SELECT leaves it out; getMessageWithBodyWithCid,
            // getMessageIfPresent or the body queries return the text when it is needed.
            _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,null,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
          } else {
            _result = null;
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

  // Blocking lookup matching either the server id or the local cid. With no ORDER BY, if the two
  // keys hit different rows the one returned is whichever SQLite yields first; no matching row
  // gives null.
  @Override
  public Message getMessageSync(final String id, final long cid) {
    final String _sql = "\n"
            + "        SELECT cid, id, folderId, threadId,\n"
            + "        subject, snippet, files,\n"
            + "        `to`, `from`, bcc, cc, replyTo,\n"
            + "        unread, star, draft, tracked,\n"
            + "        messageID, replyMessageHeaderId, messageHeaderIdHash, date,\n"
            + "        state, flowId, queued, additionalInfo\n"
            + "        FROM Message \n"
            + "        WHERE Message.id = ?\n"
            + "        OR Message.cid = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cid);
    // The check runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
      final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
      final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final Message _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getLong(_cursorIndexOfCid);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpSnippet;
        _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
        final List<FileInfo> _tmpFiles;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFiles);
        _tmpFiles = MessageConverters.stringToFileInfos(_tmp);
        final List<Address> _tmpTo;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTo);
        _tmpTo = MessageConverters.stringToAddressList(_tmp_1);
        final List<Address> _tmpFrom;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFrom);
        _tmpFrom = MessageConverters.stringToAddressList(_tmp_2);
        final List<Address> _tmpBcc;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
        _tmpBcc = MessageConverters.stringToAddressList(_tmp_3);
        final List<Address> _tmpCc;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCc);
        _tmpCc = MessageConverters.stringToAddressList(_tmp_4);
        final List<Address> _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_5);
        final boolean _tmpIsUnread;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
        _tmpIsUnread = _tmp_6 != 0;
        final boolean _tmpIsStarred;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
        _tmpIsStarred = _tmp_7 != 0;
        final boolean _tmpIsDraft;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
        _tmpIsDraft = _tmp_8 != 0;
        final boolean _tmpIsTracked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
        _tmpIsTracked = _tmp_9 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpFlowId;
        _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
        final boolean _tmpQueued;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfQueued);
        _tmpQueued = _tmp_10 != 0;
        final MessageAdditionalInfo _tmpAdditionalInfo;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _tmpAdditionalInfo = MessageConverters.stringToMessageAdditionalInfo(_tmp_11);
        final Headers _tmpHeaders;
        if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
          final String _tmpMessageID;
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          final String _tmpReplyMessageHeaderId;
          _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          final String _tmpMessageHeaderIdHash;
          _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
        }  else  {
          _tmpHeaders = null;
        }
        // cid is filled from the row here, unlike getMessageSync(id), while body is still left
        // null.
        _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,null,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Blocking reads release the query right after closing the cursor, since nothing reuses it
      // once the method returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup by server id alone; cid is not selected, so the returned Message has a null
  // cid even when the row has one, and body is null too. No row gives null.
  @Override
  public Message getMessageSync(final String id) {
    final String _sql = "\n"
            + "        SELECT id, folderId, threadId,\n"
            + "        subject, snippet, files,\n"
            + "        `to`, `from`, bcc, cc, replyTo,\n"
            + "        unread, star, draft, tracked,\n"
            + "        messageID, replyMessageHeaderId, messageHeaderIdHash, date,\n"
            + "        state, flowId, queued, additionalInfo\n"
            + "        FROM Message\n"
            + "        WHERE Message.id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
      final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
      final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final Message _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpSnippet;
        _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
        final List<FileInfo> _tmpFiles;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFiles);
        _tmpFiles = MessageConverters.stringToFileInfos(_tmp);
        final List<Address> _tmpTo;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTo);
        _tmpTo = MessageConverters.stringToAddressList(_tmp_1);
        final List<Address> _tmpFrom;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFrom);
        _tmpFrom = MessageConverters.stringToAddressList(_tmp_2);
        final List<Address> _tmpBcc;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
        _tmpBcc = MessageConverters.stringToAddressList(_tmp_3);
        final List<Address> _tmpCc;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCc);
        _tmpCc = MessageConverters.stringToAddressList(_tmp_4);
        final List<Address> _tmpReplyTo;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_5);
        final boolean _tmpIsUnread;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
        _tmpIsUnread = _tmp_6 != 0;
        final boolean _tmpIsStarred;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
        _tmpIsStarred = _tmp_7 != 0;
        final boolean _tmpIsDraft;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
        _tmpIsDraft = _tmp_8 != 0;
        final boolean _tmpIsTracked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
        _tmpIsTracked = _tmp_9 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final String _tmpFlowId;
        _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
        final boolean _tmpQueued;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfQueued);
        _tmpQueued = _tmp_10 != 0;
        final MessageAdditionalInfo _tmpAdditionalInfo;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _tmpAdditionalInfo = MessageConverters.stringToMessageAdditionalInfo(_tmp_11);
        final Headers _tmpHeaders;
        if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
          final String _tmpMessageID;
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          final String _tmpReplyMessageHeaderId;
          _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          final String _tmpMessageHeaderIdHash;
          _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
        }  else  {
          _tmpHeaders = null;
        }
        // The first argument, cid, is null because the SELECT does not include that column.
        _result = new Message(null,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,null,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a message up by local cid as a Maybe: a found row succeeds with the Message, while no
  // row completes empty because Maybe.fromCallable treats a null return that way. It queries once
  // per subscription and does not watch the table.
  @Override
  public Maybe<Message> getMessageWithCid(final long cid) {
    final String _sql = "\n"
            + "        SELECT id, folderId, threadId,\n"
            + "        subject, snippet, files,\n"
            + "        `to`, `from`, bcc, cc, replyTo,\n"
            + "        unread, star, draft, tracked,\n"
            + "        messageID, replyMessageHeaderId, messageHeaderIdHash, date,\n"
            + "        state, flowId, queued, additionalInfo\n"
            + "        FROM Message\n"
            + "        WHERE Message.cid = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return Maybe.fromCallable(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
          final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
          final Message _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpSnippet;
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            final List<FileInfo> _tmpFiles;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFiles);
            _tmpFiles = MessageConverters.stringToFileInfos(_tmp);
            final List<Address> _tmpTo;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTo);
            _tmpTo = MessageConverters.stringToAddressList(_tmp_1);
            final List<Address> _tmpFrom;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfFrom);
            _tmpFrom = MessageConverters.stringToAddressList(_tmp_2);
            final List<Address> _tmpBcc;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
            _tmpBcc = MessageConverters.stringToAddressList(_tmp_3);
            final List<Address> _tmpCc;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCc);
            _tmpCc = MessageConverters.stringToAddressList(_tmp_4);
            final List<Address> _tmpReplyTo;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfReplyTo);
            _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_5);
            final boolean _tmpIsUnread;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
            _tmpIsUnread = _tmp_6 != 0;
            final boolean _tmpIsStarred;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_7 != 0;
            final boolean _tmpIsDraft;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
            _tmpIsDraft = _tmp_8 != 0;
            final boolean _tmpIsTracked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
            _tmpIsTracked = _tmp_9 != 0;
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final boolean _tmpQueued;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfQueued);
            _tmpQueued = _tmp_10 != 0;
            final MessageAdditionalInfo _tmpAdditionalInfo;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfAdditionalInfo);
            _tmpAdditionalInfo = MessageConverters.stringToMessageAdditionalInfo(_tmp_11);
            final Headers _tmpHeaders;
            if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
              final String _tmpMessageID;
              _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              final String _tmpReplyMessageHeaderId;
              _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              final String _tmpMessageHeaderIdHash;
              _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
            }  else  {
              _tmpHeaders = null;
            }
            // Although the row was found by cid, the Message carries a null cid because the column
            // is not selected; callers that need it must keep the cid they passed in.
            _result = new Message(null,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,null,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the Single reads, so the query stays bound for each subscription
      // of the Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // SELECT * brings every column, so unlike getMessageWithCid this Message has its cid, the full
  // body with no size cap, and additionalInfo; no row completes the Maybe empty.
  @Override
  public Maybe<Message> getMessageWithBodyWithCid(final long cid) {
    final String _sql = "SELECT * FROM Message WHERE Message.cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return Maybe.fromCallable(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions come from the names, not from the SELECT * order, so a reordered
          // table still maps correctly as long as the column names stay the same.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
          final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
          final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final Message _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpFolderId;
            _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpSnippet;
            _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            final List<Address> _tmpTo;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTo);
            _tmpTo = MessageConverters.stringToAddressList(_tmp);
            final List<Address> _tmpFrom;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
            _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
            final List<Address> _tmpBcc;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
            _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
            final List<Address> _tmpCc;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCc);
            _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final List<Address> _tmpReplyTo;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
            _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
            final List<FileInfo> _tmpFiles;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
            _tmpFiles = MessageConverters.stringToFileInfos(_tmp_5);
            final boolean _tmpIsUnread;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
            _tmpIsUnread = _tmp_6 != 0;
            final boolean _tmpIsStarred;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
            _tmpIsStarred = _tmp_7 != 0;
            final boolean _tmpIsDraft;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
            _tmpIsDraft = _tmp_8 != 0;
            final boolean _tmpIsTracked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
            _tmpIsTracked = _tmp_9 != 0;
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final MessageAdditionalInfo _tmpAdditionalInfo;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
            _tmpAdditionalInfo = MessageConverters.stringToMessageAdditionalInfo(_tmp_10);
            final String _tmpFlowId;
            _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
            final boolean _tmpQueued;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
            _tmpQueued = _tmp_11 != 0;
            final Headers _tmpHeaders;
            if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
              final String _tmpMessageID;
              _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
              final String _tmpReplyMessageHeaderId;
              _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
              final String _tmpMessageHeaderIdHash;
              _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
            }  else  {
              _tmpHeaders = null;
            }
            _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
          } else {
            _result = null;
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

  // Blocking full-row read by server id, body included with no size limit; returns null when the
  // id is unknown or null.
  @Override
  public Message getMessageIfPresent(final String id) {
    final String _sql = "SELECT * FROM Message WHERE Message.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
      final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
      final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final Message _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getLong(_cursorIndexOfCid);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpSnippet;
        _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
        final List<Address> _tmpTo;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTo);
        _tmpTo = MessageConverters.stringToAddressList(_tmp);
        final List<Address> _tmpFrom;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
        _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
        final List<Address> _tmpBcc;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
        _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
        final List<Address> _tmpCc;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCc);
        _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final List<Address> _tmpReplyTo;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
        final List<FileInfo> _tmpFiles;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
        _tmpFiles = MessageConverters.stringToFileInfos(_tmp_5);
        final boolean _tmpIsUnread;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
        _tmpIsUnread = _tmp_6 != 0;
        final boolean _tmpIsStarred;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
        _tmpIsStarred = _tmp_7 != 0;
        final boolean _tmpIsDraft;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
        _tmpIsDraft = _tmp_8 != 0;
        final boolean _tmpIsTracked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
        _tmpIsTracked = _tmp_9 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final MessageAdditionalInfo _tmpAdditionalInfo;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _tmpAdditionalInfo = MessageConverters.stringToMessageAdditionalInfo(_tmp_10);
        final String _tmpFlowId;
        _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
        final boolean _tmpQueued;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
        _tmpQueued = _tmp_11 != 0;
        final Headers _tmpHeaders;
        if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
          final String _tmpMessageID;
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          final String _tmpReplyMessageHeaderId;
          _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          final String _tmpMessageHeaderIdHash;
          _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
        }  else  {
          _tmpHeaders = null;
        }
        _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches the files column of one message, with LIMIT 1 keeping a single row. When no message
  // has the cid the callable returns null, and Room's Flowable emits nothing for that run instead
  // of an item.
  @Override
  public Flowable<CidAndFiles> getMessageFilesFlowable(final long cid) {
    final String _sql = "SELECT cid, files from Message WHERE Message.cid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return RxRoom.createFlowable(__db, false, new String[]{"Message"}, new Callable<CidAndFiles>() {
      @Override
      public CidAndFiles call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final CidAndFiles _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCid;
            // Read as a primitive long; the WHERE clause ensures the value equals the bound,
            // non-null cid.
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final List<FileInfo> _tmpFiles;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFiles);
            _tmpFiles = MessageConverters.stringToFileInfos(_tmp);
            _result = new CidAndFiles(_tmpCid,_tmpFiles);
          } else {
            _result = null;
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

  // Blocking full-row read by the messageID header value; if several rows share it only the first
  // returned is mapped, and a null argument matches nothing and gives null.
  @Override
  public Message getMessageByHeaderIdSync(final String messageHeaderId) {
    final String _sql = "SELECT * FROM Message WHERE Message.messageID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageHeaderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageHeaderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfIsTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "tracked");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowId");
      final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfReplyMessageHeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageHeaderId");
      final int _cursorIndexOfMessageHeaderIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeaderIdHash");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final Message _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getLong(_cursorIndexOfCid);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpSnippet;
        _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
        final List<Address> _tmpTo;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTo);
        _tmpTo = MessageConverters.stringToAddressList(_tmp);
        final List<Address> _tmpFrom;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
        _tmpFrom = MessageConverters.stringToAddressList(_tmp_1);
        final List<Address> _tmpBcc;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
        _tmpBcc = MessageConverters.stringToAddressList(_tmp_2);
        final List<Address> _tmpCc;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCc);
        _tmpCc = MessageConverters.stringToAddressList(_tmp_3);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final List<Address> _tmpReplyTo;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReplyTo);
        _tmpReplyTo = MessageConverters.stringToAddressList(_tmp_4);
        final List<FileInfo> _tmpFiles;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfFiles);
        _tmpFiles = MessageConverters.stringToFileInfos(_tmp_5);
        final boolean _tmpIsUnread;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsUnread);
        _tmpIsUnread = _tmp_6 != 0;
        final boolean _tmpIsStarred;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarred);
        _tmpIsStarred = _tmp_7 != 0;
        final boolean _tmpIsDraft;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDraft);
        _tmpIsDraft = _tmp_8 != 0;
        final boolean _tmpIsTracked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsTracked);
        _tmpIsTracked = _tmp_9 != 0;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final MessageAdditionalInfo _tmpAdditionalInfo;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _tmpAdditionalInfo = MessageConverters.stringToMessageAdditionalInfo(_tmp_10);
        final String _tmpFlowId;
        _tmpFlowId = _cursor.getString(_cursorIndexOfFlowId);
        final boolean _tmpQueued;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfQueued);
        _tmpQueued = _tmp_11 != 0;
        final Headers _tmpHeaders;
        if (! (_cursor.isNull(_cursorIndexOfMessageID) && _cursor.isNull(_cursorIndexOfReplyMessageHeaderId) && _cursor.isNull(_cursorIndexOfMessageHeaderIdHash) && _cursor.isNull(_cursorIndexOfDate))) {
          final String _tmpMessageID;
          _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
          final String _tmpReplyMessageHeaderId;
          _tmpReplyMessageHeaderId = _cursor.getString(_cursorIndexOfReplyMessageHeaderId);
          final String _tmpMessageHeaderIdHash;
          _tmpMessageHeaderIdHash = _cursor.getString(_cursorIndexOfMessageHeaderIdHash);
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpHeaders = new Headers(_tmpMessageID,_tmpReplyMessageHeaderId,_tmpMessageHeaderIdHash,_tmpDate);
        }  else  {
          _tmpHeaders = null;
        }
        _result = new Message(_tmpCid,_tmpId,_tmpFolderId,_tmpThreadId,_tmpSubject,_tmpSnippet,_tmpTo,_tmpFrom,_tmpBcc,_tmpCc,_tmpBody,_tmpReplyTo,_tmpFiles,_tmpIsUnread,_tmpIsStarred,_tmpIsDraft,_tmpIsTracked,_tmpHeaders,_tmpState,_tmpAdditionalInfo,_tmpFlowId,_tmpQueued);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // EXISTS stops at the first matching row and yields one row holding 0 or 1, so this is true when
  // at least one message has the cid and false otherwise.
  @Override
  public boolean isMessagePresent(final long cid) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Message WHERE cid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single that is true only when a row with this id exists and its body is NULL. An unknown id
  // gives false, not an error, because EXISTS still returns a 0 row; a stored body of any size
  // also gives false.
  @Override
  public Single<Boolean> isBodyAbsent(final String id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Message WHERE id = ? AND body IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The nullable path maps a NULL cell to null, which would turn into
            // EmptyResultSetException below; EXISTS does not return NULL, so the Single carries
            // true or false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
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

  // Returns the decoded files of the message with this cid wrapped in Files, or null when no
  // message has that cid; if several rows share the cid, only the first is read.
  @Override
  public Files getFilesForCid(final long cid) {
    final String _sql = "SELECT files FROM Message WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final Files _result;
      if(_cursor.moveToFirst()) {
        final List<FileInfo> _tmpFiles;
        final String _tmp;
        // A NULL files column is handed to stringToFileInfos as null; whatever that yields, a
        // Files wrapper is still returned because the row exists.
        _tmp = _cursor.getString(_cursorIndexOfFiles);
        _tmpFiles = MessageConverters.stringToFileInfos(_tmp);
        _result = new Files(_tmpFiles);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(*) always returns one row, so the result is the number of messages in the thread and 0
  // for an unknown thread.
  @Override
  public long getMessagesCount(final long threadId) {
    final String _sql = "SELECT count(*) FROM Message WHERE threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the thread's messages whose state has every bit of the mask set, that is (state & mask)
  // == mask. Example: with mask 4, state 6 counts (6 & 4 = 4) and state 3 does not (3 & 4 = 0);
  // with mask 6, state 4 does not count (4 & 6 = 4). A mask of 0 counts every message in the
  // thread.
  @Override
  public long getScheduledMessageCount(final long threadId, final int scheduled) {
    final String _sql = "SELECT count(*) FROM Message WHERE threadId = ? AND (state & ?) == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, scheduled);
    _argIndex = 3;
    // The mask is bound twice because it appears twice in the SQL, once inside the AND and once as
    // the value compared against.
    _statement.bindLong(_argIndex, scheduled);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one file row by its local id as a Maybe; no row completes empty, and the query runs on
  // each subscription without watching the table.
  @Override
  public Maybe<LocalFile> getFileById(final String id) {
    final String _sql = "SELECT * FROM LocalFile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<LocalFile>() {
      @Override
      public LocalFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final LocalFile _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Uri _tmpUri;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUri);
            _tmpUri = MessageConverters.stringToUri(_tmp);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final Disposition _tmpDisposition;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDisposition);
            // Disposition is stored as text and rebuilt with stringToDisposition.
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_1);
            final UploadStatus _tmpUploadStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
            // The stored int is mapped back with intToUploadStatus, the reverse of what the
            // adapter and the metadata statements write.
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_2);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpRemoteUrl;
            _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            _result = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
          } else {
            _result = null;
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

  // Emits all file rows of a message cid on subscription and again after any change to LocalFile,
  // even to files of other messages; the list is empty, not absent, when there are none, so every
  // run produces an emission.
  @Override
  public Flowable<List<LocalFile>> getFilesForMessage(final long cid) {
    final String _sql = "SELECT * FROM LocalFile WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return RxRoom.createFlowable(__db, false, new String[]{"LocalFile"}, new Callable<List<LocalFile>>() {
      @Override
      public List<LocalFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final List<LocalFile> _result = new ArrayList<LocalFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFile _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Uri _tmpUri;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUri);
            _tmpUri = MessageConverters.stringToUri(_tmp);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final Disposition _tmpDisposition;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDisposition);
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_1);
            final UploadStatus _tmpUploadStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_2);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpRemoteUrl;
            _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            _item = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
            _result.add(_item);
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

  // Single counterpart of getFilesForMessage: one snapshot per subscription, succeeding with an
  // empty list when the message has no files.
  @Override
  public Single<List<LocalFile>> getFilesForMessageSingle(final long cid) {
    final String _sql = "SELECT * FROM LocalFile WHERE cid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    return RxRoom.createSingle(new Callable<List<LocalFile>>() {
      @Override
      public List<LocalFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final List<LocalFile> _result = new ArrayList<LocalFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFile _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Uri _tmpUri;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUri);
            _tmpUri = MessageConverters.stringToUri(_tmp);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final Disposition _tmpDisposition;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDisposition);
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_1);
            final UploadStatus _tmpUploadStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_2);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpRemoteUrl;
            _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            _item = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
            _result.add(_item);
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

  // Like getFilesForMessage but filtered by upload status; the status is converted to its stored
  // int once, when this method is called, and reused on every re-run.
  @Override
  public Flowable<List<LocalFile>> getFilesForMessageWithStatus(final long cid,
      final UploadStatus status) {
    final String _sql = "SELECT * FROM LocalFile WHERE cid = ? AND uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    final int _tmp;
    _tmp = MessageConverters.uploadStatusToInt(status);
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createFlowable(__db, false, new String[]{"LocalFile"}, new Callable<List<LocalFile>>() {
      @Override
      public List<LocalFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "disposition");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final List<LocalFile> _result = new ArrayList<LocalFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFile _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Uri _tmpUri;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUri);
            _tmpUri = MessageConverters.stringToUri(_tmp_1);
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            final Disposition _tmpDisposition;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDisposition);
            _tmpDisposition = MessageConverters.stringToDisposition(_tmp_2);
            final UploadStatus _tmpUploadStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUploadStatus);
            _tmpUploadStatus = MessageConverters.intToUploadStatus(_tmp_3);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpRemoteUrl;
            _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            _item = new LocalFile(_tmpId,_tmpUri,_tmpCid,_tmpName,_tmpSize,_tmpContentType,_tmpDisposition,_tmpUploadStatus,_tmpFileId,_tmpRemoteUrl);
            _result.add(_item);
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

  // Earliest date of the thread's messages in one folder, ignoring NULL, zero and negative dates.
  // An aggregate without GROUP BY returns one row, holding NULL when nothing matches, so the
  // result is null then. Example: dates 0, 1500 and 900 give 900.
  @Override
  public Long getFirstMessageDateInThreadByFolder(final long threadId, final int folderId) {
    final String _sql = "SELECT min(date) FROM Message WHERE threadId = ? AND folderId = ? AND date > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // min over no rows is NULL, read here as a null Long rather than 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Latest date in the thread and folder, with no date > 0 filter, so rows dated 0 count. Example:
  // a folder whose only dated row has date 0 returns 0 here but null from
  // getFirstMessageDateInThreadByFolder; NULL dates are skipped by max.
  @Override
  public Long getLastMessageDateInThreadByFolder(final long threadId, final int folderId) {
    final String _sql = "SELECT max(date) FROM Message WHERE threadId = ? AND folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // True only when a draft row has both this id and this flowId; a non-draft row or a null flowId
  // gives false, since flowId = NULL never matches.
  @Override
  public boolean isFlowIdSame(final String id, final String flowId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Message WHERE id = ? AND flowId = ? AND draft = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (flowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits whether any message in the thread has queued set, on subscription and after each Message
  // change; the same value may be emitted again after a write that did not alter it.
  @Override
  public Flowable<Boolean> isThreadQueued(final long threadId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Message WHERE threadId = ? AND queued = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    return RxRoom.createFlowable(__db, false, new String[]{"Message"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // EXISTS returns 0 or 1, never NULL, so the emitted value is always true or false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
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

  // Same bit test as getScheduledMessageCount, but it stops at the first match and returns a
  // boolean; a mask of 0 is true for any thread that has at least one message.
  @Override
  public boolean isAnyMessageScheduled(final long threadId, final int scheduled) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Message WHERE threadId = ? AND (state & ?) == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, scheduled);
    _argIndex = 3;
    _statement.bindLong(_argIndex, scheduled);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
