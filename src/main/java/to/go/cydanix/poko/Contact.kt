/*
 * Room entity for a locally stored contact, indexed on email and each name field so lookups by any
 * of them use an index.
 */
package to.go.cydanix.poko

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both lookup orders default to Int.MAX_VALUE until given a value.
 */
@Entity(indices = [Index("email"), Index("name"), Index("firstName"), Index("lastName")])
data class Contact (@PrimaryKey var id: Long,
                    var email: String,
                    var name: String?,
                    var firstName: String?,
                    var lastName: String?,
                    var mailLookupOrder: Int = Int.MAX_VALUE,
                    var calendarLookupOrder: Int = Int.MAX_VALUE)
