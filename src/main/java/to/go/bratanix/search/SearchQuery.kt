/*
 * Request body for thread search, serialized by Gson under the key "words".
 */
package to.go.bratanix.search

import com.google.gson.annotations.SerializedName

data class SearchQuery (@SerializedName("words") val words: String)
