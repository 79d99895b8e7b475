/*
 * Drawer host contract: callbacks for the home button and item selection, plus attaching a
 * RecyclerView adapter.
 */
package to.go.bratanix

import androidx.recyclerview.widget.RecyclerView

interface NavigationDrawerController {
    fun homeButtonClicked()

    fun onItemSelected()

    fun setAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>)
}
