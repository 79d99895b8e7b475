/*
 * Builds the session's three Room databases and hands out their DAOs. Each database file is named
 * from the StorePrefix value plus a fixed suffix, and each database gets the migrations of its
 * matching manager. Session scope gives one database and one of each DAO per session, so all DAOs
 * taken from one database share that single instance.
 */
package to.go.bratanix.components.session.module

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import to.go.bratanix.search.local.SearchDao
import to.go.bratanix.search.local.SearchSuggestionsDao
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.db.CalendarDatabase
import to.go.db.ContactsDatabase
import to.go.db.MailDatabase
import to.go.db.dao.CalendarDao
import to.go.db.dao.CalendarEventDao
import to.go.db.dao.ContactsDao
import to.go.db.dao.FolderDao
import to.go.db.dao.IcsEventDao
import to.go.db.dao.MessageDao
import to.go.db.dao.ReadReceiptDao
import to.go.db.dao.ThreadDao

@Module
class DataBaseModule {

  @Provides
  @SessionScope
  fun provideAppDb(
      @ApplicationContext context: Context,
      @StorePrefix prefix: String,
      mailMigrationManager: MailMigrationManager
  ): MailDatabase {
    // With prefix "abc" the file is "abc-db.sqlite". This is the only database that allows
    // main-thread queries, which turns off Room's check that would otherwise throw.
    return Room.databaseBuilder(context, MailDatabase::class.java, "$prefix-$DB_NAME")
        .allowMainThreadQueries()
        .addMigrations(*mailMigrationManager.getAllMigrations())
        .build()
  }

  @Provides
  @SessionScope
  fun provideCalendarDb(
      @ApplicationContext context: Context,
      @StorePrefix prefix: String,
      calendarMigrationManager: CalendarMigrationManager
  ): CalendarDatabase {
    // Without allowMainThreadQueries, Room throws IllegalStateException when this database is
    // queried on the main thread. The spread operator turns the migration array into varargs.
    return Room.databaseBuilder(context, CalendarDatabase::class.java, "$prefix-$CALENDAR_DB_NAME")
        .addMigrations(*calendarMigrationManager.getAllMigrations())
        .build()
  }

  @Provides
  @SessionScope
  fun provideContactsDb(
      @ApplicationContext context: Context,
      @StorePrefix prefix: String,
      contactsMigrationManager: ContactsMigrationManager
  ): ContactsDatabase {
    // No migrations are added here, so raising the contacts schema version also needs a migration
    // in ContactsMigrationManager, or Room fails to open the existing file.
    return Room.databaseBuilder(context, ContactsDatabase::class.java, "$prefix-$CONTACTS_DB_NAME")
        .addMigrations(*contactsMigrationManager.getAllMigrations())
        .build()
  }

  /**
   * Each DAO below comes from the single session-scoped database it names.
   */
  @Provides @SessionScope fun provideThreadDao(db: MailDatabase): ThreadDao = db.threadDao()

  @Provides @SessionScope fun provideFolderDao(db: MailDatabase): FolderDao = db.folderDao()

  @Provides @SessionScope fun provideMessageDao(db: MailDatabase): MessageDao = db.messageDao()

  @Provides
  @SessionScope
  fun provideContactDao(db: ContactsDatabase): ContactsDao = db.contactsDao()

  @Provides
  @SessionScope
  fun provideCalendarDao(db: CalendarDatabase): CalendarDao = db.calendarDao()

  @Provides
  @SessionScope
  fun provideCalendarEventsDao(db: CalendarDatabase): CalendarEventDao = db.calendarEventDao()

  @Provides @SessionScope fun provideSearchDao(db: MailDatabase): SearchDao = db.searchDao()

  @Provides @SessionScope fun provideIcsEventDao(db: MailDatabase): IcsEventDao = db.icsEventDao()

  @Provides
  @SessionScope
  fun provideSearchSuggestionsDao(db: MailDatabase): SearchSuggestionsDao = db.searchSuggestionDao()

  @Provides
  @SessionScope
  fun provideReadReceiptDao(db: MailDatabase): ReadReceiptDao = db.readReceiptDao()

  companion object {
    // Appended to the prefix with a hyphen; the distinct suffixes keep the three files apart for
    // one prefix.
    private const val CALENDAR_DB_NAME = "calendar.db.sqlite"
    private const val CONTACTS_DB_NAME = "contacts.db.sqlite"
    private const val DB_NAME = "db.sqlite"
  }
}
