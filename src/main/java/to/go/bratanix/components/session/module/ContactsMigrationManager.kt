/*
 * Supplies the contacts database's Room migrations; the array is empty, so none are registered.
 */
package to.go.bratanix.components.session.module

import androidx.room.migration.Migration

import javax.inject.Inject

import to.go.synetra.scope.AppScope

@AppScope
class ContactsMigrationManager
@Inject
constructor() {

    fun getAllMigrations(): Array<Migration> {
        return arrayOf()
    }
}
