/*
 * Turns left and right swipes on thread rows into thread actions. Each direction's swipe
 * preference maps to an action, which the current folder type can block. While the row moves, that
 * action picks the background drawn behind it. When the swipe completes, the action goes to the
 * OnThreadSwipeActions listener. Drawing and dispatch share getAction, so the background and the
 * dispatched action come from the same mapping.
 */
package to.go.bratanix.home.thread

import android.content.Context
import android.graphics.Canvas

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.settings.swipe.SwipeOption
import to.go.bratanix.util.Preferences
import to.go.synetra.annotations.context.ApplicationContext
import to.go.dordetro.poko.FolderType

/**
 * No drag directions and both horizontal swipe directions, so rows can be swiped either way but
 * never dragged; onMove returning false matches this.
 */
@AutoFactory
class ThreadItemTouchCallback @Inject constructor( @Provided @ApplicationContext private val context: Context,
                                         private val onThreadSwipeActions: OnThreadSwipeActions) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    /**
     * Stays null until setCurrentFolder is called, and while null no folder rule in getAction
     * applies.
     */
    private var currentFolderType : FolderType? = null

    enum class SwipeAction {
        READ, UNREAD, ARCHIVE, DELETE, MOVE, NONE
    }

    override fun onMove(view: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    /**
     * The holder must be a ThreadItemViewHolder or the cast throws. A row whose view model has no
     * thread is ignored. MOVE and NONE pass the row's layout position rather than only the thread.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val currentViewHolder = viewHolder as ThreadItemViewHolder
        val thread = currentViewHolder.getThread()
        if (thread != null) {
            when (getAction(currentViewHolder, direction)) {
                SwipeAction.READ -> onThreadSwipeActions.onRead(thread)
                SwipeAction.UNREAD -> onThreadSwipeActions.onUnread(thread)
                SwipeAction.ARCHIVE -> onThreadSwipeActions.onArchive(thread)
                SwipeAction.DELETE -> onThreadSwipeActions.onDelete(thread)
                SwipeAction.MOVE -> onThreadSwipeActions.onMove(thread, viewHolder.getLayoutPosition())
                SwipeAction.NONE -> onThreadSwipeActions.onNone(viewHolder.getLayoutPosition())
            }
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val currentViewHolder = viewHolder as ThreadItemViewHolder
        // Draws the background only during a swipe and only while the row still has an adapter
        // position.
        if (currentViewHolder.adapterPosition != RecyclerView.NO_POSITION && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            setSwipeBackground(currentViewHolder, dX, c);
        }
        //Dampen the swipe when there is no action so the view just springs back
        var dXFiltred = dX
        // The raw dX still drives the background while the row itself moves a fifth as far. For
        // example, a 200 px drag with no action moves the row only 40 px.
        if (getActionAndDirection(currentViewHolder,dX).first == SwipeAction.NONE) {
            dXFiltred /= 5
        }
        super.onChildDraw(c, recyclerView, viewHolder, dXFiltred, dY, actionState, isCurrentlyActive)
    }

    /**
     * The background spans from the row's edge on the swipe side to the row's current offset.
     * Right swipe with dX 120 and itemView.left 0 gives bounds 0..120. Left swipe with dX -120 and
     * itemView.right 1080 gives 960..1080.
     */
    private fun setSwipeBackground(viewHolder: ThreadItemViewHolder, dX: Float, c: Canvas) {
        val pair = getActionAndDirection(viewHolder, dX)
        val action = pair.first
        val direction = pair.second

        val itemView = viewHolder.itemView

        //get background resource for the swipe action and direction
        @DrawableRes var resourceImage :Int = when {
            direction == ItemTouchHelper.RIGHT -> {
                when (action) {
                    SwipeAction.READ -> R.drawable.thread_swipe_read_right_bg
                    SwipeAction.UNREAD -> R.drawable.thread_swipe_unread_right_bg
                    SwipeAction.ARCHIVE -> R.drawable.thread_swipe_archive_right_bg
                    SwipeAction.DELETE -> R.drawable.thread_swipe_delete_right_bg
                    SwipeAction.MOVE -> R.drawable.thread_swipe_move_to_folder_right_bg
                    SwipeAction.NONE -> R.drawable.thread_swipe_none_action_bg
                }
            }
            else -> {
                when (action) {
                    SwipeAction.READ -> R.drawable.thread_swipe_read_left_bg
                    SwipeAction.UNREAD -> R.drawable.thread_swipe_unread_left_bg
                    SwipeAction.ARCHIVE -> R.drawable.thread_swipe_archive_left_bg
                    SwipeAction.DELETE -> R.drawable.thread_swipe_delete_left_bg
                    SwipeAction.MOVE -> R.drawable.thread_swipe_move_to_folder_left_bg
                    SwipeAction.NONE -> R.drawable.thread_swipe_none_action_bg
                }
            }
        }

        val left = when (direction) {
            ItemTouchHelper.RIGHT -> 0
            else -> itemView.right + dX.toInt()
        }
        val right = when (direction) {
            ItemTouchHelper.RIGHT -> itemView.left + dX.toInt()
            else -> itemView.right
        }
        // Draw the swipe background
        val background = ContextCompat.getDrawable(context, resourceImage)
        // If the drawable cannot be loaded, nothing is drawn.
        background?.setBounds(left, itemView.top, right, itemView.bottom)
        background?.draw(c)

    }

    /**
     * A dX of zero counts as LEFT, so an unmoved row is judged by the left-swipe preference.
     */
    private fun getActionAndDirection(viewHolder: ThreadItemViewHolder, dX: Float): Pair<SwipeAction, Int> {
        val direction = when {
            dX > 0 -> {
                ItemTouchHelper.RIGHT
            }
            else -> {
                ItemTouchHelper.LEFT
            }
        }
        return Pair(getAction(viewHolder, direction), direction)
    }

    /**
     * Queries Preferences on every call, and any direction other than LEFT or RIGHT throws. Mark
     * read/unread depends on the thread's state: an unread thread maps to READ, a read one to
     * UNREAD. A row without a thread is always NONE.
     */
    private fun getAction(viewHolder: ThreadItemViewHolder, direction: Int): SwipeAction {
        val thread = viewHolder.getThread()
        val choice: SwipeOption = if (thread != null) {
            when (direction) {
                ItemTouchHelper.LEFT -> Preferences.getLeftSwipePreference(context)
                ItemTouchHelper.RIGHT -> Preferences.getRightSwipePreference(context)
                else -> throw IllegalArgumentException("Direction cannot be :$direction")
            }
        } else {
            return SwipeAction.NONE
        }

        var action: SwipeAction = when (choice) {
            SwipeOption.ARCHIVE -> SwipeAction.ARCHIVE
            SwipeOption.MOVE_TO_FOLDER -> SwipeAction.MOVE
            SwipeOption.DELETE -> SwipeAction.DELETE
            SwipeOption.MARK_READ_UNREAD -> {
                when (thread.isUnread) {
                    true -> SwipeAction.READ
                    false -> SwipeAction.UNREAD
                }
            }
            SwipeOption.NONE -> SwipeAction.NONE
        }

        //No action for delete in trash, archive in archive or sent, and archive, delete or move in scheduled or drafts
        if(action == SwipeAction.DELETE && currentFolderType == FolderType.TRASH ||
                action == SwipeAction.ARCHIVE && (currentFolderType == FolderType.ARCHIVE || currentFolderType == FolderType.SENT) ||
                action in setOf(SwipeAction.ARCHIVE, SwipeAction.DELETE, SwipeAction.MOVE)
                && (currentFolderType == FolderType.SCHEDULED ||
                        currentFolderType == FolderType.DRAFTS)) {
            // A blocked action becomes NONE, so onChildDraw dampens the row and onSwiped calls
            // onNone. For example, DELETE in TRASH or MOVE in DRAFTS is blocked.
            action = SwipeAction.NONE
        }
        return action
    }

    /**
     * Method that defines the currentFolderType.
     */
    fun setCurrentFolder(currentFolderType: FolderType) {
        // Takes effect at the next getAction call, meaning the next drawn frame or completed
        // swipe.
        this.currentFolderType = currentFolderType
    }
}
