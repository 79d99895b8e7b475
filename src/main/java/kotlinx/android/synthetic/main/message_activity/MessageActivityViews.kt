// Stands in for the views that the Kotlin Android Extensions compiler plugin (not available to this
// Maven build) gives for res/layout/message_activity.xml: one property per view id, found in the
// activity's content view.
package kotlinx.android.synthetic.main.message_activity

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.R

val Activity.root_view: CoordinatorLayout get() = findViewById(R.id.root_view)

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val Activity.list: RecyclerView get() = findViewById(R.id.list)

val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
