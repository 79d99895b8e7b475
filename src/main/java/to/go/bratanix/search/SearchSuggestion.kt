/*
 * Room entity holding one search suggestion, unique by key, with a timestamp.
 */
package to.go.bratanix.search

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchSuggestion(@PrimaryKey val key: String, val timestamp: Long)
