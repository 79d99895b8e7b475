// Stands in for kotlin-android-extensions' kotlinx.android.synthetic.main.switch_account_dialog_fragment.view:
// the list of R.layout.switch_account_dialog_fragment, looked up in a view by id.
package kotlinx.android.synthetic.main.switch_account_dialog_fragment.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.R

val View.switchAccountListView get() = findViewById<RecyclerView>(R.id.switchAccountListView)
