/*
 * Scrolls a RecyclerView smoothly to an item, then shifts where it lands by a fixed pixel offset.
 * Each call builds a new LinearSmoothScroller that takes its direction from this layout manager
 * and moves at 60 ms per inch.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothLinearLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    fun smoothScrollToPositionWithOffset(position: Int, offset: Int) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SmoothLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun u(view: View, snapPreference: Int): Int {
                // Adds offset to the parent's result, so 0 with an offset of 16 becomes 16.
                return super.u(view, snapPreference) + offset
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 480 dpi this is 60 / 480 = 0.125.
                return 60f / displayMetrics.densityDpi
            }

            override fun B(): Int {
                // SNAP_TO_START
                return -1
            }
        }

        smoothScroller.p(position)
        K1(smoothScroller)
    }
}
