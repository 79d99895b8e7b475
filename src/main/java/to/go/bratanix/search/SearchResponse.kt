/*
 * Search result body; Gson maps the JSON key "t" onto the thread list.
 */
package to.go.bratanix.search

import com.google.gson.annotations.SerializedName
import to.go.obtelix.poko.Thread

data class SearchResponse(@SerializedName("t") var threads: List<Thread>)
