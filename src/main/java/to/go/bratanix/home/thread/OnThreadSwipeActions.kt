package to.go.bratanix.home.thread

import to.go.obtelix.poko.Thread

/**
 * Interface used to perform actions on swipe of thread.
 */
interface OnThreadSwipeActions {

    fun onRead(thread:Thread)

    fun onUnread(thread:Thread)

    fun onArchive(thread:Thread)

    fun onDelete(thread:Thread)

    /**
     * position is the swiped row's layout position.
     */
    fun onMove(thread:Thread, position:Int)

    /**
     * Called with only the position when the swipe maps to no action.
     */
    fun onNone(position: Int)
}
