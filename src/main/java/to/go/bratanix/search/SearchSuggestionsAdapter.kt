/*
 * Shows up to ten saved search suggestions in a RecyclerView and narrows them as the user types.
 * updateList fills both the full list and the shown list, and it sets the click callback, so it
 * must run before any row can be tapped. The Filter matches the full list case-insensitively off
 * the UI thread and then swaps the matches into the shown list. Tapping a row passes that
 * suggestion's key to the callback.
 */
package to.go.bratanix.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import to.go.bratanix.BR
import to.go.bratanix.R

class SearchSuggestionsAdapter @Inject constructor() : RecyclerView.Adapter<SearchSuggestionsAdapter.SuggestionsViewHolder>(), Filterable {
    /**
     * A click reads the key at the holder's current position; the check skips NO_POSITION (-1),
     * reported while the row has no adapter position, such as during removal.
     */
    inner class SuggestionsViewHolder(val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        init {
            viewDataBinding.root.setOnClickListener {
                if (adapterPosition >= 0) {
                    itemClickListener(currentSuggestionsList[adapterPosition].key)
                }
            }
        }
    }

    private lateinit var itemClickListener: (String) -> Unit

    val MAX_SUGGESTIONS = 10

    val allSuggestionsList: MutableList<SearchSuggestion> = mutableListOf()
    val currentSuggestionsList: MutableList<SearchSuggestion> = mutableListOf()

    /**
     * viewType is the layout id returned by getItemViewType, inflated through data binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder =
            SuggestionsViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false)
            )

    /**
     * Shows at most MAX_SUGGESTIONS rows, so 15 matches give 10 rows while the list itself keeps
     * all 15.
     */
    override fun getItemCount() = Math.min(currentSuggestionsList.size, MAX_SUGGESTIONS)

    override fun onBindViewHolder(suggestionsViewHolder: SuggestionsViewHolder, position: Int) {
        suggestionsViewHolder.viewDataBinding.setVariable(BR.item, currentSuggestionsList[position])
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val filterResults = Filter.FilterResults()
                // Runs on a worker thread, hence the lock shared with updateList; a null query
                // becomes "", which every key contains.
                val filteredSuggestions = synchronized(allSuggestionsList) { allSuggestionsList.filter { it.key.contains(charSequence ?: "", true) } }
                filterResults.values = filteredSuggestions
                filterResults.count = filteredSuggestions.size
                return filterResults
            }

            /**
             * Runs on the UI thread, where the shown list is replaced wholesale by the matches and
             * the view is refreshed.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
                if (filterResults != null) {
                    currentSuggestionsList.clear()
                    currentSuggestionsList.addAll(filterResults.values as List<SearchSuggestion>)
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun updateList(newItems: List<SearchSuggestion>,
                   itemClickListener: (String) -> Unit) {
        this.itemClickListener = itemClickListener

        // Items are appended to both lists with no filtering or dedupe, so sending the same
        // suggestions twice lists them twice.
        synchronized(allSuggestionsList) { allSuggestionsList.addAll(newItems) }
        currentSuggestionsList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = R.layout.view_search_suggestion
}
