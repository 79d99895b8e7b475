/*
 * Defines the SQLite schema for a mail store of nine tables and gives out seven lazily created
 * DAOs that share this database. createOpenHelper builds a RoomOpenHelper delegate. It creates
 * every table, drops them all for a destructive migration, turns foreign key enforcement on at
 * each open, and checks each table on disk against the expected columns, keys and foreign keys.
 * IcsEvent and ReadReceipt reference Message ids with cascading updates and deletes, which only
 * take effect because onOpen enables foreign keys. clearAllTables deletes every row while foreign
 * key checks are deferred (or switched off on older Android), then checkpoints and vacuums.
 * createInvalidationTracker registers all nine tables so observers hear about writes.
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
import to.go.bratanix.search.local.SearchDao;
import to.go.bratanix.search.local.SearchDao_Impl;
import to.go.bratanix.search.local.SearchSuggestionsDao;
import to.go.bratanix.search.local.SearchSuggestionsDao_Impl;
import to.go.db.dao.FolderDao;
import to.go.db.dao.FolderDao_Impl;
import to.go.db.dao.IcsEventDao;
import to.go.db.dao.IcsEventDao_Impl;
import to.go.db.dao.MessageDao;
import to.go.db.dao.MessageDao_Impl;
import to.go.db.dao.ReadReceiptDao;
import to.go.db.dao.ReadReceiptDao_Impl;
import to.go.db.dao.ThreadDao;
import to.go.db.dao.ThreadDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MailDatabase_Impl extends MailDatabase {
  // This field and the six DAO fields after it are volatile so that the double-checked locking in
  // their getters publishes each fully built DAO to other threads. Each one stays null until its
  // getter is first called.
  private volatile ThreadDao _threadDao;

  private volatile FolderDao _folderDao;

  private volatile MessageDao _messageDao;

  private volatile SearchDao _searchDao;

  private volatile IcsEventDao _icsEventDao;

  private volatile SearchSuggestionsDao _searchSuggestionsDao;

  private volatile ReadReceiptDao _readReceiptDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 21 passed to Delegate is the schema version that RoomOpenHelper compares with the stored
    // version to decide whether migrations must run before validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement here must agree with onValidateSchema on column types, nullability, key
        // positions and foreign keys. Otherwise a freshly created database fails its own
        // validation on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Thread` (`id` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `starCount` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `draftCount` INTEGER NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `folderIds` TEXT NOT NULL, `lastMessageReceivedTimestamp` INTEGER, `lastMessageSentTimestamp` INTEGER, `lastMessageDraftTimestamp` INTEGER, `firstScheduledTimestamp` INTEGER, `v` INTEGER, `state` INTEGER NOT NULL, `transactionId` INTEGER NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `bcc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite primary key stops the same thread and folder pair from being stored twice.
        // Inserting an existing pair is rejected unless the insert uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FolderThreads` (`threadId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, PRIMARY KEY(`threadId`, `folderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `syncState` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `parentFolderId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Message rows are keyed by the TEXT id, not by cid, which is a nullable INTEGER outside
        // the key. IcsEvent and ReadReceipt point at this id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`cid` INTEGER, `id` TEXT NOT NULL, `folderId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `to` TEXT NOT NULL, `from` TEXT NOT NULL, `bcc` TEXT NOT NULL, `cc` TEXT NOT NULL, `body` TEXT, `replyTo` TEXT NOT NULL, `files` TEXT NOT NULL, `unread` INTEGER NOT NULL, `star` INTEGER NOT NULL, `draft` INTEGER NOT NULL, `tracked` INTEGER NOT NULL, `state` INTEGER NOT NULL, `additionalInfo` TEXT, `flowId` TEXT, `queued` INTEGER NOT NULL, `messageID` TEXT, `replyMessageHeaderId` TEXT, `messageHeaderIdHash` TEXT, `date` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so every new entry gets
        // an id larger than any used before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchStoreEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadID` INTEGER NOT NULL, `messageID` TEXT NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `body` TEXT NOT NULL, `fromAddress` TEXT NOT NULL)");
        // For example, deleting the Message row with id "m1" also removes every IcsEvent whose
        // messageId is "m1". Changing that id rewrites the matching messageId values. This happens
        // only while foreign key enforcement is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IcsEvent` (`uid` TEXT NOT NULL, `dtStamp` TEXT NOT NULL, `messageId` TEXT NOT NULL, `method` TEXT NOT NULL, `contributor` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `location` TEXT, `organizer` TEXT, `participants` TEXT NOT NULL, `status` TEXT NOT NULL, `recurString` TEXT, `outDated` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `rsvpStatus` TEXT, `eventUrl` TEXT NOT NULL, PRIMARY KEY(`uid`, `dtStamp`, `messageId`), FOREIGN KEY(`messageId`) REFERENCES `Message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchSuggestion` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalFile` (`id` TEXT NOT NULL, `uri` TEXT NOT NULL, `cid` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `disposition` TEXT NOT NULL, `uploadStatus` INTEGER NOT NULL, `fileId` TEXT, `remoteUrl` TEXT, PRIMARY KEY(`id`))");
        // ReadReceipt is keyed by message and email id together and cascades from Message just
        // like IcsEvent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadReceipt` (`messageId` TEXT NOT NULL, `emailId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `emailId`), FOREIGN KEY(`messageId`) REFERENCES `Message`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the hash passed to RoomOpenHelper below. A mismatch
        // makes later opens fail even when the tables look right.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df758e04fe47ff8532e45119a19d3bf6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all nine tables created in createAllTables. The registered callbacks are told
        // about the data loss only after every drop has succeeded.
        _db.execSQL("DROP TABLE IF EXISTS `Thread`");
        _db.execSQL("DROP TABLE IF EXISTS `FolderThreads`");
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchStoreEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `IcsEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchSuggestion`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalFile`");
        _db.execSQL("DROP TABLE IF EXISTS `ReadReceipt`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the database file was created on this open, after createAllTables. It
      // forwards the event to each registered callback in order.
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
        mDatabase = _db;
        // SQLite keeps foreign key enforcement off by default and does not persist this setting,
        // so it is switched on for every new connection. Without it the CASCADE clauses on
        // IcsEvent and ReadReceipt do nothing.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run. None of the nine tables declared
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, primary key position (0 means not in
        // the key), default value and origin. A difference in any of them between code and disk
        // fails validation.
        final HashMap<String, TableInfo.Column> _columnsThread = new HashMap<String, TableInfo.Column>(19);
        _columnsThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("starCount", new TableInfo.Column("starCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("attachmentCount", new TableInfo.Column("attachmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("draftCount", new TableInfo.Column("draftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("folderIds", new TableInfo.Column("folderIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("lastMessageReceivedTimestamp", new TableInfo.Column("lastMessageReceivedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("lastMessageSentTimestamp", new TableInfo.Column("lastMessageSentTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("lastMessageDraftTimestamp", new TableInfo.Column("lastMessageDraftTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("firstScheduledTimestamp", new TableInfo.Column("firstScheduledTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("v", new TableInfo.Column("v", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("bcc", new TableInfo.Column("bcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThread = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThread = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThread = new TableInfo("Thread", _columnsThread, _foreignKeysThread, _indicesThread);
        // Each table is read from the open database and compared in turn. Validation stops at the
        // first mismatch, so the message names only that table even if later tables also differ.
        final TableInfo _existingThread = TableInfo.read(_db, "Thread");
        if (! _infoThread.equals(_existingThread)) {
          return new RoomOpenHelper.ValidationResult(false, "Thread(to.go.obtelix.poko.Thread).\n"
                  + " Expected:\n" + _infoThread + "\n"
                  + " Found:\n" + _existingThread);
        }
        final HashMap<String, TableInfo.Column> _columnsFolderThreads = new HashMap<String, TableInfo.Column>(2);
        _columnsFolderThreads.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 follow the order in PRIMARY KEY(threadId, folderId) of the create
        // statement.
        _columnsFolderThreads.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderThreads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderThreads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderThreads = new TableInfo("FolderThreads", _columnsFolderThreads, _foreignKeysFolderThreads, _indicesFolderThreads);
        final TableInfo _existingFolderThreads = TableInfo.read(_db, "FolderThreads");
        if (! _infoFolderThreads.equals(_existingFolderThreads)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderThreads(to.go.db.FolderThreads).\n"
                  + " Expected:\n" + _infoFolderThreads + "\n"
                  + " Found:\n" + _existingFolderThreads);
        }
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(6);
        _columnsFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("parentFolderId", new TableInfo.Column("parentFolderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(_db, "Folder");
        if (! _infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "Folder(to.go.dordetro.poko.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(25);
        // cid is nullable and has key position 0, so it is not part of the primary key.
        _columnsMessage.put("cid", new TableInfo.Column("cid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("bcc", new TableInfo.Column("bcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cc", new TableInfo.Column("cc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyTo", new TableInfo.Column("replyTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("draft", new TableInfo.Column("draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("tracked", new TableInfo.Column("tracked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("flowId", new TableInfo.Column("flowId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("queued", new TableInfo.Column("queued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageID", new TableInfo.Column("messageID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyMessageHeaderId", new TableInfo.Column("replyMessageHeaderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageHeaderIdHash", new TableInfo.Column("messageHeaderIdHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Message declares no foreign keys of its own. The references point into it from IcsEvent
        // and ReadReceipt.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(to.go.ixvatra.poko.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchStoreEntry = new HashMap<String, TableInfo.Column>(7);
        // The AUTOINCREMENT id is expected as a NOT NULL INTEGER in key position 1, which matches
        // how SQLite reports that column.
        _columnsSearchStoreEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("threadID", new TableInfo.Column("threadID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("messageID", new TableInfo.Column("messageID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("fromAddress", new TableInfo.Column("fromAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchStoreEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchStoreEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchStoreEntry = new TableInfo("SearchStoreEntry", _columnsSearchStoreEntry, _foreignKeysSearchStoreEntry, _indicesSearchStoreEntry);
        final TableInfo _existingSearchStoreEntry = TableInfo.read(_db, "SearchStoreEntry");
        if (! _infoSearchStoreEntry.equals(_existingSearchStoreEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchStoreEntry(to.go.bratanix.search.local.SearchStoreEntry).\n"
                  + " Expected:\n" + _infoSearchStoreEntry + "\n"
                  + " Found:\n" + _existingSearchStoreEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsIcsEvent = new HashMap<String, TableInfo.Column>(18);
        _columnsIcsEvent.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("dtStamp", new TableInfo.Column("dtStamp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // uid, dtStamp and messageId hold key positions 1 to 3, matching the order of the
        // composite key.
        _columnsIcsEvent.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("contributor", new TableInfo.Column("contributor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("organizer", new TableInfo.Column("organizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("recurString", new TableInfo.Column("recurString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("outDated", new TableInfo.Column("outDated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("rsvpStatus", new TableInfo.Column("rsvpStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsEvent.put("eventUrl", new TableInfo.Column("eventUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcsEvent = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, ON DELETE action, ON UPDATE action, local columns
        // and referenced columns. A database whose foreign key lacks either CASCADE action fails
        // validation.
        _foreignKeysIcsEvent.add(new TableInfo.ForeignKey("Message", "CASCADE", "CASCADE",Arrays.asList("messageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIcsEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcsEvent = new TableInfo("IcsEvent", _columnsIcsEvent, _foreignKeysIcsEvent, _indicesIcsEvent);
        final TableInfo _existingIcsEvent = TableInfo.read(_db, "IcsEvent");
        if (! _infoIcsEvent.equals(_existingIcsEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "IcsEvent(to.go.ixvatra.poko.IcsEvent).\n"
                  + " Expected:\n" + _infoIcsEvent + "\n"
                  + " Found:\n" + _existingIcsEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchSuggestion = new HashMap<String, TableInfo.Column>(2);
        // key is the only primary key column, so each key string appears at most once, alongside a
        // NOT NULL timestamp.
        _columnsSearchSuggestion.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchSuggestion = new TableInfo("SearchSuggestion", _columnsSearchSuggestion, _foreignKeysSearchSuggestion, _indicesSearchSuggestion);
        final TableInfo _existingSearchSuggestion = TableInfo.read(_db, "SearchSuggestion");
        if (! _infoSearchSuggestion.equals(_existingSearchSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchSuggestion(to.go.bratanix.search.SearchSuggestion).\n"
                  + " Expected:\n" + _infoSearchSuggestion + "\n"
                  + " Found:\n" + _existingSearchSuggestion);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalFile = new HashMap<String, TableInfo.Column>(10);
        _columnsLocalFile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("disposition", new TableInfo.Column("disposition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fileId and remoteUrl are the only nullable columns of LocalFile. Every other column must
        // be filled on insert.
        _columnsLocalFile.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFile.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalFile = new TableInfo("LocalFile", _columnsLocalFile, _foreignKeysLocalFile, _indicesLocalFile);
        final TableInfo _existingLocalFile = TableInfo.read(_db, "LocalFile");
        if (! _infoLocalFile.equals(_existingLocalFile)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalFile(to.go.ixvatra.poko.LocalFile).\n"
                  + " Expected:\n" + _infoLocalFile + "\n"
                  + " Found:\n" + _existingLocalFile);
        }
        final HashMap<String, TableInfo.Column> _columnsReadReceipt = new HashMap<String, TableInfo.Column>(3);
        _columnsReadReceipt.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // emailId is the second key column, so one message can hold one receipt row per email id.
        _columnsReadReceipt.put("emailId", new TableInfo.Column("emailId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReceipt.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadReceipt = new HashSet<TableInfo.ForeignKey>(1);
        // This expects the same cascading reference to Message.id as IcsEvent, checked on the
        // ReadReceipt side.
        _foreignKeysReadReceipt.add(new TableInfo.ForeignKey("Message", "CASCADE", "CASCADE",Arrays.asList("messageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReadReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadReceipt = new TableInfo("ReadReceipt", _columnsReadReceipt, _foreignKeysReadReceipt, _indicesReadReceipt);
        final TableInfo _existingReadReceipt = TableInfo.read(_db, "ReadReceipt");
        if (! _infoReadReceipt.equals(_existingReadReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadReceipt(to.go.ixvatra.poko.ReadReceipt).\n"
                  + " Expected:\n" + _infoReadReceipt + "\n"
                  + " Found:\n" + _existingReadReceipt);
        }
        // Reached only after all nine tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df758e04fe47ff8532e45119a19d3bf6", "ff59d2f4d69ac3c036598bb80f270a54");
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
    // All nine tables are tracked, and there are no shadow tables or views. A table added to the
    // schema but left out here would give its observers no change notices.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Thread","FolderThreads","Folder","Message","SearchStoreEntry","IcsEvent","SearchSuggestion","LocalFile","ReadReceipt");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only on API 21 (LOLLIPOP) and above. Below that, enforcement is
    // switched off instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This has to run before beginTransaction, because SQLite ignores changes to foreign_keys
        // inside a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Foreign key checks wait until commit, when every table is empty, so the order of the
        // DELETE statements cannot cause a constraint failure partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Message is emptied before IcsEvent and ReadReceipt. With enforcement on, its cascades
      // remove their rows first, and the later DELETEs clear whatever is left.
      _db.execSQL("DELETE FROM `Thread`");
      _db.execSQL("DELETE FROM `FolderThreads`");
      _db.execSQL("DELETE FROM `Folder`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `SearchStoreEntry`");
      _db.execSQL("DELETE FROM `IcsEvent`");
      _db.execSQL("DELETE FROM `SearchSuggestion`");
      _db.execSQL("DELETE FROM `LocalFile`");
      _db.execSQL("DELETE FROM `ReadReceipt`");
      // Without this call, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so an exception from any DELETE rolls back the whole clear
      // and still releases the transaction.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Turns enforcement back on after the transaction ends, on the same pre-21 path that
        // turned it off, so later writes on this connection get their cascades again.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies the write-ahead log into the main file. VACUUM then shrinks the
      // file, but only when no outer transaction is still open, because SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ThreadDao threadDao() {
    // The lock-free read serves every call after the first. Inside synchronized, the second null
    // check keeps two racing threads from each building a DAO. The six getters below follow the
    // same pattern, each with its own field.
    if (_threadDao != null) {
      return _threadDao;
    } else {
      synchronized(this) {
        if(_threadDao == null) {
          _threadDao = new ThreadDao_Impl(this);
        }
        return _threadDao;
      }
    }
  }

  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public IcsEventDao icsEventDao() {
    if (_icsEventDao != null) {
      return _icsEventDao;
    } else {
      synchronized(this) {
        if(_icsEventDao == null) {
          _icsEventDao = new IcsEventDao_Impl(this);
        }
        return _icsEventDao;
      }
    }
  }

  @Override
  public SearchSuggestionsDao searchSuggestionDao() {
    if (_searchSuggestionsDao != null) {
      return _searchSuggestionsDao;
    } else {
      synchronized(this) {
        if(_searchSuggestionsDao == null) {
          _searchSuggestionsDao = new SearchSuggestionsDao_Impl(this);
        }
        return _searchSuggestionsDao;
      }
    }
  }

  @Override
  public ReadReceiptDao readReceiptDao() {
    if (_readReceiptDao != null) {
      return _readReceiptDao;
    } else {
      synchronized(this) {
        if(_readReceiptDao == null) {
          _readReceiptDao = new ReadReceiptDao_Impl(this);
        }
        return _readReceiptDao;
      }
    }
  }
}
