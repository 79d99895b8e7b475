/*
 * Room DAO for the Contact table that offers prefix search, lookups by id or email, and bulk
 * writes. The search queries come in mail and calendar pairs that differ only in whether
 * mailLookupOrder or calendarLookupOrder sorts first, with email breaking ties. Plain methods run
 * on the caller's thread. The Async wrappers pass a Single to asyncReader, or a write block to
 * AsyncDb.writeCallable, and return an Observable.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single
import to.go.cydanix.poko.Contact
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader

@Dao
abstract class ContactsDao {

    @Query("SELECT * FROM CONTACT")
    abstract fun getAllContacts(): Single<List<Contact>>

    /**
     * The SQL appends '%' to the term, so it matches as a prefix: "jo" finds "John" and "jo@x".
     * SQLite LIKE ignores case for ASCII, and any '%' or '_' inside the term still act as
     * wildcards.
     */
    @Query("SELECT * FROM CONTACT WHERE (NAME LIKE :searchTerm || '%' OR EMAIL LIKE :searchTerm || '%' OR FIRSTNAME LIKE :searchTerm || '%') ORDER BY mailLookupOrder, email")
    abstract fun searchContactsForMailCompose(searchTerm: String): List<Contact>

    /**
     * A row matches only when both parts match: the first term must prefix the first name or the
     * email, and the second term must prefix the last name.
     */
    @Query("SELECT * FROM CONTACT WHERE ((FIRSTNAME LIKE :firstName || '%' OR EMAIL LIKE :firstName || '%') AND LASTNAME LIKE :lastName || '%') ORDER BY mailLookupOrder, email")
    abstract fun searchContactsWithFirstAndLastNameForMailCompose(firstName: String, lastName: String): List<Contact>

    @Query("SELECT * FROM CONTACT WHERE (LASTNAME LIKE :searchTerm || '%') ORDER BY mailLookupOrder, email")
    abstract fun searchContactsWithLastNameForMailCompose(searchTerm: String): List<Contact>

    @Query("SELECT * FROM CONTACT WHERE (NAME LIKE :searchTerm || '%' OR EMAIL LIKE :searchTerm || '%' OR FIRSTNAME LIKE :searchTerm || '%') ORDER BY calendarLookupOrder, email")
    abstract fun searchContactsForCalendarInvite(searchTerm: String): List<Contact>

    @Query("SELECT * FROM CONTACT WHERE ((FIRSTNAME LIKE :firstName || '%' OR EMAIL LIKE :firstName || '%') AND LASTNAME LIKE :lastName || '%') ORDER BY calendarLookupOrder, email")
    abstract fun searchContactsWithFirstAndLastNameForCalendarInvite(firstName: String, lastName: String): List<Contact>

    @Query("SELECT * FROM CONTACT WHERE (LASTNAME LIKE :searchTerm || '%') ORDER BY calendarLookupOrder, email")
    abstract fun searchContactsWithLastNameForCalendarInvite(searchTerm: String): List<Contact>

    @Query("SELECT * FROM CONTACT WHERE id = :id")
    abstract fun getContact(id: Long): Single<Contact>

    @Query("SELECT * FROM CONTACT WHERE email IN (:emails)")
    abstract fun getContacts(emails: List<String>): Single<List<Contact>>

    @Query("SELECT * FROM CONTACT WHERE email IN (:emails)")
    abstract fun getContactsSync(emails: List<String>): List<Contact>

    /**
     * Only the name column is read; Room's Single signals an error instead of emitting when no row
     * has this email.
     */
    @Query("SELECT name FROM CONTACT WHERE email = :email")
    abstract fun getContact(email: String): Single<String>

    @Query("DELETE FROM CONTACT WHERE id IN (:ids)")
    abstract fun deleteContacts(ids: List<Long>): Int

    @Insert(onConflict = REPLACE)
    abstract fun insertContact(contact: Contact): Long

    @Insert(onConflict = REPLACE)
    abstract fun insertContacts(contacts: List<Contact>): List<Long>

    @Query("DELETE FROM Contact")
    abstract fun deleteAllContacts()

    fun getContactsAsync(emails: List<String>): Observable<List<Contact>> {
        return getContacts(emails).asyncReader()
    }

    /**
     * Deletion runs before insertion within the one write block, so an id that is both deleted and
     * reinserted ends up present; the Observable emits the row ids from the insert.
     */
    fun updateContacts(contactsToInsert: List<Contact>, contactIdsToDelete: List<Long>): Observable<List<Long>> {
        return AsyncDb.writeCallable {
            deleteContacts(contactIdsToDelete)
            insertContacts(contactsToInsert)
        }
    }
}
