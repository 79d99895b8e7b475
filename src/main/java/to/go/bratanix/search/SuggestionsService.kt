/*
 * Thin session-scoped pass-through to SearchSuggestionsDao that saves one suggestion or reads all
 * stored ones, both synchronously on the caller's thread.
 */
package to.go.bratanix.search

import javax.inject.Inject

import to.go.bratanix.search.local.SearchSuggestionsDao
import to.go.synetra.scope.SessionScope

@SessionScope
class SuggestionsService @Inject constructor(private val searchSuggestionsDao: SearchSuggestionsDao) {

    fun insertSugsestion(searchSuggestion: SearchSuggestion) {
        searchSuggestionsDao.insert(searchSuggestion)
    }

    fun getAllSuggestions(): List<SearchSuggestion> = searchSuggestionsDao.getSearchSuggestions()
}
