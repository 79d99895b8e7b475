// Stands in for kotlin-android-extensions' kotlinx.android.synthetic.main.calendar_fragment: the
// views of R.layout.calendar_fragment that CalendarFragment reads, null while it has no view.
package kotlinx.android.synthetic.main.calendar_fragment

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlinx.android.synthetic.main.SyntheticViews
import to.go.bratanix.R

val Fragment.list get() = SyntheticViews.find<RecyclerView>(this, R.id.list)
val Fragment.calendar_view get() = SyntheticViews.find<MaterialCalendarView>(this, R.id.calendar_view)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
