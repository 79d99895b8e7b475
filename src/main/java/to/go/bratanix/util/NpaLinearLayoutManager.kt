/*
 * Works as a LinearLayoutManager with the same constructors, but it reports no support for
 * predictive item animations. RecyclerView then skips the pre-layout pass for item changes.
 */
package to.go.bratanix.util

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

open class NpaLinearLayoutManager : LinearLayoutManager {
    /**
     * This is the signature used when the manager is inflated from XML layout attributes.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context) : super(context)

    /**
     * Disable predictive animations.
     */
    override fun supportsPredictiveItemAnimations() = false
}
