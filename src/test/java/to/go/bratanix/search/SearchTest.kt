/*
 * Checks that searching for a word lists the matching thread, that the thread opens, and that the
 * word then appears as a suggestion. The test opens the search screen from home's menu and hands
 * it the query the way the system would. It waits for the server search request and a one-row
 * result, then taps the row. A second opening of the search screen must list "lunch" as its only
 * suggestion.
 */
package to.go.bratanix.search

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun wordFindsThreadWhichOpensAndJoinsSuggestions() {
        val home = program.loggedIn()
        val search = openSearch(home)
        // The search box hands its query to the (singleTop) search screen as the system does.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(search,
                Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "lunch"))
        val list = search.findViewById<RecyclerView>(R.id.list)
        // The search request and the single result row are awaited together, so the body check
        // below looks at a request that has already happened.
        program.await { program.server.state().requests("v2/threads/search").isNotEmpty() && list.adapter!!.itemCount == 1 }
        assertTrue(program.server.state().requests("v2/threads/search")[0].body.contains("lunch"))

        // 50 ms of main-looper time lets queued layout work run before the row is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Under Robolectric the list is left at 0 px high here, so its rows are laid out by hand.
        if (list.findViewHolderForAdapterPosition(0) == null) {
            // Exact specs of 1080 by 1920 px give the list a real size, so layout can bind the row
            // at position 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap only records the started activity, so its class name is checked without running
        // it.
        assertEquals(MessageActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

        val suggestions = openSearch(home).findViewById<RecyclerView>(R.id.suggestions_list).adapter as SearchSuggestionsAdapter
        // Only the key of each suggestion is compared, and the list must hold exactly the one
        // query made.
        assertEquals(listOf("lunch"), suggestions.allSuggestionsList.map { it.key })
    }

    /**
     * Taps home's search menu item and starts the intent home then issued, returning the search
     * screen.
     */
    private fun openSearch(home: Activity): Activity {
        shadowOf(home).clickMenuItem(R.id.action_search)
        return program.start(shadowOf(home).nextStartedActivity)
    }
}
