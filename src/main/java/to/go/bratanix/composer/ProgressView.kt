/*
 * A custom View that fills a rectangle from the left edge across a share of its width equal to the
 * progress percentage, in one fixed color. The progress setter clamps the value to 0–100 and
 * rebuilds the rectangle from the current bounds. onSizeChanged rebuilds it again because the
 * bounds are empty until layout. onDraw only paints the stored rectangle, and the initial value
 * comes from the progress XML attribute.
 */
package to.go.bratanix.composer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import to.go.bratanix.R

class ProgressView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var minProgress: Int = 0
    private val maxProgress: Int = 100
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var bound: RectF = RectF()
    private var progressRect: RectF = RectF()

    /**
     * The current progress in percentage. For example, 25%, 50%, 75% and 100%
     * should be set as 25, 50, 75 and 100 respectively.
     * */
    var progress: Int = minProgress
        set(value) {
            // Values that are out of range are clamped: -5 becomes 0, 150 becomes 100, and 40
            // stays 40.
            field = when {
                value in (minProgress + 1) until maxProgress -> value
                value >= maxProgress -> maxProgress
                else -> minProgress
            }

            // The width scales by the percentage: with bounds 200 wide and progress 25, the right
            // edge becomes 50. Before layout, bound is empty, so the rectangle has zero width.
            progressRect = RectF(bound.left, bound.top, bound.right * field / 100, bound.bottom)
            invalidate()
        }

    init {
        paint.color = ContextCompat.getColor(context, R.color.attachment_upload_background_color)
        paint.style = Paint.Style.FILL

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, 0, 0)
        // This assignment goes through the setter, so it clamps the value while bound is still
        // empty; onSizeChanged later sizes the rectangle.
        progress = attributes.getInteger(R.styleable.ProgressView_progress, 0)
        attributes.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bound = RectF(0f, 0f, w.toFloat(), h.toFloat())
        progressRect = RectF(bound.left, bound.top, bound.right * progress / 100, bound.bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(progressRect, paint)
    }
}
