/*
 * Maps each swipe option to its default side, its place in the option list, its label, and its
 * icon and background colour for thread item swipes. Both when blocks must cover every
 * SwipeOption, so a new option has to be added to each of them.
 */
package to.go.bratanix.util

import android.content.Context
import to.go.bratanix.R
import to.go.bratanix.settings.swipe.SwipeOption

object SwipeUtils {

    val SWIPE_LEFT_DEFAULT = SwipeOption.MARK_READ_UNREAD
    val SWIPE_RIGHT_DEFAULT = SwipeOption.ARCHIVE

    /**
     * The order is fixed by hand with NONE last, so a new option appears here only if it is added
     * to this list.
     */
    fun getOrderedSwipeOptions(): List<SwipeOption> {
        return listOf(
            SwipeOption.MARK_READ_UNREAD,
            SwipeOption.MOVE_TO_FOLDER,
            SwipeOption.DELETE,
            SwipeOption.ARCHIVE,
            SwipeOption.NONE
        )
    }

    /**
     * Every option, NONE included, has a label, unlike getSwipeIconAndBackground.
     */
    fun getSwipeResourceString(swipeOption: SwipeOption, context: Context): String =
        when (swipeOption) {
            SwipeOption.ARCHIVE -> context.getString(R.string.archive)
            SwipeOption.MARK_READ_UNREAD -> context.getString(R.string.mark_read_unread)
            SwipeOption.DELETE -> context.getString(R.string.delete)
            SwipeOption.MOVE_TO_FOLDER -> context.getString(R.string.move_to_folder)
            SwipeOption.NONE -> context.getString(R.string.swipe_none)
        }

    /**
     * Returns the drawable resource first and the colour resource second. NONE has neither, so
     * callers must filter it out before calling, or this throws IllegalStateException.
     */
    fun getSwipeIconAndBackground(swipeOption: SwipeOption): Pair<Int, Int> {
        return when (swipeOption) {
            SwipeOption.ARCHIVE -> Pair(R.drawable.ic_archive, R.color.thread_item_swipe_archive_action_bg_color)
            SwipeOption.MARK_READ_UNREAD -> Pair(R.drawable.read_home, R.color.thread_item_swipe_read_action_bg_color)
            SwipeOption.DELETE -> Pair(R.drawable.ic_delete, R.color.thread_item_swipe_delete_action_bg_color)
            SwipeOption.MOVE_TO_FOLDER -> Pair(R.drawable.ic_move_to_folder, R.color.thread_item_swipe_move_to_folder_action_bg_color)
            SwipeOption.NONE -> throw IllegalStateException("None type swipe action has no drawable resource")
        }
    }
}
