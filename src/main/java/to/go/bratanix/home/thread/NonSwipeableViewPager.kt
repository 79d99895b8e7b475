/*
 * Pager that ignores every touch, so pages change only when code sets them. It also swaps
 * ViewPager's private scroller, by reflection, for one with a decelerating curve and a fixed
 * duration.
 */
package to.go.bratanix.home.thread

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Field

/**
 * ViewPager implementation that disables swipe.
 */
class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
    }

    /**
     * Writes into ViewPager's private mScroller field. If the field cannot be found or set, the
     * exception is printed and the default scroller stays in use.
     */
    private fun setMyScroller() {
        try {
            val viewPager = ViewPager::class.java
            val scroller: Field = viewPager.getDeclaredField("mScroller")
            scroller.setAccessible(true)
            val myScroller = MyScroller(context)
            scroller.set(this, myScroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Discards the requested duration, so every page change animates over 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

}
