/*
 * Room access to stored search suggestions. They are read back newest first by timestamp, and an
 * insert replaces any row with the same primary key.
 */
package to.go.bratanix.search.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import to.go.bratanix.search.SearchSuggestion

@Dao
abstract class SearchSuggestionsDao {

    @Query("""
        SELECT * FROM SearchSuggestion ORDER BY timestamp DESC
    """)
    abstract fun getSearchSuggestions(): List<SearchSuggestion>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(searchSuggestion: SearchSuggestion)

}
