package to.go.bratanix.util

import android.content.Context

object DisplayUtils {

    /**
     * Converts density-independent pixels to whole screen pixels for this context's display.
     */
    fun dpToPx(dp: Int, context: Context): Int =
        Math.round(dp * context.resources.displayMetrics.density)
}
