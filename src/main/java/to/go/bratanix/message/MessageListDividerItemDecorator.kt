/*
 * Draws the divider drawable across the RecyclerView's padded width, directly below each visible
 * child's bottom margin. The last visible child gets no divider.
 */
package to.go.bratanix.message

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class MessageListDividerItemDecorator(private val divider: Drawable) :
    RecyclerView.ItemDecoration() {
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        var dividerTop: Int
        val dividerRight = parent.width - parent.paddingRight
        var dividerBottom: Int

        val childCount = parent.childCount
        // The range ends at childCount - 2. With three children, dividers go under children 0 and
        // 1; with zero or one child, the range is empty and nothing is drawn.
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            dividerTop = child.bottom + params.bottomMargin
            // The divider's height is its intrinsic height.
            dividerBottom = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
