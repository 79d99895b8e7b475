/*
 * Consumes every touch, so the view's own touch handling never runs.
 */
package to.go.bratanix

import android.view.MotionEvent
import android.view.View

internal object EmailTemplateTooltipTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
