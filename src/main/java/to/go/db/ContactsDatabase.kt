/*
 * Defines a single-entity Room database for contacts, reached through its generated contacts DAO.
 */
package to.go.db

import androidx.room.Database
import androidx.room.RoomDatabase

import to.go.cydanix.poko.Contact
import to.go.db.dao.ContactsDao

@Database(
    version = 1,
    entities = arrayOf(Contact::class))
abstract class ContactsDatabase : RoomDatabase() {
    abstract fun contactsDao(): ContactsDao
}
