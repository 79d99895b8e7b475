/*
 * Drives a thread search screen. onCreate injects dependencies, binds the layout, obtains the view
 * model, and sets up the toolbar and list dividers, but only when a session component exists; it
 * then runs any search carried by the launching intent. onCreateOptionsMenu expands the SearchView
 * at once and wires its text field: every edit is passed to the model for filtering, focus or
 * clicks bring up suggestions, and collapsing the view closes the activity. Queries the model
 * publishes through liveQuery are written back into the field.
 */
package to.go.bratanix

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import to.go.bratanix.databinding.SearchActivityBinding
import to.go.bratanix.search.SearchActivityViewModel
import to.go.bratanix.search.SearchActivityViewModelFactory
import to.go.synetra.annotations.Email
import to.talk.logging.LoggerFactory

class SearchActivity : BaseLoggedInActivity() {
    /**
     * Formatted into the search hint when the options menu is built.
     */
    @Inject
    @field:Email
    lateinit var email: String

    @Inject
    lateinit var searchActivityViewModelFactory: SearchActivityViewModelFactory

    private lateinit var binding: SearchActivityBinding
    private lateinit var model: SearchActivityViewModel
    /**
     * Assigned only in onCreateOptionsMenu; textWatcher and the field listeners read it, so they
     * work only after the menu exists.
     */
    private lateinit var searchEditText: EditText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionComponent = injector.sessionComponent
        // Without a session component nothing is injected or bound, and the rest of setup is
        // skipped.
        if (sessionComponent != null) {
            sessionComponent.inject(this)
            binding = DataBindingUtil.setContentView(this, R.layout.search_activity)
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.search_status_bar_color)
            // The model has to exist before it is handed to the binding and before handleIntent
            // calls searchThreads on it.
            initViewModel()
            binding.viewModel = model
            setupToolbar()
            initRecyclerView()
            handleIntent(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation just finishes this activity and reports the item as consumed.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_activity_options_menu, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.queryHint = getString(R.string.search_hint, email)
        // Removing the width cap lets the expanded search field span the whole toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        searchEditText = searchView.findViewById(R.id.search_src_text)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                // With no threads and no empty state showing, suggestions are shown; otherwise
                // results are already on screen, so focus and the keyboard are dropped to keep
                // them visible.
                if (model.threads.size <= 0 && !model.showEmptyState.get()) {
                    model.showSearchSuggestions()
                } else {
                    searchView.clearFocus()
                    setImeVisibility(false)
                }
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                //Called when the action view is collapsed
                searchEditText.onFocusChangeListener = null
                // Detaching the watcher stops text changes made while the view collapses from
                // reaching filterResults.
                searchEditText.removeTextChangedListener(textWatcher)
                finish()
                return true
            }
        })

        // Expanding here, after the listener is set, fires onMenuItemActionExpand straight away.
        searchItem.expandActionView()
        searchEditText.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_color_black))
        searchEditText.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.text_color_grey))
        searchEditText.setOnClickListener { model.showSearchSuggestions() }
        searchEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // Focus only sets the flag, whereas a click calls showSearchSuggestions().
                    model.showSearchSuggestions.set(true)
                }
            }
        }
        searchEditText.addTextChangedListener(textWatcher)
        // The lookup may return null, hence the guard.
        val clearSearchTextButton = searchView.findViewById<View>(R.id.search_close_btn)
        if (clearSearchTextButton != null) {
            clearSearchTextButton.setOnClickListener {
                searchEditText.setText("")
                model.showSearchSuggestions()
                //we force the softKeyboard to be visible
                setImeVisibility(true)
            }
        }
        model.liveQuery.observe(this, object : Observer<String?> {
            override fun onChanged(string: String?) {
                // setText also fires textWatcher, so a published query such as "foo" is both shown
                // and run through filterResults("foo") before the keyboard is hidden.
                searchEditText.setText(string)
                searchView.clearFocus()
                setImeVisibility(false)
            }

        })
        return true
    }

    internal fun setImeVisibility(visible: Boolean) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new unattached View stands in, so a view is always available for
        // the calls below.
        var view = currentFocus
        if (view == null) {
            view = View(this)
        }
        if (!visible) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } else if (inputMethodManager.isActive(view)) {
            inputMethodManager.showSoftInput(view, 0)
        }
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Only this callback acts, and it reads the whole field text rather than the Editable
            // passed in.
            model.filterResults(searchEditText.text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new search intent delivered to the running activity is run against the existing model.
        handleIntent(intent)
    }

    private fun initViewModel() {
        // The factory ignores modelClass and always returns what searchActivityViewModelFactory
        // builds, cast unchecked to T.
        val modelProvider = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return searchActivityViewModelFactory.create() as T
            }
        })
        model = modelProvider.get(SearchActivityViewModel::class.java)
    }

    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            // The !! throws if a search intent arrives without a query extra.
            val query = intent.getStringExtra(SearchManager.QUERY)!!
            logger.debug("Query : $query")
            model.searchThreads(query)
        }
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.list)
        // Assumes the layout gives the list a LinearLayoutManager; the divider follows its
        // orientation.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val orientation = layoutManager.orientation
        val itemDecoration = DividerItemDecoration(this, orientation)
        val drawable = ContextCompat.getDrawable(this, R.drawable.drawable_divider)
        itemDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.list).addItemDecoration(itemDecoration)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onDestroy() {
        val listView = findViewById<ListView>(R.id.listView)
        // findViewById returns null when the layout has no such view, hence the safe call.
        listView?.adapter = null
        super.onDestroy()
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(SearchActivity::class.java, "search")
    }
}
