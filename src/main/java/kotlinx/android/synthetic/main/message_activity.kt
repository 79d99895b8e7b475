// Stands in for kotlin-android-extensions' kotlinx.android.synthetic.main.message_activity: the
// views of R.layout.message_activity that MessageActivity reads, looked up by id.
package kotlinx.android.synthetic.main.message_activity

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.R

val Activity.root_view get() = findViewById<CoordinatorLayout>(R.id.root_view)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.list get() = findViewById<RecyclerView>(R.id.list)
val Activity.progressBar get() = findViewById<ProgressBar>(R.id.progressBar)
