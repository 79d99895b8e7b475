/*
 * Supplies the two home tabs to a pager: ThreadsFragment at position 0 and CalendarFragment at 1.
 * Only the visible page is resumed.
 */
package to.go.bratanix.home

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import to.go.bratanix.CalendarFragment
import to.go.bratanix.HomeFragment
import to.go.bratanix.ThreadsFragment

class HomeViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getItem(position: Int): HomeFragment {
    return when (position) {
      0 -> ThreadsFragment()
      1 -> CalendarFragment()
      else -> throw IllegalArgumentException("Only two fragments present")
    }
  }

  /**
   * Must match the cases in getItem, which throws for any other position.
   */
  override fun getCount() = 2
}
